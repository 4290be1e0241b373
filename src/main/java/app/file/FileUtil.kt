/*
 * deleteRecursively gives false if anything could not be deleted, and parts may already be gone.
 */
package app.file

import java.io.File

object FileUtil {
    /** Deletes the file, or the folder with all it holds. */
    fun delete(path: String) = File(path).deleteRecursively()
}
