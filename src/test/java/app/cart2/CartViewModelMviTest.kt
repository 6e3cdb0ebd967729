/*
 * Drives CartViewModelMvi through processIntent with real collaborators built on a Robolectric
 * activity, plus a tracker that records every reported screen. The helper none builds proxies for
 * interfaces whose behaviour a test does not rely on. Two tests check the state and the tracked
 * screen after the web view finishes loading, one for a guest with an empty cart and one for a
 * cart with items. The third checks the ToCheckout effect emitted on sideEffectFlow.
 */
package app.cart2

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import accessory.query.UserAgentProvider
import app.analytics6.Tracker
import app.auth.ConditionCheck
import app.cart.CartState
import app.cart.CartStore
import app.chat.model.ValueHolder
import app.common2.StringResolver
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.customer.session.UserLoggedInNotifier
import app.di2.BaseUrlBuilder
import app.di2.ProductLinkBuilder
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.media.WebCookieJar
import app.screen.CartScreen
import app.screen.EmptyCartScreen
import app.webview.NavigationDetector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import locale.LocaleMapperImpl
import locale.LocalePreferences
import logging.Logger
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import shop.marker.Marker
import tracking.TrackingParams
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class CartViewModelMviTest {

    private val screens = mutableListOf<BaseItemViewState>()

    /**
     * Builds a JDK dynamic proxy for interface T. equals compares its argument by identity, and
     * every other method returns answer applied to the call's arguments, which is null by default,
     * so dependencies a test does not use need no hand-written class.
     */
    private inline fun <reified T> none(crossinline answer: (Array<Any?>?) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { p, m, a -> if (m.name == "equals") p === a?.first() else answer(a) } as T

    /**
     * loggedIn feeds one ConditionCheck, which serves both as the logged-in notifier's source and
     * as the session argument.
     */
    private fun viewModel(loggedIn: Boolean, params: TrackingParams = TrackingParams(), cart: CartStore = CartStore()): CartViewModelMvi {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val localeStore = LocalePreferences(activity.getSharedPreferences("locale", Context.MODE_PRIVATE), LocaleMapperImpl())
        val shop = CountryUrlsAlt("shop.example.nl", "shop.example.be", "shop.example.de")
        val config = EnvironmentConfig("", "", "", "", "", "", "", "", "", "", shop, shop, CountryUrls("", "", ""), "", "", "", "")
        val session = object : ConditionCheck { override fun isEnabled() = loggedIn }
        val dependencies = CartViewModelDependencies(
            UserLoggedInNotifier(session), none<NavigationDetector>(), none<Logger>(), OkHttpClient(),
            UserAgentProvider(5, "Pixel", false), StringResolver(activity.resources, activity),
            ProductLinkBuilder(localeStore, config, BaseUrlBuilder(localeStore, TrackingParams(), config)),
        )
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) = Unit
            // Screens are appended in the order they are tracked, so the assertions also fix how
            // many are reported.
            override fun trackScreen(screen: BaseItemViewState) { screens += screen }
        }
        // A call whose first argument is CHECKOUT_MVI_REFACTOR answers true and any other call
        // answers false, so this is the only flag that reads as on.
        val flags = none<FeatureFlagProvider> { it?.first() == FeatureFlag.CHECKOUT_MVI_REFACTOR }
        return CartViewModelMvi(
            dependencies, ValueHolder(tracker), UserLoggedInNotifier(session), cart, params,
            WebCookieJar(), session, flags,
        )
    }

    @Test
    fun `an empty cart loaded for a guest shows the login button and tracks the empty cart`() {
        val viewModel = viewModel(loggedIn = false)

        runBlocking { viewModel.processIntent(CartEvent.WebViewFinishedLoading) }

        // A guest with an empty cart gets the login button but no wishlist button.
        assertEquals(CartState.Toggled(showLogin = true, showWishlist = false), viewModel.state.value)
        assertEquals(listOf<BaseItemViewState>(EmptyCartScreen), screens)
    }

    @Test
    fun `a cart with products unlocks its page and tracks the cart screen`() {
        // A cartCount of 2 makes the cart non-empty for this test.
        val viewModel = viewModel(loggedIn = true, cart = CartStore().apply { cartCount.value = 2 })

        runBlocking { viewModel.processIntent(CartEvent.WebViewFinishedLoading) }

        val state = viewModel.state.value as CartState.Loaded
        assertEquals(false, state.isLocked)
        assertEquals(true, state.checkoutEnabled)
        assertEquals(listOf<BaseItemViewState>(CartScreen), screens)
    }

    @Test
    fun `checkout opens the checkout url with the tracking parameters, in the flagged flow`() {
        // collectTrackingParams takes the utm_source=mail query from this url, and the checkout
        // url is expected to carry it later.
        val params = TrackingParams().apply { collectTrackingParams("https://shop.example.nl/?utm_source=mail") }
        val viewModel = viewModel(loggedIn = true, params)

        val effect = runBlocking {
            // launch only starts once the runBlocking body suspends in first(), so sideEffectFlow
            // is already being collected when the intent runs. first() then takes one effect, and
            // runBlocking also waits for the launched job to finish.
            launch { viewModel.processIntent(CartEvent.OnCheckoutClicked("https://shop.example.nl/checkout")) }
            viewModel.sideEffectFlow.first()
        }

        assertEquals(CartEffect.ToCheckout("https://shop.example.nl/checkout?utm_source=mail", true), effect)
    }
}
