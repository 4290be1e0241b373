package app.file

import app.core.AppContext
import java.io.File

/** The file that WriteDeviceAction writes, in the app's files folder. */
fun deviceFile(): File = File(AppContext.context.filesDir, "device")
