/*
 * Checks CancelOrderInfoViewModel with a real PathUrlBuilder and StringResolver. A customer
 * service click under the NL_BE locale must produce a navigation command to that locale's customer
 * service page, and the resume event must track exactly one screen.
 */
package eu.telmetix.shop.presentation.order.cancel.information

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.analytics6.Tracker
import app.common2.StringResolver
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.di2.PathUrlBuilder
import app.executor.BaseItemViewState
import locale.LocaleMapperImpl
import locale.LocalePreferences
import locale.SupportedLocale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import screen.Screen
import shop.marker.Marker

@RunWith(RobolectricTestRunner::class)
class CancelOrderInfoViewModelTest {

    @Test
    fun customerServiceOpensTheLocalesCustomerServicePageAndResumingTracksTheScreen() {
        // Only the host triples matter here, and each triple gives its NL, BE and DE hosts in that
        // order.
        val config = EnvironmentConfig(
            "key", "https://logger.example/", "https://api.example/", "", "", "", "", "", "", "",
            CountryUrlsAlt("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
            CountryUrlsAlt("id.shop-nl.example", "id.shop-be.example", "id.shop-de.example"),
            CountryUrls("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
            "", "", "", ""
        )
        val locale = LocalePreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("locale", Context.MODE_PRIVATE),
            LocaleMapperImpl()
        ).apply { setLocale(SupportedLocale.NL_BE) }
        val screens = mutableListOf<BaseItemViewState>()
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) = Unit
            // Records every tracked screen, so the assertion checks the count as well as the
            // value.
            override fun trackScreen(screen: BaseItemViewState) { screens += screen }
        }
        // The activity is created but not set up, and it serves only as resources and context for
        // the StringResolver.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val viewModel = CancelOrderInfoViewModel(
            tracker, PathUrlBuilder(locale, config), StringResolver(activity.resources, activity)
        )

        viewModel.onEvent(CancelOrderInfoEvent.CustomerServiceClicked)
        // Sent after the click, the resume event must not replace the navigation command held in
        // events.
        viewModel.onEvent(CancelOrderInfoEvent.ResumeEvent.Resumed)

        assertEquals(
            CancelOrderInfoNavigationCommand.ToCustomerService("https://www.shop-be.example/nl/customer-service"),
            viewModel.events.value
        )
        assertEquals(listOf<BaseItemViewState>(Screen.CANCEL_ORDER_INFO), screens)
    }
}
