package productnavigation

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.common2.StringResolver
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.di2.BaseUrlBuilder
import app.di2.ProductLinkBuilder
import eu.telmetix.shop.R
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import locale.LocaleMapperImpl
import locale.LocalePreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tracking.TrackingParams

@RunWith(RobolectricTestRunner::class)
class ProductNavigatorImplTest {

    @Test
    fun theDescriptionSheetOpensWithTheBlockStateItIsGiven() {
        val context = RuntimeEnvironment.getApplication()
        val localeStore = LocalePreferences(context.getSharedPreferences("locale", Context.MODE_PRIVATE), LocaleMapperImpl())
        val shop = CountryUrlsAlt("shop.example.nl", "shop.example.be", "shop.example.de")
        val config = EnvironmentConfig("", "", "", "", "", "", "", "", "", "", shop, shop, CountryUrls("", "", ""), "", "", "", "")
        val sent = mutableListOf<NavDirections>()
        val router = object : NavController(context) {
            override fun navigate(directions: NavDirections) {
                sent += directions
            }
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val navigator = ProductNavigatorImpl(
            context,
            ProductLinkBuilder(localeStore, config, BaseUrlBuilder(localeStore, TrackingParams(), config)),
            router,
            StringResolver(context.resources, activity),
        )
        val state = ProductDescriptionBlockState("p-12", Description.Plain("Quiet and light."))

        navigator.navigateToProductDescription(state)

        assertEquals(R.id.toProductDescriptionSheet, sent.single().actionId)
        assertEquals(state, sent.single().arguments.getParcelable<ProductDescriptionBlockState>("viewState"))
    }
}
