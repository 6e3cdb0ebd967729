package app.callbacks

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File
import java.io.IOException

/**
 * Stores a picture taken in the AR session in the device's public Pictures folder, where the
 * gallery finds it.
 */
class ScreenShotHandler(private val context: Context, private val logger: Logger) {

    /**
     * Copies the picture at [path] into Pictures under its own name and answers the stored copy's
     * path, or null when it can't be stored.
     */
    suspend fun saveScreenshot(path: String): String? = withContext(Dispatchers.IO) {
        try {
            val picture = File(path)
            val stored = picture.copyTo(
                File(File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES), picture.name),
                overwrite = true,
            )
            MediaScannerConnection.scanFile(context, arrayOf(stored.path), null, null)
            stored.path
        } catch (e: IOException) {
            logger.logError("Could not store the AR photo", e)
            null
        }
    }
}
