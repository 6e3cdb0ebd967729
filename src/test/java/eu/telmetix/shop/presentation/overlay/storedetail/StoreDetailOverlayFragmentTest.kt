/*
 * Robolectric tests that drive MainActivity against a local shop server to the stores overview,
 * then check the store detail overlay that a store tap opens. Each test launches the activity
 * through startOnTheStoresOverview and sends a StoreClicked event straight to the overview's view
 * model. It then polls with waitFor until a view model reports content, and asserts on views, the
 * navigation destination or the started intent. The controller is kept in a field so stop can tear
 * the activity down, reset remote config defaults and stop the server.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.featureflag.FeatureFlag
import app.hemingway.article2.ArticleState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewEvent
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewState.StoreOverviewContentState
import eu.telmetix.shop.selretec.presentation.view.SelreTecFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class StoreDetailOverlayFragmentTest {
    /**
     * Started as the instance is built; JUnit builds one instance per test method, so each test
     * gets its own server, which stop shuts down.
     */
    private val server = shopserver.ShopServer.start()

    /**
     * Null until a test starts the activity; the safe calls in stop then skip the lifecycle
     * teardown.
     */
    private var controller: org.robolectric.android.controller.ActivityController<MainActivity>? = null

    @After
    fun stop() {
        // Remote config is one process-wide instance: emptying its defaults keeps the sitemap flag
        // that one test turns on from reaching the next test.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        // Takes the activity down in lifecycle order: pause, then stop, then destroy.
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Marks onboarding finished and saves an access token before the activity is built. It idles
     * so the nav host and its start destination exist before navigating by route, and idles again
     * so the stores overview becomes the primary navigation fragment the tests cast to.
     */
    private fun startOnTheStoresOverview(): NavHostFragment {
        val app = RuntimeEnvironment.getApplication() as App
        app.appComponent.onboardingNavigator.get().finish()
        app.appComponent.cartApi.get().saveAccessToken("access-token")
        // also stores the controller before setup runs, so stop can still destroy the activity if
        // setup throws.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The stores overview, as the account tab's stores sub menu opens it (the Stores tab holds the in-store screen).
        host.navController.navigate("storesOverview")
        shadowOf(Looper.getMainLooper()).idle()
        return host
    }

    /**
     * Polls for up to 10 seconds. Each pass moves the main looper's clock on 50 ms, running what
     * falls due, then sleeps 10 ms of real time so background work such as server calls can
     * finish. On timeout it returns without failing, and the caller's next assertion reports it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Idles first so the pending navigation transaction is committed; single throws if there is no
     * overlay or more than one.
     */
    private fun detail(host: NavHostFragment): StoreDetailOverlayFragment {
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.filterIsInstance<StoreDetailOverlayFragment>().single()
    }

    /**
     * ViewModelProvider returns the instance already kept under this class in the fragment's
     * store, so this reads the fragment's own state; it is null until a first state is set.
     */
    private fun StoreDetailOverlayFragment.content(): StoreDetailContent? =
        ViewModelProvider(viewModelStore, presenterFactory)[StoreDetailFragmentOverlayViewModel::class.java].viewState.value?.content

    @Test
    fun aTappedStoreOpensItsDetailWithAddressOpeningHoursAndServices() {
        val host = startOnTheStoresOverview()
        val stores = host.childFragmentManager.primaryNavigationFragment as StoreOverviewFragment
        // Waits until the overview has loaded its stores from the server.
        waitFor { stores.viewModel.state.value?.content is StoreOverviewContentState.Content }
        // The first store's name and address are what the detail must then show.
        val first = (stores.viewModel.state.value?.content as StoreOverviewContentState.Content).storeViewStates.first()

        // The row's tap (the lazy list lays out no rows below the title in Robolectric's window).
        stores.viewModel.handleAction(StoreOverviewEvent.StoreClicked(first.id, first.storeSitemapNodePath))

        val detail = detail(host)
        // Checked at once: detail() has already idled the navigation through.
        assertEquals(R.id.storeDetailFragment, host.navController.currentDestination?.id)
        waitFor { detail.content() is StoreDetailContent.Content }
        val view = detail.requireView()
        assertEquals(first.name, view.requireViewById<TextView>(R.id.store_detail_store_title).text.toString())
        assertEquals(first.address, view.requireViewById<TextView>(R.id.store_detail_address).text.toString())
        // A row a day: its name and this week's hours.
        assertTrue(view.requireViewById<TextView>(R.id.info_monday_title).text.isNotEmpty())
        assertTrue(view.requireViewById<TextView>(R.id.info_sunday_date_day).text.isNotEmpty())
        val services = view.requireViewById<RecyclerView>(R.id.store_detail_in_store_services)
        // The services list shows one row per service in the view model's content.
        assertEquals((detail.content() as StoreDetailContent.Content).inStoreServices.size, services.adapter!!.itemCount)
        // Keeps the previous check from passing with an empty list on both sides.
        assertTrue(services.adapter!!.itemCount > 0)
    }

    @Test
    fun withStorePagesOnATappedStoreOpensItsPageOnTheArticleScreen() {
        // Set before the activity starts so the flag holds for the whole test; stop clears it
        // again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(FeatureFlag.STORE_DETAILS_SITEMAP.key to true))
        val host = startOnTheStoresOverview()
        val stores = host.childFragmentManager.primaryNavigationFragment as StoreOverviewFragment
        waitFor { stores.viewModel.state.value?.content is StoreOverviewContentState.Content }
        // first throws if the server's list has no store of that name.
        val utrecht = (stores.viewModel.state.value?.content as StoreOverviewContentState.Content).storeViewStates.first { it.name == "Telmetix Utrecht" }

        stores.viewModel.handleAction(StoreOverviewEvent.StoreClicked(utrecht.id, utrecht.storeSitemapNodePath))
        shadowOf(Looper.getMainLooper()).idle()

        // With the flag on, the tap leads to the article screen rather than to the detail overlay.
        assertEquals(R.id.selreTecFragment, host.navController.currentDestination?.id)
        val page = host.childFragmentManager.primaryNavigationFragment as SelreTecFragment
        waitFor { page.createViewModel().state.value is ArticleState.Content }
        assertEquals("Telmetix Utrecht: your store on the Vondellaan", (page.createViewModel().state.value as ArticleState.Content).title)
    }

    @Test
    fun theStreetViewButtonOfAStoreWithAStreetViewOpensItInTheMaps() {
        val host = startOnTheStoresOverview()
        val stores = host.childFragmentManager.primaryNavigationFragment as StoreOverviewFragment
        waitFor { stores.viewModel.state.value?.content is StoreOverviewContentState.Content }
        val utrecht = (stores.viewModel.state.value?.content as StoreOverviewContentState.Content).storeViewStates.first { it.name == "Telmetix Utrecht" }
        stores.viewModel.handleAction(StoreOverviewEvent.StoreClicked(utrecht.id, utrecht.storeSitemapNodePath))

        val detail = detail(host)
        waitFor { detail.content() is StoreDetailContent.Content }
        val streetView = detail.requireView().requireViewById<View>(R.id.store_detail_street_view_button)
        assertEquals(View.VISIBLE, streetView.visibility)
        // The directions and street view buttons are words with a size, one under the other.
        val directions = detail.requireView().requireViewById<TextView>(R.id.store_detail_directions_button)
        assertEquals("Directions", directions.text.toString())
        assertEquals("Street view", (streetView as TextView).text.toString())
        // Both buttons are laid out with a size, and the street view button's top lies at or below
        // the directions button's bottom.
        assertTrue(streetView.width > 0 && streetView.height > 0 && streetView.top >= directions.bottom)
        streetView.performClick()

        // Robolectric records the intents the activity started; the next one is the one the click
        // fired.
        val opened = shadowOf(controller!!.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://maps.example.test/streetview?q=52.0806,5.1134", opened.dataString)
    }

    @Test
    fun aStoreTheServerDoesNotKnowShowsTheErrorState() {
        val host = startOnTheStoresOverview()
        // Goes straight to the detail by route with a store id the server has no store for,
        // skipping the overview.
        host.navController.navigate("storeDetailFragment/?storeId=no-such-store")

        val detail = detail(host)
        waitFor { detail.content() == StoreDetailContent.ErrorContent }
        assertEquals(StoreDetailContent.ErrorContent, detail.content())
        // isShown is false when the group or any of its ancestors is not visible.
        assertFalse(detail.requireView().requireViewById<View>(R.id.loaded_content_group).isShown)
    }
}
