/*
 * An ArrayList whose getType always returns null.
 */
package app.types

import kotlin.reflect.KType

class TypedList<T:Any>:ArrayList<T>(){
	fun getType(): KType? {
		return null
	}
}
