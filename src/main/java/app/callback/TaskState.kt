/*
 * Reports an Int status, an active flag and an Int count.
 */
package app.callback

interface TaskState {
    fun getStatus():Int
    fun isActive():Boolean
    fun getCount():Int
}
