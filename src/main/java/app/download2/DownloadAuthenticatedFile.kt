/*
 * Downloads a URL into a new temporary PDF in the repository's cache folder, sending one
 * authentication header taken from the repository's header provider. The HTTP status code decides
 * whether the file is returned or an exception is thrown.
 */
package app.download2

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import eu.telmetix.shop.authentication.AuthenticatorException
import eu.telmetix.shop.data.file.FileRepositoryException
import eu.telmetix.shop.data.file.FileRepositoryImpl
import java.io.File
import java.io.IOException
import okhttp3.Request
import okhttp3.Response
import option.None
import option.Some

operator fun FileRepositoryImpl.invoke(url: String): File {

    // Without a header, no request is made.
    val (key, value) = when (val result = headerProvider.getHeader()) {
        is Some -> result.value
        is None -> throw AuthenticatorException.Unknown(null)
    }

    val request = Request.Builder()
        .url(url)
        .addHeader(key, value)
        .build()

    val response: Response
    val folder = File(internalCacheDirectory, "cbfiles")
    if (!folder.exists()) {
        folder.mkdir()
    }
    // Each call makes a new, uniquely named file matching file*.pdf in that folder.
    val file = File.createTempFile("file", ".pdf", folder)
    try {
        response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
        // use closes the response on every branch. Only 200 writes the body to the file, and 401
        // maps to invalid credentials.
        return response.use { when (response.code) {
            200 -> {
                FileRepositoryImpl.writeToFile(response, file)
                file
            }
            401 -> throw AuthenticatorException.InvalidCredentials(null)
            else -> throw FileRepositoryException.DownloadFileFailed(Throwable("Error while trying to download file. Request URL: ${request.url}"))
        } }
    } catch (e: IOException) {
        // IOExceptions from the call or the write are rethrown with the URL and the exception
        // text.
        throw FileRepositoryException.DownloadFileFailed(Throwable("Error while trying to download file. Request URL: ${request.url}. Exception: $e"))
    }
}
