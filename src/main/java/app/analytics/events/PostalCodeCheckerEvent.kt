/*
 * Describes the postal code checker's analytics events and maps each one to an AnalyticsEvent
 * whose feature parameter is postal_code_checker in every branch. Subclasses that carry data hold
 * enum values rather than free strings, and the mapper copies each enum's value string into the
 * status or sub_feature parameter, so only the listed strings can reach those keys. Close and
 * SelectContent carry no data, so their parameters are fixed.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PostalCodeCheckerEvent : Marker {
    public object Close : PostalCodeCheckerEvent()

    public data class Confirm(
        val status: PostalCodeStatus,
        val subFeature: ConfirmSubFeature,
    ) : PostalCodeCheckerEvent()

    public data class OpenPostalCodeChecker(
        val subFeature: OpenSubFeature,
    ) : PostalCodeCheckerEvent()

    public data class ReadMore(
        val subFeature: ReadMoreSubFeature,
    ) : PostalCodeCheckerEvent()

    public object SelectContent : PostalCodeCheckerEvent()

    /**
     * The mapper sends the value string, not the enum name, so renaming a constant keeps the
     * logged text while editing its value changes it.
     */
    public enum class PostalCodeStatus(public val value: String) {
        HAS_NO_RESTRICTIONS("has_no_restrictions"),
        INVALID("invalid"),
        HAS_RESTRICTIONS(value = "has_restrictions"),
    }

    /**
     * For example, Confirm(INVALID, ORDER_BLOCK) maps to status invalid and sub_feature
     * order_block.
     */
    public enum class ConfirmSubFeature(public val value: String) {
        POSTAL_CODE_CHECKER_OVERLAY("postal_code_checker_overlay"),
        ORDER_BLOCK("order_block"),
        PRODUCT_CARD("product_card"),
    }

    public enum class OpenSubFeature(public val value: String) {
        SUB_HEADER("sub_header"),
        ORDER_BLOCK("order_block"),
        PRODUCT_CARD("product_card"),
        CATEGORY_NAVIGATION(value = "category_navigation"),
    }

    /**
     * Only two origins exist for ReadMore, fewer than in OpenSubFeature, though ORDER_BLOCK has
     * the same value in both.
     */
    public enum class ReadMoreSubFeature(public val value: String) {
        ORDER_BLOCK("order_block"),
        POSTAL_CODE_CHECKER_OVERLAY("postal_code_checker_overlay"),
    }

    object EventMapper {
        public fun toAnalyticsEvent(event: PostalCodeCheckerEvent): AnalyticsEvent = when (event) {
            // Close and SelectContent are singletons, so they are matched by equality rather than
            // with is, and their sub_feature is fixed: postal_code_checker_overlay here, null for
            // SelectContent.
            Close -> {
                AnalyticsEvent(
                    name = "close",
                    params = mapOf(
                        "sub_feature" to "postal_code_checker_overlay",
                        "feature" to "postal_code_checker",
                    ),
                    false,
                )
            }
            is Confirm -> {
                AnalyticsEvent(
                    name = "confirm",
                    params = mapOf(
                        "feature" to "postal_code_checker",
                        "status" to event.status.value,
                        "sub_feature" to event.subFeature.value,
                    ),
                    false,
                )
            }
            is OpenPostalCodeChecker -> {
                AnalyticsEvent(
                    name = "open_panel",
                    params = mapOf(
                        "feature" to "postal_code_checker",
                        "sub_feature" to event.subFeature.value,
                    ),
                    false,
                )
            }
            is ReadMore -> {
                // Besides sub_feature, the explanation is identified by the constant subject_type
                // and subject_id pair.
                AnalyticsEvent(
                    name = "read_explanation",
                    params = mapOf(
                        "subject_type" to "label",
                        "subject_id" to "postal_code_checker_explanation",
                        "feature" to "postal_code_checker",
                        "sub_feature" to event.subFeature.value,
                    ),
                    false,
                )
            }
            SelectContent -> {
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "content" to "continue_shopping",
                        "sub_feature" to null,
                        "feature" to "postal_code_checker",
                    ),
                    false,
                )
            }
        }
    }
}
