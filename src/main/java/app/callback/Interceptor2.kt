/*
 * Declares one callback, intercept, that answers with a Boolean.
 */
package app.callback

interface Interceptor2 {
    fun intercept():Boolean
}
