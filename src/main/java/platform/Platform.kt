/*
 * Holds implementations behind one shared object; every defaultRandom call builds a new
 * ThreadLocalRandomImpl.
 */
package platform

import app.random.AbstractRandom
import app.random.ThreadLocalRandomImpl

/** The platform's implementations: on the JVM, a thread-local random. */
object Platform {
    val implementations = Implementations()

    class Implementations {
        fun defaultRandom(): AbstractRandom = ThreadLocalRandomImpl()
    }
}
