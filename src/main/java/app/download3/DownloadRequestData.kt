package app.download3

import android.net.Uri
import java.util.LinkedHashMap

/**
 * Headers are kept in insertion order.
 */
internal data class DownloadRequestData(
        val uri: Uri,
        val fileName: String,
        val headers: LinkedHashMap<String, String>
)
