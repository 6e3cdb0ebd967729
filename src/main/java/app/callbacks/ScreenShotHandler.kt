package app.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import java.io.File
import java.io.IOException

/**
 * The AR session's pictures: takes one from the session's view (only while enabled: while the
 * session is resumed and its view shows the camera), and stores one in the device's public Pictures
 * folder, where the gallery finds it.
 */
class ScreenShotHandler(private val context: Context, private val logger: Logger) {

    private var enabled = false

    fun enable() {
        enabled = true
    }

    fun disable() {
        enabled = false
    }

    /**
     * Copies [view]'s pixels into a JPEG file in the app's cache and hands the file to [onTaken] on
     * the main thread; a copy that fails is logged and hands on nothing.
     */
    fun takeScreenshot(view: SurfaceView, onTaken: (File) -> Unit) {
        if (!enabled || view.width == 0 || view.height == 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        PixelCopy.request(view, bitmap, { result ->
            if (result == PixelCopy.SUCCESS) {
                val file = File(File(context.cacheDir, PHOTOS).apply { mkdirs() }, "ar_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
                onTaken(file)
            } else {
                logger.error("Could not copy the AR view", mapOf("result" to result.toString()))
            }
        }, Handler(Looper.getMainLooper()))
    }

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

    private companion object {
        const val PHOTOS = "ar_photos"
        const val QUALITY = 90
    }
}
