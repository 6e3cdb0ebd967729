package onboarding

/**
 * Every step move goes through here; currentStep reports which OnboardingStep is showing.
 */
interface OnboardingNavigator {

    val currentStep: OnboardingStep

    fun showPrevious()

    fun showNext()

    fun finish()

    fun reset()
}
