/*
 * Events the onboarding start screen reacts to. Every Navigation case carries the deep link to
 * forward, and its toString returns the destination name with that link.
 */
package eu.telmetix.shop.onboarding.presentation.start

sealed class OnboardingStartSideEffect {
    sealed class NoSideEffect : OnboardingStartSideEffect()
    sealed class Navigation : OnboardingStartSideEffect() {
        data class ToNotification(
            val deeplinkData: String?
        ) : Navigation() {
            /**
             * Prints the destination name instead of the class name, e.g. deep link "x" gives
             * "ToNotificationOnboardingFragment(deeplinkData=x)".
             */
            override fun toString() = "ToNotificationOnboardingFragment(deeplinkData=$deeplinkData)"
        }

        data class ToLocation(
            val deeplinkData: String?
        ) : Navigation() {
            override fun toString() = "ToLocationOnboardingFragment(deeplinkData=$deeplinkData)"
        }

        data class ToEvmeDor(
            val deeplinkData: String?
        ) : Navigation() {
            override fun toString() = "ToEvmeDorOnboardingFragment(deeplinkData=$deeplinkData)"
        }

        data class ToLanguageAndRegion(
            val deeplinkData: String?
        ) : Navigation() {
            override fun toString() = "ToLanguageAndRegionOnboardingFragment(deeplinkData=$deeplinkData)"
        }

        data class ToLogin(
            val deeplinkData: String?
        ) : Navigation() {
            override fun toString() = "ToLoginFragment(deeplinkData=$deeplinkData)"
        }

        /**
         * Handled by opening the main activity instead of a navigation action.
         */
        data class ToHome(
            val deeplinkData: String?
        ) : Navigation() {
            override fun toString() = "ToHome(deeplinkData=$deeplinkData)"
        }
    }
}
