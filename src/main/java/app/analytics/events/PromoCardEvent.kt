/*
 * Models the promo-card analytics events and maps each one to an AnalyticsEvent under feature
 * "promo_cards". SelectContent carries the tapped card's content plus a sub-feature, while Show
 * carries only a sub-feature; for both, the mapper reads the enum's value string as sub_feature.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PromoCardEvent : Marker {
    /**
     * The secondary constructor takes the same two values and passes them on unchanged; its extra
     * Unit parameter only keeps its signature apart from the primary constructor's.
     */
    data class SelectContent(
        val content: String,
        val subFeature: PromoSubFeature
    ) : PromoCardEvent() {
        /** The event under the promotion tracker's parameter names. */
        constructor(promoCard: String, promoSubFeature: PromoSubFeature, unused: Unit = Unit) : this(promoCard, promoSubFeature)
    }

    data class Show(
        val subFeature: PromoSubFeatureShown
    ) : PromoCardEvent()

    object AnalyticsMapper {
        fun toAnalyticsEvent(event: PromoCardEvent): AnalyticsEvent {
            return when (event) {
                is SelectContent -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "promo_cards",
                        "content" to event.content,
                        "sub_feature" to event.subFeature.value
                    )
                )

                is Show -> AnalyticsEvent(
                    name = "show_content",
                    params = mapOf(
                        "feature" to "promo_cards",
                        "sub_feature" to event.subFeature.value
                    )
                )
            }
        }
    }

    /**
     * value is what the mapper sends as sub_feature for SelectContent.
     */
    enum class PromoSubFeature(val value: String) {
        APP_IN_STORE("app_in_store"),
        AUGMENTED_REALITY("augmented_reality"),
        ENERGY("energy"),
        SCREENPROTECTORS("screenprotectors"),
        REPAIRS("repairs")
    }

    /**
     * Repeats PromoSubFeature's constants and values, but it is a separate type, so Show and
     * SelectContent cannot take each other's enum.
     */
    enum class PromoSubFeatureShown(val value: String) {
        APP_IN_STORE("app_in_store"),
        AUGMENTED_REALITY("augmented_reality"),
        ENERGY("energy"),
        SCREENPROTECTORS("screenprotectors"),
        REPAIRS("repairs")
    }
}
