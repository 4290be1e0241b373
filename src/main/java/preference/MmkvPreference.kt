/*
 * A property delegate that reads and writes one MMKV entry. The typed MMKV call is chosen by the
 * runtime type of the default on read and by the value's type on write.
 */
package preference

import app.delegate.ReadWriteProperty
import app.keyboard.PanelUtil
import com.tencent.mmkv.MMKV
import kotlin.reflect.KProperty

/**
 * A setting kept in [kv] (the default store when null) under the property name, or the name
 * [key] gives. Strings and numbers are stored as they are, other values as serialized bytes.
 */
class MmkvPreference<T>(
    private val default: T,
    private val kv: MMKV? = null,
    private val key: (() -> String)? = null
) : ReadWriteProperty<Any, T> {

    /**
     * Resolved on every access, so with no store given each read or write goes to the current
     * default MMKV instance.
     */
    private fun store() = kv ?: MMKV.defaultMMKV()

    /**
     * The key is computed on each access, so a key lambda may name a different entry from one call
     * to the next.
     */
    private fun name(property: KProperty<*>) = key?.invoke() ?: property.name

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val mv = store()
        val name = name(property)
        // The default picks the branch and is the fallback: an Int default reads with decodeInt,
        // while any other type is decoded by PanelUtil using the default's own class.
        return when (default) {
            is String -> mv.decodeString(name, default)
            is Int -> mv.decodeInt(name, default)
            is Long -> mv.decodeLong(name, default)
            is Float -> mv.decodeFloat(name, default)
            is Boolean -> mv.decodeBool(name, default)
            else -> PanelUtil.decodeValue(mv, default!!::class.java, name, default)
        } as T
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val mv = store()
        val name = name(property)
        // Here the value written picks the branch; any type other than these five goes to
        // PanelUtil as one name-value pair.
        when (value) {
            is String -> mv.encode(name, value)
            is Int -> mv.encode(name, value)
            is Long -> mv.encode(name, value)
            is Float -> mv.encode(name, value)
            is Boolean -> mv.encode(name, value)
            else -> PanelUtil.putValues(mv, name to value)
        }
    }
}
