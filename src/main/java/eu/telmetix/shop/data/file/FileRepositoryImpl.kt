/*
 * Downloads a file over HTTP with authorization headers, stores it in the internal cache directory
 * and returns it as a Result. download moves the blocking work onto the IO dispatcher, builds the
 * request and runs it. It rejects non-success status codes, then names the file after the last
 * path segment of the response's request URL and copies the body into it. Any failure along the
 * way ends as a failed Result holding DownloadFileFailed, with the original error as its cause.
 */
package eu.telmetix.shop.data.file

import app.auth.AuthorizationHeaderProvider
import app.download2.AuthenticatedDownloader
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

data class FileRepositoryImpl(
    private val headerProvider: AuthorizationHeaderProvider,
    private val internalCacheDirectory: File,
    private val httpClient: OkHttpClient,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AuthenticatedDownloader {

    /**
     * Switching to ioDispatcher matters because execute() and the file copy both block the calling
     * thread.
     */
    override suspend fun download(url: String) = withContext(ioDispatcher) {
        downloadAuthenticatedFile(url)
    }

    private fun downloadAuthenticatedFile(url: String): Result<File> {
        val request = Request.Builder()
            .headers(headerProvider.headers)
            .url(url)
            .build()
        return runCatching {
            // An unsuccessful HTTP status is reported as a failure before anything is written.
            val response = httpClient.newCall(request).execute()
            // use closes the response, and with it the body stream, once writing finishes or
            // fails.
            response.use {
                if (!it.isSuccessful) throw IOException("HTTP ${it.code} for ${it.request.url}")
                createFileFromResponse(it)
            }
        }.recoverCatching { throw FileRepositoryException.DownloadFileFailed(it) }
    }

    private fun createFileFromResponse(response: Response): File =
        configureDownloadFile(response).also { file ->
            writeToFile(response, file)
        }

    // The file is named after the last path segment of the requested URL
    private fun configureDownloadFile(response: Response): File =
        response.request.url
            .pathSegments
            .last()
            .let { File(internalCacheDirectory, it) }

    companion object {
        @Throws(FileRepositoryException.CreateFileFromResponseFailed::class, IOException::class)
        private fun writeToFile(response: Response, file: File) {
            val inputStream = response.body?.byteStream()
                ?: throw FileRepositoryException.CreateFileFromResponseFailed(
                    Throwable("Error while trying to create a file from an API response. Request URL: ${response.request.url}")
                )
            // An existing file with the same name is overwritten.
            val outputStream = FileOutputStream(file)
            inputStream.copyTo(outputStream)
            outputStream.flush()
            outputStream.close()
        }
    }
}
