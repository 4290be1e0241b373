/*
 * Declares lifecycle callbacks; nothing shown here fixes their call order.
 */
package app.lifecycle

interface AppStateListener {
	fun start()

	fun stop()

	fun pause()

	fun resume()

	fun release()

	fun reset()
	fun cancel()
	fun dispose()
	fun close()

}
