/*
 * Deletes every entry of the cache folder whose name differs from name, folders with their
 * contents; if the folder can't be listed, nothing happens.
 */
package proxy

import cache.CacheDir
import java.io.File

/** Clears the cache of every video but [name], the one now playing. */
class CacheTask(private val name: String) : () -> Unit {
    override fun invoke() {
        File(CacheDir.path()).listFiles()?.filter { it.name != name }?.forEach { it.deleteRecursively() }
    }
}
