/*
 * Checks how OnboardingViewModel tracks a deeplink when the app resumes after onboarding is
 * completed. The view model is built with fakes that record what it reports: the tracker appends
 * each event to tracked and the property sink appends each user property to properties, while the
 * logger, notification preferences and feature flags answer fixed values. resume sends a
 * ResumeApplication event and then runs the main looper, so the assertions see the work it queued.
 * One test checks how a long link is split and which campaign parameters are read; the other
 * checks the onboarding_tracked flag that skips one resume.
 */
package eu.telmetix.shop.presentation

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.events.DeeplinkEvent
import app.analytics6.Tracker
import app.auth.ConditionCheck
import app.common2.StringResolver
import app.customer.session.LoggedInEventFlows
import app.customer.session.UserLoggedInNotifier
import app.executor.BaseItemViewState
import app.flow.QueueStateFlow
import app.flow.SolroVexFlow
import app.gartatec.DarkModeSettings
import app.hemingway.fields.NodeValue
import app.mainscreen.ConfigHolder
import app.notifications.preferences.LocalNotificationPreferences
import app.notifications.preferences.NotificationPreferences
import app.notifications.preferences.PushPreferenceTagProvider
import app.quincy2.CheckInStateProvider
import app.quincy2.SolroVexDataSource
import auth.AuthState
import com.google.android.gms.internal.ads.ag1_2
import eu.telmetix.shop.common.Result
import evmedor.ConsentRepository
import featureflags.FeatureFlagService
import geofence.GeofenceManager
import host.NavigationHost
import initialstate.InitialStateProvider
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import locale.LocaleEventBus
import locale.LocaleMapperImpl
import locale.LocalePreferences
import locale.SupportedLocale
import logging.Logger
import navigator.Navigator
import onboarding.OnboardingNavigator
import onboarding.OnboardingStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.SystemPermissionsManager
import shop.marker.Marker
import stores.StoresUseCase
import theming.AppTheme
import tracking.TrackingParams
import userproperties.LocaleProperty
import userproperties.UserInterfaceStyleProperty
import userproperties.UserProperty

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    /**
     * JUnit builds a new instance of the class for each test, so both lists start empty in every
     * test.
     */
    private val tracked = mutableListOf<Marker>()
    private val properties = mutableListOf<UserProperty>()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One preferences file serves LocalePreferences, DarkModeSettings, ConsentRepository and the
     * view model itself; the second test writes onboarding_tracked into it before the view model
     * is built.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)

    private val tracker = object : Tracker {
        override fun trackEvent(event: Marker, vararg events: Marker) {
            // Only the first event is recorded; any further events passed in the vararg are
            // dropped, so tracked.single() counts calls rather than all events.
            tracked.add(event)
        }

        override fun trackScreen(screen: BaseItemViewState) = Unit
    }

    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }

    private val notificationPreferences = object : NotificationPreferences {
        // Push is enabled and opted in with no categories, and the same object also feeds
        // PushPreferenceTagProvider.
        override val isPushEnabled = true
        override fun setQuietHours(locale: SupportedLocale) = Unit
        override fun addCategory(category: NotificationPreferences.PushCategory) = Unit
        override fun removeCategory(category: NotificationPreferences.PushCategory) = Unit
        override fun getCategories() = setOf<NotificationPreferences.PushCategory>()
        override fun removeQuietHours(locale: SupportedLocale) = Unit
        override fun clearCategories() = Unit
        override fun isOptedIn() = true
        override fun resetCategories() = Unit
    }

    private val localNotificationPreferences = object : LocalNotificationPreferences {
        override fun getCategories() = setOf<LocalNotificationPreferences.LocalStoreType>()
        override fun addStore(store: LocalNotificationPreferences.LocalStoreType) = Unit
        override fun removeStore(store: LocalNotificationPreferences.LocalStoreType) = Unit
    }

    /**
     * Reports onboarding as COMPLETED, the state both tests resume in; its navigation calls do
     * nothing.
     */
    private val onboardingCompleted = object : OnboardingNavigator {
        override val currentStep = OnboardingStep.COMPLETED
        override fun showPrevious() = Unit
        override fun showNext() = Unit
        override fun finish() = Unit
        override fun reset() = Unit
    }

    private fun viewModel(): OnboardingViewModel {
        // A real activity is created because NavigationHost, ag1_2 and StringResolver take one;
        // the same navigationHost also backs Navigator.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val navigationHost = NavigationHost(activity)
        return OnboardingViewModel(
            object : NodeValue {
                override fun invoke(p1: UserProperty) {
                    properties.add(p1)
                }
            },
            ConfigHolder(tracker),
            LocalePreferences(preferences, LocaleMapperImpl()),
            CheckInStateProvider(object : SolroVexDataSource {
                override fun getSolroVex(areaId: String): SolroVexFlow = emptyFlow()
                override suspend fun refreshSolroVex(areaId: String): Any = Unit
                override fun getQueueState(): QueueStateFlow = flowOf(null)
            }),
            notificationPreferences,
            onboardingCompleted,
            TrackingParams(),
            navigationHost,
            DarkModeSettings(preferences),
            preferences,
            PushPreferenceTagProvider(notificationPreferences, localNotificationPreferences),
            StoresUseCase({ Result.Empty }, GeofenceManager(context, logger)),
            AuthState { true },
            ag1_2(context, activity),
            StringResolver(context.resources, activity),
            LoggedInEventFlows(),
            UserLoggedInNotifier(object : ConditionCheck {
                override fun isEnabled() = true
            }),
            LocaleEventBus(),
            localNotificationPreferences,
            object : FeatureFlagService {
                override suspend fun bootstrap() = Unit
                override fun isEnabled(key: String) = false
                override suspend fun getValue(key: String): Any? = null
                override fun getStringValue(key: String) = ""
                override fun getVariantName(key: String) = ""
            },
            SystemPermissionsManager(context),
            { false },
            ConsentRepository(preferences),
            Navigator(navigationHost),
            InitialStateProvider { AppTheme.Default },
        )
    }

    private fun resume(viewModel: OnboardingViewModel, link: String) {
        viewModel.handleIntent(ApplicationEvent.ResumeApplication(link, "www.telmetix.nl", null, null))
        // Runs what handleIntent queued on the main looper, so the tracked events and properties
        // are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDeeplinkOpenedAfterOnboardingIsTrackedInTwoPartsOfAtMost500CharactersWithItsCampaign() {
        // The prefix is 53 characters, so the link is 1253 long: url gets characters 0 to 499,
        // urlP2 characters 500 to 999, and the last 253 are not asserted in either field.
        val link = "https://www.telmetix.nl/p?utm_source=mail&gclid=g1&q=" + "a".repeat(1200)

        resume(viewModel(), link)

        // The style and the locale are reported on every resume once onboarding is done.
        assertEquals(listOf(UserInterfaceStyleProperty(false), LocaleProperty("EN_NL")), properties)
        // single() fails if the tracker received no event or more than one, and the cast fails if
        // the event is of another type.
        val event = tracked.single() as DeeplinkEvent.OpenDeeplink
        assertEquals(link.take(500), event.url)
        assertEquals(link.substring(500, 1000), event.urlP2)
        // utm_source and gclid are read from the query; utm_medium is absent from the link and
        // comes back as an empty string, unlike the referrer below.
        assertEquals("mail", event.trackingSource)
        assertEquals("g1", event.trackingGclid)
        assertEquals("", event.trackingMedium)
        // No referrer extra: the missing value is tracked as the text "null".
        assertEquals("null", event.trackingReferrer)
    }

    @Test
    fun aDeeplinkAlreadyTrackedDuringOnboardingIsSkippedOnceAndTrackedOnTheResumeAfter() {
        // commit() writes synchronously, so the flag is stored before the view model is built.
        preferences.edit().putBoolean("onboarding_tracked", true).commit()
        val viewModel = viewModel()

        resume(viewModel, "https://www.telmetix.nl/p?utm_source=mail")

        // The first resume tracks nothing and removes the flag, so the skip happens only once.
        assertEquals(emptyList<Marker>(), tracked)
        assertFalse(preferences.contains("onboarding_tracked"))

        // The same view model and the same link again: with the flag gone, this resume is tracked.
        resume(viewModel, "https://www.telmetix.nl/p?utm_source=mail")

        assertEquals("mail", (tracked.single() as DeeplinkEvent.OpenDeeplink).trackingSource)
    }
}
