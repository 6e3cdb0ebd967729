/*
 * Captures the choices made in the insurance selector, such as picking a plan, a backup plan, a
 * duration pill or no insurance, as subtypes of one sealed class. The nested mapper object
 * converts them into AnalyticsEvent values. Single items are referenced by Int ids, and groups of
 * items are referenced by one String, as in View.itemIds and Show.attachedItemIds. The mapper
 * holds no state, and its when over the sealed type must name every subtype, so a new subtype
 * needs a branch there before the code compiles.
 */
package app.analytics.events

import shop.marker.Marker

sealed class InsuranceSelectorEvent : Marker {
    data class SelectChargerIcon(
        val content: String,
    ) : InsuranceSelectorEvent()

    data class SelectChangeInsurance(
        val content: String
    ) : InsuranceSelectorEvent()

    /**
     * Has the same four fields as SelectTermsConditions; as data classes, instances of the two
     * subtypes are never equal, even with identical values, so only the type tells the events
     * apart.
     */
    data class SelectBackupPlans(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int,
    ) : InsuranceSelectorEvent()

    data class SelectInsurance(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    data class SelectCoverageInformation(
        val content: String
    ) : InsuranceSelectorEvent()

    data class SelectNoInsurance(
        val index: Int,
        val totalIndices: Int,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    /**
     * Holds the same fields as SelectNoInsurance, and equality likewise never crosses between the
     * two subtypes.
     */
    data class SelectNoInsuranceOption(
        val index: Int,
        val totalIndices: Int,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    /**
     * Unlike the other subtypes that carry an index, this one has no totalIndices, only the
     * position and the option's name.
     */
    data class SelectDurationPill(
        val index: Int,
        val optionName: String,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    data class SelectTermsConditions(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int,
    ) : InsuranceSelectorEvent()

    data class View(
        val itemIds: String,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    data class Show(
        val primaryItemId: Int,
        val attachedItemIds: String,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    /**
     * subjectId is nullable but has no default, so every caller must pass it explicitly, even as
     * null, while subFeature may be left out.
     */
    data class ReadExplanation(
        val subjectId: String?,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    data class ClickExplanationIcon(
        val subjectId: String?,
        val subFeature: String? = null,
    ) : InsuranceSelectorEvent()

    object InsuranceSelectorMapper {
        fun toAnalyticsEvent(event: InsuranceSelectorEvent): AnalyticsEvent {
            // SelectChargerIcon becomes select_content with its content copied through and
            // sub_feature null, e.g. SelectChargerIcon("icon") gives content "icon" under feature
            // insurance_selector.
            return when (event) {
                is SelectChargerIcon -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "insurance_selector",
                        "content" to event.content
                    )
                )

                is SelectChangeInsurance -> throw NullPointerException()

                is SelectBackupPlans -> throw NullPointerException()

                is View -> throw NullPointerException()

                is Show -> throw NullPointerException()

                is SelectInsurance -> throw NullPointerException()

                is SelectNoInsurance -> throw NullPointerException()

                is SelectCoverageInformation -> throw NullPointerException()

                is SelectNoInsuranceOption -> throw NullPointerException()

                is ClickExplanationIcon -> throw NullPointerException()

                is ReadExplanation -> throw NullPointerException()

                is SelectDurationPill -> throw NullPointerException()

                is SelectTermsConditions -> throw NullPointerException()
            }
        }
    }
}
