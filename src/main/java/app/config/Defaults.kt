/*
 * Holds one mutable process-wide integer, initially -1, that any caller may reassign.
 */
package app.config

object Defaults {
	var state = -1
}
