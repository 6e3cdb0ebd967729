/*
 * Maps onboarding intents to side effects and marks onboarding as seen as soon as the view model
 * is created. A created surface yields PlayVideo, and the raw resource depends on whether the AR
 * surface is horizontal or vertical. Skipping or finishing the video both yield
 * NavigateToArSession.
 */
package eu.telmetix.shop.augmentedreality.onboarding

import androidx.core.content.edit
import arflow.ArPreferences
import arflow.OnboardingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.R
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import app.compose.screen.BaseViewModel

internal class OnboardingViewModel @AssistedInject constructor(
    @Assisted input: ARInput,
    @Assisted private val surface: ARSurface,
    arPreferences: ArPreferences,
) : BaseViewModel<OnboardingState, OnboardingIntent, OnboardingSideEffect>(OnboardingState()) {

    init {
        // The flag is written at construction, so it is set whether the user watches the video or
        // skips it.
        arPreferences.sharedPreferences.edit {
            putBoolean("SEEN_ON_BOARDING", true)
        }
    }

    override suspend fun processIntent(intent: OnboardingIntent) {
        when (intent) {
            is OnboardingIntent.SurfaceCreated -> {
                // The when over the surface enum returns the resource directly, for example
                // VERTICAL gives the vertical clip.
                val videoResId = when (surface) {
                    ARSurface.HORIZONTAL -> R.raw.cb_ar_horizontal
                    ARSurface.VERTICAL -> R.raw.cb_ar_vertical
                }
                sendSideEffect(OnboardingSideEffect.PlayVideo(videoResId))
            }

            is OnboardingIntent.SkipRequested,
            OnboardingIntent.VideoFinished,
            -> sendSideEffect(OnboardingSideEffect.NavigateToArSession)
        }
    }

    @AssistedFactory
    internal interface Factory {
        fun create(input: ARInput, surface: ARSurface): OnboardingViewModel
    }
}
