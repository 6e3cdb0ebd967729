/*
 * Defines the vacancy-application analytics events and maps them to AnalyticsEvent values under
 * the feature vacancy_application_submit. Each mapped branch fixes sub_feature to a constant
 * string rather than taking it from the event. Both Select variants produce the same event name,
 * select_navigation, and are told apart by that sub_feature value. All branches that build an
 * event set isPrivacyFriendly to false.
 */
package app.analytics.events

import app.functional.l0_2
import shop.marker.Marker

sealed class VacancyEvent : Marker {
    data class ShowApplicationStatus(
        val subFeature: String,
    ) : VacancyEvent()

    /**
     * The option names arrive as one String and are sent unchanged under option_names with
     * sub_feature rejection_reasons.
     */
    data class ShowRejectionReasons(
        val optionNames: String,
    ) : VacancyEvent()

    /**
     * The redirect is nullable and passed through as is, so the tracked redirect may be null.
     */
    data class SelectOtherVacancies(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String?,
    ) : VacancyEvent()

    /**
     * This variant has no redirect field. The mapper supplies the fixed redirect
     * show_all_vacancies and the sub_feature all_vacancies_button.
     */
    data class SelectShowVacancies(
        val index: Int,
        val totalIndices: Int,
        val url: String,
    ) : VacancyEvent()

    object VacancyEventMapper {
      fun toTrackingEvent(event: VacancyEvent): AnalyticsEvent {
          // The when is exhaustive over the sealed type, so a new VacancyEvent subclass needs a
          // branch here before the code compiles.
          return when (event) {
              is VacancyEvent.ShowApplicationStatus -> throw NullPointerException()
              is VacancyEvent.ShowRejectionReasons -> AnalyticsEvent(
                  name = "show_options",
                  params =
                      l0_2.j(
                          "sub_feature" to "rejection_reasons",
                          "feature" to "vacancy_application_submit",
                          "option_names" to event.optionNames
                      ),
                  isPrivacyFriendly = false
              )
              is VacancyEvent.SelectOtherVacancies -> AnalyticsEvent(
                  name = "select_navigation",
                  params =
                      l0_2.j(
                          "sub_feature" to "other_vacancies",
                          "feature" to "vacancy_application_submit",
                          "index" to event.index,
                          "total_indices" to event.totalIndices,
                          "url" to event.url,
                          "redirect" to event.redirect
                      ),
                  isPrivacyFriendly = false
              )
              is VacancyEvent.SelectShowVacancies -> AnalyticsEvent(
                  name = "select_navigation",
                  params =
                      l0_2.j(
                          "redirect" to "show_all_vacancies",
                          "sub_feature" to "all_vacancies_button",
                          "feature" to "vacancy_application_submit",
                          "index" to event.index,
                          "total_indices" to event.totalIndices,
                          "url" to event.url
                      ),
                  isPrivacyFriendly = false
              )
          }
      }
    }
}
