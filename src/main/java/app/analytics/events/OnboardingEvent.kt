package app.analytics.events

import shop.marker.Marker

/**
 * Only OnboardingAnswerSelected extends this sealed class, so the mapper's when has a single branch
 * and needs no else.
 */
sealed class OnboardingEvent : Marker {

    /**
     * Select an answer to one of the questions during the onboarding process.
     */
    data class OnboardingAnswerSelected(
        val question: OnboardingQuestion,
        val answer: String,
    ) : OnboardingEvent()

    /**
     * The value string, not the enum name, is what reaches analytics as the "question" parameter,
     * so renaming a constant leaves reported data unchanged while editing a value changes it.
     */
    enum class OnboardingQuestion(val value: String) {
        COUNTRY_LANGUAGE_SELECTOR("country_language_selector"),
        PUSH_NOTIFICATION_OPTIN("push_notification_optin"),
        PUSH_NOTIFICATION_OPTIN_POP_UP("push_notification_optin_pop_up"),
        LOCATION_OPTIN("location_optin"),
        LOCATION_OPTIN_POP_UP("location_optin_pop_up"),
    }

    /**
     * Every event maps to "select_answer" under feature "onboarding_app", with sub_feature sent as
     * an explicit null and useEssential false.
     */
    object OnboardingEventMapper {
        fun toAnalyticsEvent(event: OnboardingEvent): AnalyticsEvent {
            return when (event) {
                is OnboardingAnswerSelected -> AnalyticsEvent(
                    name = "select_answer",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "onboarding_app",
                        "question" to event.question.value,
                        "answer" to event.answer,
                    ),
                    isPrivacyFriendly = false,
                )
            }
        }
    }
}
