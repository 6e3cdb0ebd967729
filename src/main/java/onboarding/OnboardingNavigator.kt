package onboarding

/**
 * Every step move goes through here; currentStep reports which OnboardingStep is showing.
 */
interface OnboardingNavigator {

    val currentStep: OnboardingStep

    fun showPrevious()

    fun showNext()

    fun finish()

    /** Marks onboarding as done, as [finish] does, under the name the location step calls it by. */
    fun completeOnboarding() = finish()

    fun reset()
}
