package app.upload

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import http.RequestMethod
import java.io.File
import java.io.FileNotFoundException
import requests.RequestCallback

object StagingResourceUploader {

    /**
     * Creates a [GraphRequest] that uploads the image behind a file or content Uri to the
     * me/staging_resources endpoint.
     *
     * @param accessToken A valid access token.
     * @param stagingUri  The Uri of the actual file to upload.
     * @param callback    The callback to fire with the results.
     * @return Returns a request.
     * @throws FileNotFoundException if the file cannot be opened.
     * @throws FacebookException if the Uri is neither a file nor a content Uri.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        accessToken: AccessToken,
        stagingUri: Uri,
        callback: RequestCallback
    ): GraphRequest {
        // Read once; the file branch runs only when the scheme is "file" and this path is
        // non-null, so the later non-null assertion cannot fail.
        val path = stagingUri.path

        if ("file".equals(stagingUri.scheme, ignoreCase = true) && path != null) {
            val file = File(stagingUri.path!!)
            // Throws FileNotFoundException when the file cannot be opened, before any request is
            // built.
            val descriptor =
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            // The file branch passes an open descriptor, while the content branch passes the Uri
            // itself.
            val stagingResourceDescriptor = GraphRequest.ParcelableResourceWithMimeType(descriptor)
            val parameters = Bundle(1)
            // Both branches send the resource under the same "file" parameter key.
            parameters.putParcelable("file", stagingResourceDescriptor)
            return GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                RequestMethod.POST,
                callback,
            )
        } else if ("content".equals(stagingUri.scheme, ignoreCase = true)) {
            val stagingResourceDescriptor = GraphRequest.ParcelableResourceWithMimeType(stagingUri)
            val parameters = Bundle(1)
            parameters.putParcelable("file", stagingResourceDescriptor)
            return GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                RequestMethod.POST,
                callback,
            )
        } else {
            // Scheme matching ignores case; any other scheme, or a file Uri without a path, ends
            // here.
            throw FacebookException("The image Uri must be either a file:// or content:// Uri")
        }
    }
}
