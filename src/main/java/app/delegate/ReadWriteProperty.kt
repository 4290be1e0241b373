/*
 * Declares the getValue/setValue operator pair that Kotlin's by-delegation calls, so an
 * implementation can back a var property; T is contravariant, so a delegate written for a
 * supertype receiver also serves its subtypes.
 */
package app.delegate

import kotlin.reflect.KProperty

interface ReadWriteProperty<in T, V> {
	/**
	 * Returns the value of the property for the given object.
	 * @param thisRef The object to get the property value from.
	 * @param property The [KProperty] object for the property.
	 * @return The value of the property for the given object.
	 */
	operator fun getValue(thisRef: T, property: KProperty<*>): V

	/**
	 * Sets the value of the property for the given object.
	 * @param thisRef The object to set the property value on.
	 * @param property The [KProperty] object for the property.
	 * @param value The property value to set.
	 */
	operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
