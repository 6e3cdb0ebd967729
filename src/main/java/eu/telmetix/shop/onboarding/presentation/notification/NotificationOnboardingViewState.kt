/*
 * Immutable state of the notification onboarding screen: the deep link to hand on, the current
 * permission flag, and which experiment variants to show.
 */
package eu.telmetix.shop.onboarding.presentation.notification

data class NotificationOnboardingViewState(
    val deeplinkData: String?,
    val areNotificationsEnabled: Boolean,
    val confirmationButtonVariation: ConfirmationButtonVariation,
    val bulletsTextAndImage: BulletsTextAndImageVariation,
) {
    enum class ConfirmationButtonVariation {
        CONTROL,
        VARIANT_A,
        VARIANT_B,
        VARIANT_C
    }

    enum class BulletsTextAndImageVariation {
        CONTROL,
        VARIANT_A
    }
}
