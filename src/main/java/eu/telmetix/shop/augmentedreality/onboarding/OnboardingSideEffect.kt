/*
 * One-shot commands to the fragment: play a raw video resource, or open the AR session.
 */
package eu.telmetix.shop.augmentedreality.onboarding

import androidx.annotation.RawRes
import mvicontract.UiEffect

sealed interface OnboardingSideEffect : UiEffect {
    data class PlayVideo(@RawRes val videoResId: Int) : OnboardingSideEffect
    object NavigateToArSession : OnboardingSideEffect
}
