/*
 * Integer division drops the leftover milliseconds, and minutes never wrap into hours: 3723000
 * gives 62:03.
 */
package config

/** Milliseconds as minutes and seconds, e.g. 90500 gives "01:30". */
fun formatTime(ms: Int): String {
    val seconds = ms / 1000
    return "%02d:%02d".format(seconds / 60, seconds % 60)
}
