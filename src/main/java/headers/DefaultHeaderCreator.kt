package headers

import app.common2.TrackingParams

/** The headers that every page of the web shop is loaded with (language, source and consent). */
class DefaultHeaderCreator(private val headers: TrackingParams) {
    fun create(): Map<String, String> = headers.getParams()
}
