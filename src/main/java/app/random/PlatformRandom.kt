/*
 * Adapts java.util.Random to AbstractRandom, and ImplStorage gives each thread its own Random.
 */
package app.random

import java.util.Random

/** An AbstractRandom that draws from the java.util.Random that [getRandom] gives. */
internal abstract class PlatformRandom : AbstractRandom() {
    abstract fun getRandom(): Random

    /**
     * Takes the top bitCount bits, so 8 gives 0 to 255; 0 gives 0 because the mask is then 0,
     * while a shift by 32 would leave the whole int.
     */
    override fun nextBits(bitCount: Int): Int = getRandom().nextInt() ushr (32 - bitCount) and (-bitCount shr 31)
    override fun nextInt(): Int = getRandom().nextInt()
    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
}

/** One java.util.Random per thread. */
internal class ImplStorage : ThreadLocal<Random>() {
    override fun initialValue() = Random()
}
