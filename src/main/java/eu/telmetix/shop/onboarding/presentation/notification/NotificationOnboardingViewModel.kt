/*
 * Runs the push-notification step of onboarding. It builds its first state from feature-flag
 * variants, turns screen actions into tracking, preference updates and navigation side effects,
 * and picks the next screen from another flag. OnResume stores the permission flag in state, and
 * OnStart branches on the value the last resume stored. OnStart with notifications on and
 * OnConfirm both call `finish()` on the navigator before `navigateNext()`. The nested assisted
 * factory supplies the deep link and the starting permission flag.
 */
package eu.telmetix.shop.onboarding.presentation.notification

import app.analytics6.Tracker
import app.common2.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.analytics.events.OnboardingEvent
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import notificationonboarding.SetNotificationsEnabled
import app.notifications.preferences.NotificationPreferences
import app.notifications.preferences.PushPreferenceTagProvider
import onboarding.OnboardingNavigator
import preferences.data.NotificationPreferenceMapper
import app.hemingway.fields.NodeValue
import screen.NotificationOnboardingScreen
import userproperties.NotificationPreferenceProperty

/**
 * The variant names are read once, when the initial state is built, so a flag change after that
 * does not alter an open screen; any variant name other than "variantA", "variantB" or "variantC"
 * falls back to CONTROL for the button.
 */
@Suppress("LongParameterList")
internal class NotificationOnboardingViewModel @AssistedInject constructor(
    @Assisted deeplinkData: String?,
    @Assisted areNotificationsEnabled: Boolean,
    createInitialScreenState: MireNorConfig,
    private val analyticsTracker: Tracker,
    private val onboardingStateHandler: OnboardingNavigator,
    private val notificationPreferencesAirship: NotificationPreferences,
    private val getEnabledNotificationsUseCase: PushPreferenceTagProvider,
    private val notificationPreferenceDomainToDataMapper: NotificationPreferenceMapper,
    private val mireNorManager: FeatureFlagProvider,
    private val setUserPropertiesUseCase: NodeValue
) : BaseViewModel<NotificationOnboardingViewState, NotificationOnboardingSideEffect>(
    initialState = NotificationOnboardingViewState(
        deeplinkData = deeplinkData,
        areNotificationsEnabled = areNotificationsEnabled,
        confirmationButtonVariation = when (createInitialScreenState.mireNorManager.getVariantName(FeatureFlag.ONBOARDING_PUSH_OPT_INS_CTA)) {
            "variantA" -> NotificationOnboardingViewState.ConfirmationButtonVariation.VARIANT_A
            "variantB" -> NotificationOnboardingViewState.ConfirmationButtonVariation.VARIANT_B
            "variantC" -> NotificationOnboardingViewState.ConfirmationButtonVariation.VARIANT_C
            else -> NotificationOnboardingViewState.ConfirmationButtonVariation.CONTROL
        },
        bulletsTextAndImage = if (createInitialScreenState.mireNorManager.getVariantName(
                feature = FeatureFlag.BLACK_FRIDAY_ONBOARDING_NOTIFICATION_IMAGE_DESCRIPTION
            ) == "variantA"
        ) {
            // Only the exact name "variantA" selects this; any other result, including none, gives
            // CONTROL.
            NotificationOnboardingViewState.BulletsTextAndImageVariation.VARIANT_A
        } else {
            NotificationOnboardingViewState.BulletsTextAndImageVariation.CONTROL
        }
    )
) {
    @Suppress("LongMethod")
    fun handleIntent(notificationOnboardingIntent: NotificationOnboardingAction) {
        when (notificationOnboardingIntent) {
            NotificationOnboardingAction.OnStart -> {
                // The `== true` comparison sends a missing state down the same path as disabled
                // notifications, to the settings dialog.
                if (uiState.value?.areNotificationsEnabled == true) {
                    // Categories are reset before the enabled types are read and reported below.
                    notificationPreferencesAirship.resetCategories()
                    val question = OnboardingEvent.OnboardingQuestion.PUSH_NOTIFICATION_OPTIN
                    // Domain types are mapped to their data names, sorted so the answer does not
                    // depend on order, and joined with dots, e.g. mapped names "sale" and "news"
                    // give "news.sale".
                    val answer = getEnabledNotificationsUseCase
                        .notificationTypes()
                        .map {
                            notificationPreferenceDomainToDataMapper.mapToDataType(it)
                        }
                        .sorted()
                        .joinToString(separator = ".")
                    analyticsTracker.trackEvent(OnboardingEvent.OnboardingAnswerSelected(question, answer))
                    // The user property gets the unmapped domain types, fetched again rather than
                    // reused from the answer above.
                    setUserPropertiesUseCase.execute(NotificationPreferenceProperty(getEnabledNotificationsUseCase.notificationTypes()))
                    // Onboarding is marked finished before the navigation event goes out.
                    onboardingStateHandler.finish()
                    navigateNext()
                } else {
                    // With notifications off, nothing is tracked or finished; the screen only asks
                    // for the settings dialog.
                    sendEvent(NotificationOnboardingSideEffect.NavigationSideEffect.ToNotificationSettingsDialog)
                }
            }

            // Confirming without permission still finishes onboarding but reports the fixed answer
            // "not_set" and leaves preferences and user properties untouched.
            NotificationOnboardingAction.OnConfirm -> {
                onboardingStateHandler.finish()
                analyticsTracker.trackEvent(
                    OnboardingEvent.OnboardingAnswerSelected(
                        OnboardingEvent.OnboardingQuestion.PUSH_NOTIFICATION_OPTIN,
                        "not_set"
                    )
                )
                navigateNext()
            }

            is NotificationOnboardingAction.LifecycleAction.OnResume -> {
                analyticsTracker.trackScreen(NotificationOnboardingScreen)
                // The reducer stores the permission flag reported on resume, which the next
                // OnStart reads.
                reduceState(SetNotificationsEnabled(notificationOnboardingIntent.areNotificationsEnabled))
            }

            NotificationOnboardingAction.OnRetry -> {
                // Retry only asks the screen to open the system notification settings.
                sendEvent(NotificationOnboardingSideEffect.NavigationSideEffect.ToNotificationSystemSettings)
            }
        }
    }

    private fun navigateNext() {
        // Only the exact variant name "variantA" skips the location step and goes straight to
        // login.
        val skipLocation = mireNorManager.getVariantName(FeatureFlag.ONBOARDING_SKIP_LOCATION) == "variantA"
        // The deep link from the current state is handed on unchanged, or null if there is no
        // state.
        val deeplinkData = uiState.value?.deeplinkData
        if (skipLocation) {
            sendEvent(NotificationOnboardingSideEffect.NavigationSideEffect.ToLoginOnboardingFragment(deeplinkData = deeplinkData))
        } else {
            sendEvent(NotificationOnboardingSideEffect.NavigationSideEffect.ToLocationPermissionOnboardingFragment(deeplinkData = deeplinkData))
        }
    }

    // Dagger fills every constructor parameter except the two assisted ones passed to `create`.
    @AssistedFactory
    interface NotificationOnboardingViewModelFactory {
        fun create(
            deeplinkData: String?,
            areNotificationsEnabled: Boolean,
        ): NotificationOnboardingViewModel
    }
}
