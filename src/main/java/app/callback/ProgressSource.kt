/*
 * Exposes a progress value and its total as two Int getters.
 */
package app.callback

interface ProgressSource {
    fun getProgress():Int
    fun getTotal():Int
}
