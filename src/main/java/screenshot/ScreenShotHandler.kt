package screenshot

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.SurfaceView
import java.io.File
import logging.Logger

/**
 * Takes the AR photo: copies what the scene view shows into a picture file. It takes photos only
 * while enabled (while the session is resumed and its view shows the camera).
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
                val file = File(File(context.cacheDir, DIRECTORY).apply { mkdirs() }, "ar_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
                onTaken(file)
            } else {
                logger.error("Could not copy the AR view", mapOf("result" to result.toString()))
            }
        }, Handler(Looper.getMainLooper()))
    }

    private companion object {
        const val DIRECTORY = "ar_photos"
        const val QUALITY = 90
    }
}
