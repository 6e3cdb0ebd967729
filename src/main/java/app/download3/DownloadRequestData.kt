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
) {
    /** The in-app web view's form: its url, file name and headers (a header with no value is left out). */
    constructor(downloadUrl: Uri, filename: String, headers: Map<String, String?>) :
        this(downloadUrl, filename, LinkedHashMap<String, String>().apply { headers.forEach { (name, value) -> if (value != null) put(name, value) } })
}
