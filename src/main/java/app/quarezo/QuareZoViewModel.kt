/*
 * Runs a notification opt-in screen. Each UI action asks for permission, opens settings, closes
 * the screen, or saves the promotional push category and publishes the updated tags.
 * waitingForConsent links processIntent and onResume: it is set whenever access is requested, and
 * the next resume that finds permission granted finishes the opt-in. A finished opt-in sends
 * Farewell and then OpenProductDetails. The starting state comes from feature flags read through
 * OptInFeatures.
 */
package app.quarezo

import app.compose.screen.BaseViewModel
import app.featureflag.FeatureFlag
import app.notifications.preferences.NotificationPreferences
import app.context.SystemPermissionManager
import app.userproperty.handlers.SaveUserPropertyHandler
import app.preferences.PushPreference
import app.notifications.preferences.PushPreferenceTagProvider
import navigation.Closable
import optin.SideEffect
import optin.State
import optin.UiAction
import tracking.PromoTracker
import userproperties.NotificationPreferenceProperty

internal class QuareZoViewModel(
    private val consent: SystemPermissionManager,
    private val optInStore: NotificationPreferences,
    private val eventBus: SaveUserPropertyHandler,
    private val notificationSettings: PushPreferenceTagProvider,
    private val promoTracker: PromoTracker,
    private val closer: Closable,
    features: OptInFeatures,
) : BaseViewModel<UiAction, State, SideEffect>(features.initialState()) {

    /**
     * Stays true after a denial, so any later resume with permission granted still completes the
     * opt-in.
     */
    private var waitingForConsent = false

    override suspend fun onCreate() {
        promoTracker.track()
    }

    override suspend fun onResume() {
        if (waitingForConsent && consent.hasNotificationPermission()) {
            waitingForConsent = false
            enablePromotionalNotifications()
        }
    }

    override suspend fun processIntent(action: UiAction) {
        when (action) {
            UiAction.AllowNotifications -> {
                // A blocked status opens settings. Otherwise a missing permission is requested, an
                // already saved PROMOTIONAL category ends with no effect, and any other case
                // finishes the opt-in.
                if (consent.notificationStatus.isBlocked()) sendSideEffect(SideEffect.OpenNotificationsSettings)
                else when {
                    !consent.hasNotificationPermission() -> {
                        waitingForConsent = true
                        sendSideEffect(SideEffect.RequestNotificationsAccess)
                    }
                    optInStore.categories.contains(PushPreference.PushCategory.PROMOTIONAL) -> {}
                    else -> enablePromotionalNotifications()
                }
            }
            // Saves the category and publishes tags like enablePromotionalNotifications, but sends
            // no side effect.
            UiAction.OpenProductDetails -> {
                with(optInStore) {
                    addCategory(PushPreference.PushCategory.PROMOTIONAL)
                    eventBus.handle(
                        NotificationPreferenceProperty(notificationSettings.provideTags()),
                    )
                }
            }
            UiAction.Proceed -> enablePromotionalNotifications()
            UiAction.Skip -> {
                closer.close()
            }
            // Makes the same request as AllowNotifications, without the blocked check.
            UiAction.SkipAfterPermissionRequest -> {
                waitingForConsent = true
                sendSideEffect(SideEffect.RequestNotificationsAccess)
            }
        }
    }

    /**
     * The tags are read after the category is added, and Farewell is sent before
     * OpenProductDetails.
     */
    private suspend fun enablePromotionalNotifications() {
        with(optInStore) {
            addCategory(PushPreference.PushCategory.PROMOTIONAL)
            eventBus.handle(
                NotificationPreferenceProperty(notificationSettings.provideTags()),
            )
        }

        sendSideEffect(SideEffect.Farewell)
        sendSideEffect(SideEffect.OpenProductDetails)
    }

    private companion object {
        fun OptInFeatures.initialState(): State {
            // An unknown or missing flag value falls back to VARIANT_A here and to CONTROL below.
            fun memphisVariant() = when (mireNorManager.getString(FeatureFlag.NOTIFICATIONS_OPT_IN)) {
                "variantA" -> State.ImageConfig.VARIANT_A
                "variantB" -> State.ImageConfig.VARIANT_B
                else -> State.ImageConfig.VARIANT_A
            }
            fun blackFridayImageVariant(): State.IntroImage =
                when (mireNorManager.getString(FeatureFlag.BLACK_FRIDAY_NOTIFICATION_IMAGE_DESCRIPTION)) {
                    "variantA" -> State.IntroImage.VARIANT_A
                    "variantB" -> State.IntroImage.VARIANT_B
                    else -> State.IntroImage.CONTROL
                }

            val imageConfig = memphisVariant()

            // The Black Friday flag chooses the intro type, and both intros use the same image
            // variant.
            val intro = if (mireNorManager.isEnabled(FeatureFlag.BLACK_FRIDAY_PERIOD_STARTED_2025)) {
                State.Intro.BlackFriday(image = blackFridayImageVariant())
            } else {
                State.Intro.Memphis(image = blackFridayImageVariant())
            }

            return State(
                imageConfig = imageConfig,
                intro = intro,
            )
        }
    }
}
