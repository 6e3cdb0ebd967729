/*
 * Tests SplashActivityViewModel's startup on its own, with fakes for most dependencies, and
 * records what it tracks and logs. viewModel builds it with a feature flag provider whose variant
 * names come from the test, and with a forced-update check the test supplies. start hosts it under
 * a real activity, sends InitializeEvent and collects the SplashEffects it emits. The tests then
 * read the tracked SplitTestEvent.Variants to check how split test entries are packed into chunks,
 * and read the effects to check which screen startup leads to.
 */
package eu.telmetix.shop.presentation.splash

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.analytics.events.AppUpdateEvent
import app.analytics.events.SplitTestEvent
import app.analytics6.Tracker
import app.callback.ResultCallback
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.userproperty.handlers.SaveUserPropertyHandler
import appdata.AppDataRepository
import appstore.AppStoreLinkerImpl
import appupdate.AppNeedsForcedUpdateUseCase
import com.google.firebase.analytics.FirebaseAnalytics
import consent.ConsentCategory
import consent.ConsentPreferenceMonitor
import consentsettings.ConsentSettingsRepository
import cookies.ConsentSettingsMapper
import instanceid.FirebaseAnalyticsWrapper
import locale.LocaleMapperImpl
import locale.LocalePreferences
import locale.SupportedLocale
import localesettings.LocaleProvider
import localetracking.LocaleUserPropertyProcessor
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.marker.Marker
import startup.InitializeEvent
import startup.SplitTestAnalyticsRepository
import startup.SplitTestRepository
import userproperties.UserProperty

@RunWith(RobolectricTestRunner::class)
class SplashActivityViewModelTest {

    /**
     * Every Marker passed to the tracker, in the order it was tracked, with a call's vararg events
     * after its first event.
     */
    private val tracked = mutableListOf<Marker>()
    private val warnings = mutableListOf<String>()
    /**
     * The message of each logger.exception call. The failing forced-update test expects exactly
     * one.
     */
    private val exceptions = mutableListOf<String>()

    private val tracker = object : Tracker {
        override fun trackEvent(event: Marker, vararg events: Marker) {
            tracked.add(event)
            tracked.addAll(events)
        }

        override fun trackScreen(screen: BaseItemViewState) = Unit
    }

    private val logger = object : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) {
            exceptions.add(message)
        }
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) {
            warnings.add(message)
        }
    }

    /**
     * Builds the view model with fakes: all flags are enabled, variant supplies each flag's
     * variant name, forcedUpdate backs the forced-update use case, app data is ready at once, and
     * the locale is saved and already logged. The SplitTestAnalyticsRepository gets the same flags
     * and tracker, so the variants it reports land in tracked.
     */
    private fun viewModel(variant: (FeatureFlag) -> String, forcedUpdate: suspend () -> Boolean): SplashActivityViewModel {
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)
        val flags = object : FeatureFlagProvider {
            override fun isEnabled(feature: FeatureFlag) = true
            override suspend fun getValue(feature: FeatureFlag): Any? = null
            override fun getStringValue(feature: FeatureFlag) = ""
            // Only the variant names vary per test. The other flag values are fixed.
            override fun getVariantName(feature: FeatureFlag) = variant(feature)
        }
        val properties = object : ResultCallback {
            override fun onSuccess(userProperty: UserProperty) = Unit
            override fun onFailure(error: String) = Unit
        }
        return SplashActivityViewModel(
            object : AppDataRepository {
                override suspend fun awaitReady() = Unit
            },
            object : ConsentPreferenceMonitor {
                override fun startMonitoring() = Unit
            },
            object : AppNeedsForcedUpdateUseCase {
                // Runs the test's lambda on each call, so a throwing lambda makes the check itself
                // fail.
                override suspend fun invoke() = forcedUpdate()
            },
            logger,
            tracker,
            AppStoreLinkerImpl(),
            SplitTestAnalyticsRepository(SplitTestRepository(), flags, tracker),
            object : ConsentSettingsRepository {
                override fun getConsentSettings() = mapOf<ConsentCategory, Boolean?>(ConsentCategory.FUNCTIONAL to true)
            },
            SaveUserPropertyHandler(properties),
            object : LocaleProvider {
                override fun hasSavedLocale() = true
                override fun isLocaleSelectionEnabled() = false
            },
            LocalePreferences(preferences, LocaleMapperImpl()),
            LocaleMapperImpl(),
            object : LocaleUserPropertyProcessor {
                override fun logAppLocaleWithContent(locale: SupportedLocale) = Unit
                override fun logSystemLocale(locale: SupportedLocale) = Unit
                override fun isAppLocaleLogged() = true
                override fun isSystemLocaleLogged() = true
            },
            FirebaseAnalyticsWrapper(FirebaseAnalytics.getInstance(context)),
            ConsentSettingsMapper(),
        )
    }

    /**
     * Observing the LiveData needs a lifecycle owner, and a plain AppCompatActivity set up to
     * resumed lets it deliver. After InitializeEvent, start idles the main looper every 10 ms of
     * real time until the first effect arrives or 5 seconds pass. The observer stays registered,
     * so effects sent later also land in the returned list.
     */
    private fun start(viewModel: SplashActivityViewModel): List<SplashEffect> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val effects = mutableListOf<SplashEffect>()
        viewModel.events.observe(activity) { effects.add(it) }
        viewModel.handleEvent(InitializeEvent)
        val deadline = System.currentTimeMillis() + 5_000
        while (effects.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return effects
    }

    @Test
    fun splitTestsGoOutInChunksOfAtMost500CharactersAndStartupHandsOverToTheMainScreen() {
        // Only flags marked as A/B tests become split test entries.
        val splitTests = FeatureFlag.entries.filter { it.isABTest }
        // Every entry is longer than 250 characters, so no two share a chunk; the last one is
        // longer than 500 and is left out.
        val effects = start(viewModel(
            variant = { flag -> if (flag == splitTests.last()) "x".repeat(501) else "a|b" + "v".repeat(250) },
            forcedUpdate = { false },
        ))

        assertEquals(listOf(SplashEffect.NavigateToMainActivity), effects)
        // The "|" inside each variant is expected to come out as "," in the tracked entry, since
        // "|" joins entries within a chunk.
        val entries = splitTests.dropLast(1).map { it.key + ":a,b" + "v".repeat(250) }
        // single fails if the variants were tracked in more than one event or not at all.
        val event = tracked.filterIsInstance<SplitTestEvent.Variants>().single()
        assertEquals(entries[0], event.variants1)
        assertEquals(entries[1], event.variants2)
        // getOrElse turns a chunk index beyond the entry count into an empty string, so this check
        // holds whether or not there are that many split tests.
        assertEquals(entries.getOrElse(8) { "" }, event.variants9)
        assertEquals(entries[2], event.variants3)
        assertEquals(entries.getOrElse(7) { "" }, event.variants8)
        // The twelfth chunk is expected to be empty.
        assertEquals("", event.variants12)
    }

    @Test
    fun aForcedUpdateCheckThatFailsIsLoggedAndStartupStillReachesTheMainScreen() {
        val effects = start(viewModel(
            variant = { "a" },
            forcedUpdate = { throw IllegalStateException("no remote config") },
        ))

        assertEquals(listOf(SplashEffect.NavigateToMainActivity), effects)
        assertEquals(listOf("app update: failed to check for forced update"), exceptions)
        val event = tracked.filterIsInstance<SplitTestEvent.Variants>().single()
        // Short entries all share the first chunk, joined by "|".
        assertEquals(FeatureFlag.entries.filter { it.isABTest }.joinToString("|") { it.key + ":a" }, event.variants1)
    }

    @Test
    fun aForcedUpdateIsShownAndAnUpdateThatCannotStartLeadsToTheStorePage() {
        // forcedUpdate returning true makes startup show the forced-update screen instead of
        // handing over.
        val viewModel = viewModel(variant = { "a" }, forcedUpdate = { true })
        val effects = start(viewModel)
        // A tap on update is expected to ask for an immediate update, and that update failing to
        // start is expected to send the user to the store page. The effects list is asserted
        // without further idling after these calls.
        viewModel.handleEvent(UpdateEvent.OnUpdateClicked)
        viewModel.handleEvent(UpdateEvent.OnUpdateFailedToStart)

        assertEquals(
            listOf(SplashEffect.ShowForcedUpdateScreen, SplashEffect.RequestImmediateUpdate, SplashEffect.NavigateToPlayStorePage),
            effects,
        )
        // Showing the screen and confirming the update are each tracked as an AppUpdateEvent, in
        // that order.
        assertEquals(listOf(AppUpdateEvent.ShowForceUpdate, AppUpdateEvent.UpdateConfirmed), tracked.filterIsInstance<AppUpdateEvent>())
    }
}
