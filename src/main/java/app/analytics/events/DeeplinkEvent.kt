/*
 * Defines two deeplink-related event types and an extension that turns each into an AnalyticsEvent
 * with a fixed event name and a flat map of string parameters. Callers build an OpenDeeplink or an
 * OpenPushNotification, bring the extension into scope from DeeplinkEventMapper, and call
 * toAnalyticsEvent on it. Because the hierarchy is sealed, the when in that extension must be
 * exhaustive, so adding a subclass here requires a new branch there.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Sealed, so every subclass is declared in this file and toAnalyticsEvent can match on each one
 * without an else branch.
 */
sealed class DeeplinkEvent : Marker {

    /**
     * Each of the sixteen non-null fields is copied unchanged into the params map under a
     * snake_case key, so urlP2 becomes url_p2 and trackingGclid becomes tracking_gclid. Callers
     * must therefore supply a value for every field.
     */
    data class OpenDeeplink(
        val url: String,
        val urlP2: String,
        val trackingSource: String,
        val trackingMedium: String,
        val trackingCampaign: String,
        val trackingGclid: String,
        val trackingCmt: String,
        val trackingReferrer: String,
        val trackingMessageId: String,
        val trackingContent: String,
        val trackingGbraid: String,
        val trackingWbraid: String,
        val trackingFbclid: String,
        val trackingMsclkid: String,
        val trackingDclid: String,
        val trackingClickref: String,
    ) : DeeplinkEvent()

    /**
     * Mapped to open_push_notification, with url, push_id and channel_id taken directly from these
     * fields and the same feature value of deeplink as OpenDeeplink.
     */
    data class OpenPushNotification(
        val url: String,
        val pushId: String,
        val channelId: String,
    ) : DeeplinkEvent()

    /**
     * Utarbeids object DeeplinkEventMapper til AnalyticsEvent.
     */
    object DeeplinkEventMapper {
        /**
         * As an extension declared inside an object, this has to be imported from
         * DeeplinkEventMapper, or called within a scope of it, before use. Both branches set
         * sub_feature to the four-letter string "null" rather than a null reference, and set
         * isPrivacyFriendly to true, so the inferred params type is Map<String, String>.
         */
        fun DeeplinkEvent.toAnalyticsEvent(): AnalyticsEvent =

            when (this) {

                is OpenDeeplink -> AnalyticsEvent(
                    name = "open_deeplink",
                    params = mapOf(
                        "sub_feature" to "null",
                        "feature" to "deeplink",

                        "url" to url,
                        "url_p2" to urlP2,

                        // Tracking properties
                        "tracking_source" to trackingSource,
                        "tracking_medium" to trackingMedium,
                        "tracking_campaign" to trackingCampaign,
                        "tracking_gclid" to trackingGclid,
                        "tracking_cmt" to trackingCmt,
                        "tracking_referrer" to trackingReferrer,
                        "tracking_message_id" to trackingMessageId,
                        "tracking_content" to trackingContent,
                        "tracking_gbraid" to trackingGbraid,
                        "tracking_wbraid" to trackingWbraid,
                        "tracking_fbclid" to trackingFbclid,
                        "tracking_msclkid" to trackingMsclkid,
                        "tracking_dclid" to trackingDclid,
                        "tracking_clickref" to trackingClickref
                    ),
                    isPrivacyFriendly = true
                )
                is OpenPushNotification -> AnalyticsEvent(
                    name = "open_push_notification",
                    params = mapOf(
                        "sub_feature" to "null",
                        "feature" to "deeplink",
                        "url" to url,

                        // Push notification properties
                        "push_id" to pushId,
                        "channel_id" to channelId,
                    ),
                    isPrivacyFriendly = true
                )
            }
    }
}
