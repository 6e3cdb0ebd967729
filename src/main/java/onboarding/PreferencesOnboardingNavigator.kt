package onboarding

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Walks the OnboardingStep entries in their declared order and keeps the step reached in the
 * preferences, so a finished onboarding stays COMPLETED on the next start.
 */
class PreferencesOnboardingNavigator(
    private val preferences: SharedPreferences,
) : OnboardingNavigator {

    override val currentStep: OnboardingStep
        get() = preferences.getString(ONBOARDING_STEP_KEY, null)
            ?.let { name -> OnboardingStep.entries.firstOrNull { it.name == name } }
            ?: OnboardingStep.entries.first()

    override fun showPrevious() {
        val index = currentStep.ordinal
        if (index > 0) save(OnboardingStep.entries[index - 1])
    }

    override fun showNext() {
        val index = currentStep.ordinal
        if (index < OnboardingStep.entries.lastIndex) save(OnboardingStep.entries[index + 1])
    }

    override fun finish() {
        save(OnboardingStep.COMPLETED)
    }

    override fun reset() {
        save(OnboardingStep.entries.first())
    }

    private fun save(step: OnboardingStep) {
        preferences.edit { putString(ONBOARDING_STEP_KEY, step.name) }
    }

    private companion object {
        const val ONBOARDING_STEP_KEY = "ONBOARDING_STEP_KEY"
    }
}
