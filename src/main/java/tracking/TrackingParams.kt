package tracking

import okhttp3.HttpUrl.Companion.toHttpUrl
import java.util.LinkedHashMap

/**
 * Verzamelt en bewaart tracking-parameters (of associatie-tags) zoals utm_source, utm_campaign, gclid, ...
 */
class TrackingParams {

    // LinkedHashMap for predictable iteration: the order params have been added
    val foundParams = LinkedHashMap<String, String>()

    fun collectTrackingParams(url: String) {
        // Each call replaces earlier results, and an unparsable url leaves the map empty.
        foundParams.clear()

        // a malformed url yields no parameters at all
        val parsedUrl = try {
            url.toHttpUrl()
        } catch (_: IllegalArgumentException) {
            null
        }
        if (parsedUrl != null) {
            val queryParamsNames = parsedUrl.queryParameterNames
            // Matching is case-sensitive against the lowercase set, so a name like "UTM_SOURCE" in
            // a url is never collected.
            for (trackingName in queryParamsNames.intersect(trackingParamNames)) {
                // With repeated names only the first value is kept, and a parameter that has a
                // name but no value is skipped.
                val value = parsedUrl.queryParameter(trackingName)
                if (value != null) {
                    foundParams[trackingName] = value
                }
            }
        }
    }

    /**
     * Shared across instances; entries must stay lowercase for the intersect above to match.
     */
    companion object {
        // LET OP alleen lowercase namen toevoegen!
        val trackingParamNames =
            setOf(
                "utm_source", "utm_medium", "utm_campaign", "utm_term", "utm_content", "app_campaign", "ref",
                "tid",
                "gclid", // Google AdWords Tracking ID
                "cmt",
                "clickref",
                "message_id",
                "fbclid", // voor gebruik bij Facebook / Instagram
                "gbraid", "wbraid", // voor gebruik bij Google Performance Max of Demand Gen
                "dclid", // voor Google DCM
                "msclkid", // voor Bing en Yahoo domains
            )
    }
}
