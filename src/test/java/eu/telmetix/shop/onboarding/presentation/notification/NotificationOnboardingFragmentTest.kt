package eu.telmetix.shop.onboarding.presentation.notification

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.analytics.events.OnboardingEvent
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.NodeValue
import app.notifications.preferences.NotificationPreferences
import app.notifications.preferences.PushPreferenceTagProvider
import app.orders.cancel.CancelOrderDialogController
import app.preferences.LocalNotificationPreferenceStore
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.AppTestRunner
import locale.SupportedLocale
import onboarding.OnboardingStep
import onboarding.PreferencesOnboardingNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import preferences.data.NotificationPreferenceMapper
import shop.marker.Marker
import userproperties.UserProperty

@RunWith(AppTestRunner::class)
class NotificationOnboardingFragmentTest {

    /** Enters the onboarding graph at the notification step, as the language step leaves it, and injects as the app does. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        lateinit var navHost: NavHostFragment
        val events = mutableListOf<Marker>()
        val navigator by lazy { PreferencesOnboardingNavigator(getSharedPreferences("onboarding", Context.MODE_PRIVATE)) }

        private val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) { this@HostActivity.events += event }
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }

        private val flags = object : FeatureFlagProvider {
            override fun isEnabled(feature: FeatureFlag) = false
            override suspend fun getValue(feature: FeatureFlag): Any? = null
            override fun getStringValue(feature: FeatureFlag) = ""
            override fun getVariantName(feature: FeatureFlag) = ""
        }

        private val push = object : NotificationPreferences {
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

        override fun androidInjector() = AndroidInjector<Any> { fragment ->
            fragment as NotificationOnboardingFragment
            fragment.notificationManager = CancelOrderDialogController(this)
            fragment.notificationOnboardingViewModelFactory = object : NotificationOnboardingViewModel.NotificationOnboardingViewModelFactory {
                override fun create(deeplinkData: String?, areNotificationsEnabled: Boolean) = NotificationOnboardingViewModel(
                    deeplinkData, areNotificationsEnabled, MireNorConfig(flags), tracker, navigator, push,
                    PushPreferenceTagProvider(push, LocalNotificationPreferenceStore(getSharedPreferences("TELMETIX", Context.MODE_PRIVATE))),
                    NotificationPreferenceMapper(), flags, object : NodeValue { override fun invoke(p1: UserProperty) = Unit },
                )
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            // The next step stands as an empty fragment at its destination.
            supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className.endsWith("LocationPermissionOnboardingFragment")) Fragment() else super.instantiate(classLoader, className)
            }
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.nav_host_fragment })
            navHost = NavHostFragment()
            supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, navHost).commitNow()
            val navController = navHost.navController
            val graph = navController.navInflater.inflate(R.xml.main_nav_graph)
            graph.setStartDestination(R.id.onboardingGraph)
            (graph.findNode(R.id.onboardingGraph) as NavGraph).setStartDestination(R.id.notificationOnboardingFragment)
            navController.setGraph(graph, bundleOf("deeplinkData" to "exampleshop://cart"))
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun continuingFromTheNotificationStepFinishesItAndGoesOnToTheLocationStepWithTheDeeplink() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = activity.navHost.childFragmentManager.primaryNavigationFragment as NotificationOnboardingFragment
        val button = screen.requireView().findViewById<ViewGroup>(R.id.confirmation_button)!!.getChildAt(0) as ViewRootForTest
        val continueText = activity.getString(R.string.onboarding_notification_continue)

        button.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .single { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == continueText } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        val navController = activity.navHost.navController
        assertEquals(R.id.locationPermissionOnboardingFragment, navController.currentDestination?.id)
        assertEquals("exampleshop://cart", navController.currentBackStackEntry?.arguments?.getString("deeplinkData"))
        assertEquals(OnboardingStep.COMPLETED, activity.navigator.currentStep)
        assertEquals(
            listOf<Marker>(OnboardingEvent.OnboardingAnswerSelected(OnboardingEvent.OnboardingQuestion.PUSH_NOTIFICATION_OPTIN, "not_set")),
            activity.events,
        )
    }
}
