/*
 * Runs the language and region onboarding step in its own HostActivity rather than in
 * MainActivity. The activity inflates main_nav_graph with the onboarding graph as the start, and
 * it hands the two onboarding fragments their view model factories by hand. Its fragment factory
 * puts an empty Fragment at the notifications destination, and also in place of any class that
 * fails to instantiate. The test picks the first region and the second language, confirms, then
 * checks the destination, the forwarded deeplink, the stored locale and the one user property
 * recorded. The companion object holds inert dependencies: a tracker and logger that drop
 * everything, flags that are all off, and empty notification preferences.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.NodeValue
import app.locale.factory.SimpleFactory
import app.notifications.preferences.NotificationPreferences
import app.onboarding.languageregion.LanguageRegionDependencies
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartFragment
import eu.telmetix.shop.onboarding.presentation.start.StartFactory
import eu.telmetix.shop.presentation.AppTestRunner
import locale.LocaleEventBus
import locale.LocaleManager
import locale.LocaleMapperImpl
import locale.LocalePreferences
import locale.SupportedLocale
import logging.Logger
import onboarding.PreferencesOnboardingNavigator
import onboardingstart.OnboardingStartDependencies
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import provider.Provider
import shop.marker.Marker
import userproperties.LocaleProperty
import userproperties.UserProperty

@RunWith(AppTestRunner::class)
class LanguageAndRegionOnboardingFragmentTest {

    /** Hosts MainActivity's navigation graph at its onboarding graph and injects as the app does. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        /**
         * Set in onCreate, so startOnboarding works only after the activity has been created.
         */
        lateinit var navHost: NavHostFragment
        /**
         * Collects each UserProperty passed to the NodeValue the step receives, for the test to
         * compare afterwards.
         */
        val properties = mutableListOf<UserProperty>()

        /**
         * Lazy, because getSharedPreferences needs the context that is attached to the activity
         * only after construction.
         */
        val navigator by lazy { PreferencesOnboardingNavigator(getSharedPreferences("onboarding", Context.MODE_PRIVATE)) }
        val localePreferences by lazy { LocalePreferences(getSharedPreferences("TELMETIX", Context.MODE_PRIVATE), LocaleMapperImpl()) }

        /**
         * Called during dagger.android injection for each fragment. Only the two onboarding
         * fragments are given a factory; any other fragment is left as it is.
         */
        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            when (fragment) {
                is OnboardingStartFragment -> fragment.viewModelFactory = StartFactory(OnboardingStartDependencies { navigator })
                is LanguageAndRegionOnboardingFragment -> fragment.viewModelFactory = LanguageAndRegionFactory(
                    LanguageRegionDependencies(
                        Provider { LocaleManager(localePreferences, LocaleMapperImpl(), logger) },
                        Provider<NodeValue> { object : NodeValue { override fun invoke(p1: UserProperty) { properties.add(p1) } } },
                        Provider { tracker },
                        Provider { navigator },
                        Provider { notificationPreferences },
                        Provider { localePreferences },
                        SimpleFactory(),
                        Provider { featureFlags },
                        Provider { LocaleEventBus() },
                    ),
                )
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // An empty fragment stands at the next steps' destinations (notifications, consent).
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                // The factory is set before super.onCreate so that any fragment created during it
                // also goes through the factory.
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className.endsWith("NotificationOnboardingFragment")) Fragment()
                    else runCatching { super.instantiate(classLoader, className) }.getOrElse { Fragment() }
            }
            super.onCreate(savedInstanceState)
            // A bare FrameLayout that carries the nav host id, matching the id MainActivity's
            // lookup uses.
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
            navHost = NavHostFragment()
            // commitNow makes navHost.navController usable at once in startOnboarding.
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, navHost).commitNow()
        }

        fun startOnboarding(deeplink: String?) {
            val navController = navHost.navController
            val graph = navController.navInflater.inflate(R.xml.main_nav_graph)
            // Overrides the inflated start destination so that the graph opens at the onboarding
            // graph.
            graph.setStartDestination(R.id.onboardingGraph)
            // The bundle becomes the start destination's arguments and carries the deeplink under
            // onboardingDeeplinkData.
            navController.setGraph(graph, bundleOf("onboardingDeeplinkData" to deeplink))
            // Runs the pending navigation so that primaryNavigationFragment is set before the test
            // reads it.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun aFreshInstallChoosesRegionAndLanguageAndGoesOnToTheNotificationsWithTheDeeplink() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        activity.startOnboarding("exampleshop://cart")

        val screen = activity.navHost.childFragmentManager.primaryNavigationFragment as LanguageAndRegionOnboardingFragment
        assertTrue(screen.requireView().isShown)
        val regions = screen.binding.regionRecyclerView
        // Three regions are offered, with the Netherlands at position 0.
        assertEquals(3, regions.adapter!!.itemCount)
        val netherlands = regions.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(activity.getString(R.string.onboarding_region_netherlands), netherlands.findViewById<TextView>(R.id.country_name_text_view)!!.text.toString())

        netherlands.performClick()
        // Tapping the selected language after choosing a region opens the bottom sheet listing
        // that region's languages.
        screen.binding.selectedLanguageTextView.performClick()
        ShadowLooper.idleMainLooper()
        val languages = screen.binding.languageRecyclerView
        assertTrue(screen.binding.bottomSheet.isShown)
        // The Netherlands offers two languages, and the one at position 1 is expected to store
        // NL_NL.
        assertEquals(2, languages.adapter!!.itemCount)
        languages.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        screen.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()

        val navController = activity.navHost.navController
        // Confirming moves on to the notifications destination, which is backed here by the empty
        // Fragment.
        assertEquals(R.id.notificationOnboardingFragment, navController.currentDestination?.id)
        assertEquals("exampleshop://cart", navController.currentBackStackEntry?.arguments?.getString("deeplinkData"))
        assertEquals(SupportedLocale.NL_NL, activity.localePreferences.currentLocale())
        // Exactly one property is expected: the locale that was chosen.
        assertEquals(listOf<UserProperty>(LocaleProperty("NL_NL")), activity.properties)
    }

    private companion object {
        /**
         * A tracker that drops every event and screen.
         */
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) = Unit
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }

        val featureFlags = object : FeatureFlagProvider {
            // Every flag is off, and every value is null or an empty string.
            override fun isEnabled(feature: FeatureFlag) = false
            override suspend fun getValue(feature: FeatureFlag): Any? = null
            override fun getStringValue(feature: FeatureFlag) = ""
            override fun getVariantName(feature: FeatureFlag) = ""
        }

        val notificationPreferences = object : NotificationPreferences {
            // Push is off, opt-in is false and there are no categories; all the setters do
            // nothing.
            override val isPushEnabled = false
            override fun setQuietHours(locale: SupportedLocale) = Unit
            override fun addCategory(category: NotificationPreferences.PushCategory) = Unit
            override fun removeCategory(category: NotificationPreferences.PushCategory) = Unit
            override fun getCategories() = setOf<NotificationPreferences.PushCategory>()
            override fun removeQuietHours(locale: SupportedLocale) = Unit
            override fun clearCategories() = Unit
            override fun isOptedIn() = false
            override fun resetCategories() = Unit
        }

        /**
         * A logger that drops every message at every level.
         */
        val logger = object : Logger {
            override fun error(message: String, customData: Map<String, String>) = Unit
            override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
            override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
            override fun debug(message: String, context: Map<String, String>) = Unit
            override fun info(message: String, context: Map<String, String>) = Unit
            override fun warning(message: String, customData: Map<String, String>) = Unit
        }
    }
}
