/*
 * Pairs a source URL with a target file; equal params share both values.
 */
package app.download

import java.io.File

data class DownloadFileParams(
    val file: File,
    val url: String
) {
    override fun hashCode() = url.hashCode() * 31 + file.hashCode()

    override fun toString() = "DownloadFileUseCaseParams(url=$url, file=$file)"
}
