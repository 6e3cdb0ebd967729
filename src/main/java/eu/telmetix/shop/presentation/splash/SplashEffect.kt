/*
 * One-shot commands the splash ViewModel sends for the activity to carry out: update request,
 * navigation, forced update.
 */
package eu.telmetix.shop.presentation.splash

sealed interface SplashEffect {
    data object RequestImmediateUpdate : SplashEffect
    data object NavigateToMainActivity : SplashEffect
    data object NavigateToPlayStorePage : SplashEffect
    data object ShowForcedUpdateScreen : SplashEffect
}
