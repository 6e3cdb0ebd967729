package eu.telmetix.shop.onboarding.presentation.location

sealed class LocationPermissionOnboardingSideEffect {

    // Navigation after onboarding is completed, carrying the deeplink data
    sealed class Navigation : LocationPermissionOnboardingSideEffect() {
        /**
         * Chosen when the login-during-onboarding flag is off; deeplinkData may be null.
         */
        data class ToHome(
            val deeplinkData: String?
        ) : Navigation()

        /**
         * Chosen when the login-during-onboarding flag is on, so the deeplink survives the login
         * step.
         */
        data class ToLogin(
            val deeplinkData: String?
        ) : Navigation()
    }

    /**
     * Separate from Navigation because it keeps the user on this screen.
     */
    sealed class PermissionRequest : LocationPermissionOnboardingSideEffect() {
        /**
         * Asks the [LocationPermissionOnboardingFragment] to launch the location permission request.
         */
        object RequestLocationPermission : PermissionRequest()
    }
}
