// Stand-in for Serialize (com.drake.serialize.intent): key/value pairs as intent extras and fragment arguments, read back by property name
package com.drake.serialize.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = putExtras(bundleOf(*params))

fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>): T = apply { arguments = bundleOf(*params) }

inline fun <reified T : Activity> Context.openActivity(vararg params: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putExtras(*params))

/** The intent extra named after the property (or [name]), else [defValue]. */
@Suppress("DEPRECATION")
inline fun <reified V> Activity.bundle(defValue: V? = null, name: String? = null) =
    lazyField<Activity, V> { intent.extras?.get(name ?: it.name) as? V ?: defValue as V }

/** The fragment argument named after the property (or [name]), else [defValue]. */
@Suppress("DEPRECATION")
inline fun <reified V> Fragment.bundle(defValue: V? = null, name: String? = null) =
    lazyField<Fragment, V> { arguments?.get(name ?: it.name) as? V ?: defValue as V }

/** Works the value out on the first read and keeps it; a write replaces it. */
fun <T, V> T.lazyField(block: T.(KProperty<*>) -> V): ReadWriteProperty<T, V> = object : ReadWriteProperty<T, V> {
    private var value: V? = null
    private var known = false

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (!known) setValue(thisRef, property, thisRef.block(property))
        return value as V
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        this.value = value
        known = true
    }
}
