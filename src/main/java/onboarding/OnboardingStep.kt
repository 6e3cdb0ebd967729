package onboarding

/**
 * Enumerates the distinct steps of the new-user onboarding flow.
 */
enum class OnboardingStep {

    /**
     * The step requesting the user's preferred language.
     */
    LANGUAGE_SELECTION,

    /**
     * The step requesting the user's consent preferences.
     */
    CONSENT_MODE,

    /**
     * The step requesting notification preferences.
     */
    NOTIFICATION_PREFERENCES,

    /**
     * The step requesting location permission.
     */
    LOCATION_PERMISSION,

    /**
     * The step prompting the user to log in.
     */
    LOGIN,

    /**
     * The final step indicating that onboarding has been completed.
     */
    COMPLETED
}
