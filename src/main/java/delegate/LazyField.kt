package delegate

import android.app.Activity
import app.delegate.ReadWriteProperty
import kotlin.reflect.KProperty

/** A page's value read once by [read] (from its intent) on first use; it may be set after. */
class LazyField<T>(private val read: (Activity?, KProperty<*>) -> T) : ReadWriteProperty<Activity, T> {
    private var value: Any? = this

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        if (value === this) value = read(thisRef, property)
        return value as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        this.value = value
    }
}
