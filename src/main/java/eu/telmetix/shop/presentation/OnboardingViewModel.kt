/*
 * Turns app start, resume and sheet requests into navigation, analytics and notification work.
 * onCreate starts long-running collectors, and processIntent sends each ApplicationEvent to its
 * own branch. Startup and resume share the "onboarding_tracked" flag in onboardingPrefs: startup
 * sets it when a deeplink arrives before onboarding is completed, and the first resume after
 * completion clears it instead of tracking. Users with unfinished onboarding go to the onboarding
 * graph. Other users go to login when not authenticated, and otherwise to the buy screen if the
 * consent check passes.
 */
package eu.telmetix.shop.presentation

import app.analytics.events.DeeplinkEvent
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.lifecycle.viewModelScope
import auth.AuthState
import app.quincy2.CheckInStateProvider
import com.google.android.gms.internal.ads.ag1_2
import app.common2.StringResolver
import app.common2.ThemeMode
import consent.ConsentState
import evmedor.ConsentRepository
import eu.telmetix.shop.R
import evaluation.ConsentEvaluator
import featureflags.FeatureFlagService
import host.NavigationHost
import initialstate.InitialStateProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import locale.LocaleEventBus
import locale.LocalePreferences
import app.mainscreen.ConfigHolder
import app.mainscreen.FilteringCollector
import app.mainscreen.MainBlockState
import mvi.SideEffect
import mvi.UiAction
import navigation.navController
import navigator.Navigator
import app.notification2.LocalNotification
import app.notifications.preferences.LocalNotificationPreferences
import app.notifications.preferences.NotificationPreferences
import app.notifications.preferences.PushPreferenceTagProvider
import onboarding.OnboardingNavigator
import onboarding.OnboardingStep
import permissions.SystemPermissionsManager
import properties.UiEventBus
import app.compose.screen.BaseViewModel
import app.customer.session.LoggedInEventFlows
import app.customer.session.UserLoggedInNotifier
import app.gartatec.DarkModeSettings
import stores.StoresUseCase
import tracking.TrackingParams
import ui.HostActivity
import userproperties.LocaleProperty
import userproperties.LocationPermissionProperty
import userproperties.NotificationPreferenceProperty
import userproperties.UserInterfaceStyleProperty

/**
 * The first state's appTheme comes from initialStateProvider before any event is processed; the
 * provider is not kept as a field.
 */
class OnboardingViewModel(
    private val uiEvents: UiEventBus,
    private val analyticsRepository: ConfigHolder,
    private val themeProvider: LocalePreferences,
    private val remoteConfig: CheckInStateProvider,
    private val sessionManager: NotificationPreferences,
    private val onboardingState: OnboardingNavigator,
    private val campaignTracker: TrackingParams,
    private val navigationHost: NavigationHost,
    private val themeSettings: DarkModeSettings,
    private val onboardingPrefs: SharedPreferences,
    private val appInfo: PushPreferenceTagProvider,
    private val sessionStore: StoresUseCase,
    private val authState: AuthState,
    private val eventLogger: ag1_2,
    private val dispatcherProvider: StringResolver,
    private val appLinks: LoggedInEventFlows,
    private val graphProvider: UserLoggedInNotifier,
    private val localeProvider: LocaleEventBus,
    private val experiments: LocalNotificationPreferences,
    private val bootstrapper: FeatureFlagService,
    private val userProfile: SystemPermissionsManager,
    private val consentEvaluator: ConsentEvaluator<ConsentState, Boolean>,
    private val consentRepository: ConsentRepository,
    private val navigator: Navigator,
    initialStateProvider: InitialStateProvider
) : BaseViewModel<MainBlockState, ApplicationEvent, NavigationEvent>(
    MainBlockState(appTheme = initialStateProvider.source.initialState())
) {

    override suspend fun onCreate() {
        // Every deeplink emitted by appLinks becomes a NavigateToDeeplink side effect carrying its
        // url, host and encodedQuery unchanged.
        viewModelScope.launch { appLinks.deepLinksFlow.collect { sendSideEffect(NavigationEvent.NavigateToDeeplink(it.url, it.host, it.encodedQuery)) } }
        // A locale chosen in the app settings restarts the app in it; the onboarding applies its own choice.
        viewModelScope.launch { localeProvider.state.collect { if (onboardingState.getCurrentStep() == OnboardingStep.COMPLETED) sendSideEffect(NavigationEvent.OnLocaleChanged) } }
        // Each collector runs in its own coroutine, so a suspended collect does not block the
        // others; all of them end when viewModelScope is cancelled.
        viewModelScope.launch {
            dispatcherProvider.providedTodo()
        }
    }


    override suspend fun processIntent(intent: ApplicationEvent) {
        // Each branch handles one event type; an event of another type does nothing.
        when (val action = intent as ApplicationEvent) {

            is ApplicationEvent.CreateApplication -> handleStart(action)
            is ApplicationEvent.ResumeApplication -> {
                // The theme is reported on every resume, before the completion check, so it is
                // sent even while onboarding is unfinished.
                val isDarkMode = themeSettings.currentTheme() == ThemeMode.DARK
                uiEvents(UserInterfaceStyleProperty(isDarkMode))

                val isCompleted = onboardingState.getCurrentStep() == OnboardingStep.COMPLETED
                // While onboarding is unfinished, resume stops here, so the locale and any
                // deeplink are not reported.
                if (!isCompleted) return

                val locale = themeProvider.currentLocale().name
                uiEvents(LocaleProperty(locale))

                // A resume without a deeplink ends here, after the locale has already been
                // reported.
                val deeplinkValue = action.deeplinkUrl ?: return
                val referrer = (action.deeplinkExtra?.getParcelable<Uri>(Intent.EXTRA_REFERRER)).toString()
                val host = action.deeplinkHost
                val query = action.deeplinkEncodedQuery

                val shouldTrack = onboardingState.getCurrentStep() == OnboardingStep.COMPLETED &&
                    !onboardingPrefs.getBoolean("onboarding_tracked", false)

                if (shouldTrack) {
                    // collectTrackingParams must run first, because foundParams is read right
                    // after it; any key it did not find becomes an empty string.
                    campaignTracker.collectTrackingParams(deeplinkValue)
                    val trackedParams = campaignTracker.foundParams

                    // The deeplink is sent as two parts of at most 500 characters each
                    val deeplinkParts = deeplinkValue.chunked(500)

                    // For example, a 1,200-character deeplink splits into chunks of 500, 500 and
                    // 200, and only the first two are sent. A 300-character link sends one part
                    // and an empty second part.
                    analyticsRepository.config.track(
                        DeeplinkEvent.OpenDeeplink(
                            deeplinkParts.getOrNull(0).orEmpty(),
                            deeplinkParts.getOrNull(1).orEmpty(),
                            trackedParams["utm_source"].orEmpty(),
                            trackedParams["utm_medium"].orEmpty(),
                            trackedParams["utm_campaign"].orEmpty(),
                            trackedParams["gclid"].orEmpty(),
                            trackedParams["cmt"].orEmpty(),
                            referrer.take(500),
                            trackedParams["message_id"].orEmpty(),
                            trackedParams["utm_content"].orEmpty(),
                            trackedParams["gbraid"].orEmpty(),
                            trackedParams["wbraid"].orEmpty(),
                            trackedParams["fbclid"].orEmpty(),
                            trackedParams["msclkid"].orEmpty(),
                            trackedParams["dclid"].orEmpty(),
                            trackedParams["clickref"].orEmpty(),
                        )
                    )
                } else {
                    // The deeplink was already tracked before onboarding finished; skip it once
                    onboardingPrefs.edit().remove("onboarding_tracked").apply()
                }

                // The deeplink is processed whether or not it was tracked, in a separate coroutine
                // so that processIntent returns at once.
                viewModelScope.launch {
                    appLinks.processDeepLink(deeplinkValue, host, query)
                }
            }

            is ApplicationEvent.ShowEvmeDorBottomSheet -> {
                // Only unauthenticated users are sent to login; for an authenticated user this
                // event does nothing.
                if (!authState.session.isAuthenticated())
                    viewModelScope.launch {
                        navigator.launchLogin()
                    }
            }
        }
    }

    private suspend fun handleStart(action: ApplicationEvent.CreateApplication) {

        viewModelScope.launch {

            // notifyCheckIn runs only after bootstrap returns, because both calls share one
            // coroutine.
            bootstrapper.bootstrap()
            remoteConfig.notifyCheckIn()
        }

        // The visitor whose turn it is in the store's queue is told so, once a serving: a stored
        // update's position, written after its state, tells nothing again.
        viewModelScope.launch {
            // If the provider returns null, the safe calls skip collection. distinctUntilChanged
            // drops repeats of the same state, so only state changes reach FilteringCollector,
            // which passes them on to notifyYourTurn.
            remoteConfig()?.map { it?.state }?.distinctUntilChanged()?.collect(FilteringCollector(FlowCollector { notifyYourTurn() }))
        }

        viewModelScope.launch {
            graphProvider.trackLoggedInStatus()
        }

        viewModelScope.launch {
            sessionStore.setupGeofences()
        }

        // These permission and notification properties are reported synchronously on every start,
        // before onboarding or login decides where to go.
        val hasLocation = userProfile.hasLocationPermission()
        uiEvents(LocationPermissionProperty(hasLocation))

        // When the permission check fails, the stored notification categories are cleared.
        if (!userProfile.isGranted()) {
            sessionManager.clearCategories()
        }

        val pushTypes = appInfo.notificationTypes()
        uiEvents(NotificationPreferenceProperty(pushTypes))

        val notCompleted = onboardingState.getCurrentStep() != OnboardingStep.COMPLETED
        // When the deeplink's tracking params are collected here, the flag set next makes the
        // first resume after completion skip tracking once.
        if (notCompleted) {
            val link = action.deeplinkUrl
            if (link != null) {
                campaignTracker.collectTrackingParams(link)
                onboardingPrefs.edit().putBoolean("onboarding_tracked", true).apply()
            }

            val navController =
                (navigationHost.activity as HostActivity).navController()
            val args = Bundle()
            // The deeplink, which may be null, goes to the onboarding graph as an argument so
            // onboarding can act on it.
            args.putString("onboardingDeeplinkData", action.deeplinkUrl)
            navController.navigate(R.id.action_global_onboardingGraph, args, null)

            // Returning here keeps the login and consent steps from running over the onboarding
            // screen.
            return
        }


        // Login comes before the consent check, so consent is only evaluated for authenticated
        // users.
        if (!authState.session.isAuthenticated()) {
            viewModelScope.launch {
                navigator.launchLogin()
            }
            return
        }

        // The buy screen opens only when checkConsent returns true; if it returns false, start
        // ends with no navigation.
        checkConsent(action.cameFromOnboarding)
            .takeIf { it }
            ?.let {
                viewModelScope.launch {
                    navigator.launchWhatDoYouWhatToBuy()
                }
            }
    }

    /**
     * Posts the your-turn notification, which opens the in-store screen, while the stores category is
     * on; the your-turn dialog shows either way.
     */
    private suspend fun notifyYourTurn() {
        // The system notification is posted only when the STORES category is among the enabled
        // categories.
        if (LocalNotificationPreferences.LocalStoreType.STORES in experiments.getCategories()) {
            val notification = LocalNotification(
                dispatcherProvider.getResourceString(R.string.quincy_your_turn_notification_title),
                dispatcherProvider.getResourceString(R.string.quincy_your_turn_notification_content),
            )
            val context = eventLogger.a as Context
            // Tapping the notification opens that activity class with the in-store URI as its
            // data.
            val intent = Intent(context, (eventLogger.b as Activity).javaClass).setData(Uri.parse("telmetix://in-store"))
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created each time; on Android, creating a channel whose ID already
            // exists does not make a second one.
            manager.createNotificationChannel(NotificationChannel(notification.channelId, notification.channelName, NotificationManager.IMPORTANCE_DEFAULT))
            // The fixed ID 1 means a later your-turn notification replaces the earlier one instead
            // of stacking. Auto-cancel removes it once it is tapped.
            manager.notify(
                1,
                NotificationCompat.Builder(context, notification.channelId).setAutoCancel(true)
                    .setSmallIcon(notification.smallIconResourceId)
                    .setContentTitle(notification.title).setContentText(notification.content)
                    .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                    .build(),
            )
        }
        // The dialog side effect is sent even when the notification is skipped.
        sendSideEffect(NavigationEvent.ShowItsYourTurnDialog)
    }

    /**
     * The caller's cameFromOnboarding value is passed in as isUserLoggedIn, unchanged.
     */
    private suspend fun checkConsent(isFromOnboarding: Boolean?): Boolean {
        val context = ConsentState(
            isUserLoggedIn = isFromOnboarding
        )

        // Only the first value of the seen-flag flow is read, so later changes do not affect this
        // result.
        val hasSeen = consentRepository.getHasSeenEvmeDor().first()
        val shouldShow = consentEvaluator.shouldShowEvmeDor(context)

        // For example, shouldShow true and hasSeen false give true, while hasSeen true gives false
        // whatever the evaluator says.
        return shouldShow && !hasSeen
    }


}
