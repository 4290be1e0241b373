/*
 * Defines a random-number source built on nextBits and nextInt. A shared Default instance forwards
 * each call to a platform-chosen Implementation. The range form nextInt(from, until) is derived
 * here from the abstract primitives. A DefaultRandom serializes as a marker object that reads back
 * as the same Default instance.
 */
package app.random

import java.io.Serializable
import platform.Platform

@SinceKotlin("1.3")
public abstract class AbstractRandom {
    public companion object {
        @JvmField
        public val Default: DefaultRandom = DefaultRandom()

        internal val Implementation: AbstractRandom = Platform.implementations.defaultRandom()
    }

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int

    public abstract fun nextInt(until: Int): Int

    public open fun nextInt(from: Int, until: Int): Int {
        require(until > from) { "Random range is empty: [$from, $until)." }
        val n = until - from

        // n overflows to a negative value when the range is wider than Int.MAX_VALUE.
        // Int.MIN_VALUE stays on the first path because n and -n equals n for it.
        return if (n > 0 || n == Int.MIN_VALUE) {
            // Power-of-two sizes take bits directly. For example, from=0 and until=8 give n=8, and
            // nextBits(31-28=3) returns 0..7.
            if (n and -n == n) {
                nextBits(31 - n.countLeadingZeroBits())
            } else {
                var v: Int
                do {
                    // Reduces a 31-bit value mod n. A draw from the last partial block makes bits
                    // - v + n - 1 overflow, and it is retried so that every remainder is equally
                    // likely.
                    val bits = nextInt() ushr 1
                    v = bits.rem(n)
                } while (bits - v + (n - 1) < 0)
                v
            }
        } else {
            // For ranges wider than Int.MAX_VALUE, draws full ints until one falls inside.
            while (true) {
                val rnd = nextInt()
                // Returns rnd directly, so the trailing + from is not applied on this path.
                if (rnd in from until until) return rnd
            }
            @Suppress("UNREACHABLE_CODE") error("unreachable")
        } + from
    }

    class DefaultRandom : AbstractRandom(), Serializable {
        override fun nextBits(bitCount: Int): Int = Implementation.nextBits(bitCount)
        override fun nextInt(): Int = Implementation.nextInt()
        override fun nextInt(until: Int): Int = Implementation.nextInt(until)
        override fun nextInt(from: Int, until: Int): Int = Implementation.nextInt(from, until)

        /**
         * writeReplace and readResolve together make a deserialized DefaultRandom resolve to
         * Default.
         */
        private fun writeReplace(): Any = SerializedDefaultRandom

        object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID = 0L

            private fun readResolve(): Any = Default
        }
    }
}
