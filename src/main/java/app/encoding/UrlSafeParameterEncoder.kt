package app.encoding

import android.util.Base64

/**
 * Decodes URL-safe Base64 parameters, such as the payload part of a JWT.
 */
class UrlSafeParameterEncoder {
    fun decode(value: String): ByteArray = Base64.decode(value, Base64.URL_SAFE)
}
