package crosssell.viewmodel

import app.common2.TrackingParams
import okhttp3.HttpUrl

/** The URL's text, which the cross-sell view model reads as OkHttp's (private) `url`. */
internal val HttpUrl.url: String get() = toString()

/** The web shop's headers (language, source and consent), under the name the cross-sell view model asks them by. */
internal fun TrackingParams.createHeaders(): Map<String, String> = getParams()
