/*
 * Drives NotificationOnboardingViewModel with in-memory fakes and checks what OnStart does
 * depending on whether notifications are allowed. push keeps a mutable category set that
 * resetCategories fills with PROMOTIONAL and ORDER_INFO. The same push object feeds both the view
 * model and PushPreferenceTagProvider, so the categories set through one are read back through the
 * other. The navigator records only finish, the tracker records the first marker of each call, and
 * the property sink records every property. The two tests differ only in the
 * areNotificationsEnabled constructor argument.
 */
package eu.telmetix.shop.onboarding.presentation.notification

import app.analytics.events.OnboardingEvent
import app.analytics6.Tracker
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.hemingway.fields.NodeValue
import app.notifications.preferences.LocalNotificationPreferences
import app.notifications.preferences.NotificationPreferences
import app.notifications.preferences.NotificationPreferences.PushCategory
import app.notifications.preferences.PushPreferenceTagProvider
import locale.SupportedLocale
import onboarding.OnboardingNavigator
import onboarding.OnboardingStep
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import preferences.data.NotificationPreferenceMapper
import shop.marker.Marker
import userproperties.NotificationPreferenceProperty
import userproperties.UserProperty

@RunWith(RobolectricTestRunner::class)
class NotificationOnboardingViewModelTest {

    private val events = mutableListOf<Marker>()
    private val properties = mutableListOf<UserProperty>()
    /**
     * Set only by navigator.finish.
     */
    private var finished = false

    private val push = object : NotificationPreferences {
        // Starts empty; resetCategories adds the two defaults, and clearCategories empties the
        // set.
        val held = mutableSetOf<PushCategory>()
        override val isPushEnabled = true
        override fun setQuietHours(locale: SupportedLocale) = Unit
        override fun addCategory(category: PushCategory) { held += category }
        override fun removeCategory(category: PushCategory) { held -= category }
        // toSet copies held, so later changes to held don't show in a set that was already
        // returned.
        override fun getCategories() = held.toSet()
        override fun removeQuietHours(locale: SupportedLocale) = Unit
        override fun clearCategories() = held.clear()
        override fun isOptedIn() = true
        // Adds rather than replaces, so any category already held stays.
        override fun resetCategories() { held += setOf(PushCategory.PROMOTIONAL, PushCategory.ORDER_INFO) }
    }

    private val local = object : LocalNotificationPreferences {
        override fun getCategories() = setOf<LocalNotificationPreferences.LocalStoreType>()
        override fun addStore(store: LocalNotificationPreferences.LocalStoreType) = Unit
        override fun removeStore(store: LocalNotificationPreferences.LocalStoreType) = Unit
    }

    private val flags = object : FeatureFlagProvider {
        override fun isEnabled(feature: FeatureFlag) = false
        override suspend fun getValue(feature: FeatureFlag): Any? = null
        override fun getStringValue(feature: FeatureFlag) = ""
        // Every flag is off and every variant name is control; this same provider is passed both
        // directly and through MireNorConfig.
        override fun getVariantName(feature: FeatureFlag) = "control"
    }

    private val navigator = object : OnboardingNavigator {
        // Fixed at the notification step; finish doesn't change it, so only finished shows that
        // finish was called.
        override val currentStep = OnboardingStep.NOTIFICATION_PREFERENCES
        override fun showPrevious() = Unit
        override fun showNext() = Unit
        override fun finish() { finished = true }
        override fun reset() = Unit
    }

    private val tracker = object : Tracker {
        // Only the first marker of each call is kept; markers in the vararg are dropped.
        override fun trackEvent(event: Marker, vararg events: Marker) { this@NotificationOnboardingViewModelTest.events += event }
        override fun trackScreen(screen: BaseItemViewState) = Unit
    }

    /**
     * Arguments are positional: the deeplink, the notifications-allowed flag, then the
     * collaborators; the same flags object is passed twice.
     */
    private fun viewModel(areNotificationsEnabled: Boolean) = NotificationOnboardingViewModel(
        "exampleshop://cart", areNotificationsEnabled, MireNorConfig(flags), tracker, navigator, push,
        PushPreferenceTagProvider(push, local), NotificationPreferenceMapper(), flags,
        object : NodeValue { override fun invoke(p1: UserProperty) { properties += p1 } },
    )

    @Test
    fun startingWithNotificationsAllowedRecordsTheDefaultCategoriesAndGoesOnToTheLocationStep() {
        val viewModel = viewModel(areNotificationsEnabled = true)

        viewModel.handleIntent(NotificationOnboardingAction.OnStart)

        val question = OnboardingEvent.OnboardingQuestion.PUSH_NOTIFICATION_OPTIN
        // The answer string must match exactly, so any change in how the view model builds it
        // fails this check.
        assertEquals(listOf<Marker>(OnboardingEvent.OnboardingAnswerSelected(question, "a1.c1")), events)
        // The property carries lower-case names for the two default categories; it compares as a
        // set, so their order doesn't matter.
        assertEquals(listOf<UserProperty>(NotificationPreferenceProperty(setOf("promotional", "order_info"))), properties)
        assertEquals(true, finished)
        // events.value holds only the latest effect, so this checks the last effect emitted.
        assertEquals(
            NotificationOnboardingSideEffect.NavigationSideEffect.ToLocationPermissionOnboardingFragment("exampleshop://cart"),
            viewModel.events.value,
        )
    }

    @Test
    fun startingWithNotificationsNotAllowedAsksForThemInTheSettingsAndRecordsNothing() {
        val viewModel = viewModel(areNotificationsEnabled = false)

        viewModel.handleIntent(NotificationOnboardingAction.OnStart)

        // With notifications off, the only effect is the settings dialog, and no marker, property
        // or finish is produced.
        assertEquals(NotificationOnboardingSideEffect.NavigationSideEffect.ToNotificationSettingsDialog, viewModel.events.value)
        assertEquals(emptyList<Marker>(), events)
        assertEquals(emptyList<UserProperty>(), properties)
        assertEquals(false, finished)
    }
}
