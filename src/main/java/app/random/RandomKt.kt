/*
 * Picks a value in an inclusive IntRange by mapping it to the half-open nextInt(from, until). It
 * shifts by one at either end, so a bound of Int.MAX_VALUE or Int.MIN_VALUE never overflows.
 */
package app.random

import kotlin.SinceKotlin

@SinceKotlin("1.3")
public fun AbstractRandom.DefaultRandom.nextInt(range: IntRange): Int {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")
    return if (range.last < Int.MAX_VALUE) {
        nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        nextInt(range.first - 1, range.last) + 1
    } else {
        // Only the full Int range reaches here.
        nextInt()
    }
}
