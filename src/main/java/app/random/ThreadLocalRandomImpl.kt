/*
 * Supplies a java.util.Random, taken from implStorage on each getRandom call.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandomImpl : PlatformRandom() {
  val implStorage = ImplStorage()

  override fun getRandom(): Random = implStorage.get()
}
