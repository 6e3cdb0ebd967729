/*
 * Robolectric tests that open product pages from the home against a local shop server and follow
 * the links a page offers. openFromHome launches MainActivity, records its controller in started
 * and opens a product through HomeNavigator, and awaitLoaded waits for the view model to leave its
 * placeholder. Compose content is reached through its semantics tree: findText searches every
 * compose root under a view for a node with a given text, and clickText invokes that node's click
 * action. idleUntil polls and calls resumeFrames on each pass, and stop destroys the started
 * activities before stopping the server.
 */
package eu.telmetix.shop.presentation.product

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState.ShortSpecification.StringShortSpecification
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.accessories.categories.AccessoryCategoriesFragment
import eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton
import eu.telmetix.shop.presentation.product.description.ProductDescriptionSheet
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsFragment
import eu.telmetix.shop.presentation.search.SearchFragment
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment
import eu.telmetix.shop.presentation.search.SearchViewState
import eu.telmetix.shop.presentation.wishlist.WishListFragment
import app.cart.CartState
import app.error.HomeNavigator
import com.google.android.material.bottomnavigation.BottomNavigationView
import eu.telmetix.shop.presentation.cart.CartFragment
import okhttp3.Request
import app.graphql.AvailabilityState2
import errors.ErrorPresenter
import eu.telmetix.shop.imageoverlay.SingleImageOverlayFragment
import eu.telmetix.shop.imageoverlay.SingleImageOverlayViewModel
import eu.telmetix.shop.R
import eu.telmetix.shop.crosssell.ui.CrossSellFragment
import eu.telmetix.shop.presentation.App
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment
import eu.telmetix.shop.presentation.AppTestRunner
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.product.ProductViewModel.ViewState
import java.net.URI
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import shopserver.ShopServer

@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ProductFragmentTest {
    /**
     * The application Robolectric set up for this test, reached for its dependency graph and
     * resources.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A var because one test stops this server and starts a new one on the same port; stop then
     * shuts down whichever is current.
     */
    private var server = ShopServer.start()

    /**
     * A frame callback still due when the previous test (of any class) ended was dropped with the main
     * looper's queue, and the Choreographer, kept for the whole run, would wait for its frame for ever: no
     * page of this test would recompose (a test then finds none of its texts). Its flag goes, and a frame
     * is asked for.
     */
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun resumeFrames() {
        val choreographer = Choreographer.getInstance()
        // Clearing the private flag lets the empty callback posted next schedule a fresh frame
        // rather than wait on the lost one.
        ReflectionHelpers.setField(choreographer, "mFrameScheduled", false)
        choreographer.postFrameCallback { }
        // Compose's main-thread dispatcher (kept for the whole run) likewise waits for a frame or a
        // trampoline run whose callback went with a cleared queue: post them again (a second run
        // finds nothing to do).
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // The dispatcher's one callback object serves both as frame callback and as runnable,
        // hence the two casts below.
        val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
        // Each is posted again only when the dispatcher's own flag says a dispatch of that kind is
        // still pending.
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
        if (ReflectionHelpers.getField<Boolean>(ui, "scheduledTrampolineDispatch")) android.os.Handler(Looper.getMainLooper()).post(callback as Runnable)
    }

    @After
    fun stop() {
        // Left running, the activities would keep later app-start tests from getting frames: they end here.
        started.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        // Runs what the destroys posted to the main looper while the server is still up.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /**
     * Starts a returning user's app on the home and opens [productId] as the home's product entries do
     * ([beforeOpening] runs on the home, before the product opens).
     */
    private fun openFromHome(productId: String, beforeOpening: () -> Unit = {}): ProductFragment {
        app.appComponent.onboardingNavigator.get().finish()
        // Uses the access token the server hands out, so the server accepts the cart and wish list
        // calls.
        app.appComponent.cartApi.get().saveAccessToken(server.accessToken())
        // The controller goes into started before setup, so stop destroys the activity even if
        // setup throws.
        val main = Robolectric.buildActivity(MainActivity::class.java).also(started::add).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // After the idle, the home is the nav host's primary navigation fragment.
        val home = host.childFragmentManager.primaryNavigationFragment!!
        // Runs once the home is up and before the product request, so a test can stop the server
        // and make the first load fail.
        beforeOpening()
        // Opens the product as the home's entries do; the error presenter's retry does nothing
        // here.
        HomeNavigator(home, object : ErrorPresenter { override fun retry(request: Any?) = Unit }).openProduct(productId)
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the navigation did not reach a product page.
        return host.childFragmentManager.primaryNavigationFragment as ProductFragment
    }

    private fun ProductFragment.awaitLoaded(): ViewState {
        // Leaves once the state is anything but the placeholder, content or error; after a
        // timeout, the still-null state makes the next line throw.
        idleUntil { viewModel.state.value != ViewState.PlaceholderContent }
        return viewModel.state.value!!
    }

    @Test
    fun theHomesProductEntryOpensTheProductPageWithTheServersProduct() {
        val page = openFromHome("101")
        assertTrue(page.requireView().isShown)

        val product = page.awaitLoaded() as ViewState.Content
        assertEquals("Telmetix Kettle 1.7 L", product.name)
        // A delta of 0.0 compares the price exactly.
        assertEquals(39.99, product.salesPrice, 0.0)
        // Only file names are compared, so the host in the image URLs does not matter.
        assertEquals(listOf("product-101.png", "product-101-2.png"), product.imageUrls.map { it.substringAfterLast('/') })
        assertEquals(AvailabilityState2.OnStock, product.availabilityState)
        assertEquals(12, product.reviewCount)
        assertEquals(listOf("Boils fast and quietly", "Good kettle"), product.reviews.map { it.title })
    }

    @Test
    fun theSpecificationsLinkOpensTheProductsSpecifications() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)

        // The link text comes from resources, so the click matches whatever locale the app uses.
        clickText(page.requireView(), app.getString(R.string.technical_specifications))
        shadowOf(Looper.getMainLooper()).idle()

        val host = page.requireParentFragment() as NavHostFragment
        val specifications = host.childFragmentManager.primaryNavigationFragment as ProductSpecificationsFragment
        // The server's specification groups, in order, then the label and value pairs of the first
        // group.
        assertEquals(listOf("Screen", "Smart TV"), specifications.viewState.specifications.map { it.title })
        assertEquals(
            listOf("Screen size" to "55 inch", "Resolution" to "4K Ultra HD"),
            specifications.viewState.specifications.first().specifications!!.specs.map { it.label to (it as StringShortSpecification).value },
        )
    }

    @Test
    fun allReviewsOpenTheProductsReviews() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)

        // The link's quantity string for 88 reviews, formatted with "88", as this product shows
        // it.
        clickText(page.requireView(), app.resources.getQuantityString(R.plurals.review_view_all_reviews, 88, "88"))
        shadowOf(Looper.getMainLooper()).idle()

        val host = page.requireParentFragment() as NavHostFragment
        val reviews = host.childFragmentManager.primaryNavigationFragment as ReviewOverviewOverlayFragment
        idleUntil { reviews.reviews != null }
        assertEquals(listOf("Sharp picture", "Good value"), reviews.reviews!!.map { it.title })
    }

    @Test
    fun reviewsThatCannotBeLoadedShowTheUnknownError() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)

        // Stopped after the page has loaded, so only the reviews request fails.
        server.stop()
        clickText(page.requireView(), app.resources.getQuantityString(R.plurals.review_view_all_reviews, 88, "88"))
        shadowOf(Looper.getMainLooper()).idle()

        // Looked up anew on each call, since the dialog is added only once the failure is handled.
        val dialog = { page.requireActivity().supportFragmentManager.findFragmentByTag("DIALOG_TAG") as? app.orders.cancel.CancelOrderDialogFragment }
        idleUntil { dialog() != null }
        assertEquals(R.string.user_notification_dialog_unknown_error_description, dialog()!!.viewState.descriptionRes)
        // The reviews overlay stays open under the dialog.
        assertTrue((page.requireParentFragment() as NavHostFragment).childFragmentManager.primaryNavigationFragment is ReviewOverviewOverlayFragment)
    }

    @Test
    fun theDescriptionOpensItsSheet() {
        val page = openFromHome("101")
        assertTrue(page.awaitLoaded() is ViewState.Content)

        clickText(page.requireView(), "Boils fast and quietly")
        shadowOf(Looper.getMainLooper()).idle()

        // The sheet lives in the page's parent fragment manager, that is, the nav host's.
        val sheet = page.parentFragmentManager.fragments.filterIsInstance<ProductDescriptionSheet>().single()
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(Description.Plain("Boils fast and quietly"), sheet.viewState.description)
    }

    @Test
    fun aProductTheServerDoesNotKnowShowsThePagesErrorState() {
        val page = openFromHome("999")

        // The product request fails, so the page settles on its error state.
        assertEquals(ViewState.ErrorContent, page.awaitLoaded())
    }

    @Test
    fun whenTheServerDoesNotAnswerThePageShowsItsErrorAndTryAgainLoadsTheProductOnceItAnswers() {
        // The port is kept so the restarted server answers at the same address the app already
        // uses.
        val port = URI(server.url).port
        // Stopping the server in beforeOpening makes the very first product load fail.
        val page = openFromHome("101") { server.stop() }
        assertEquals(ViewState.ErrorContent, page.awaitLoaded())

        // Reassigning the field lets stop shut down the new server.
        server = ShopServer.start(port)
        clickText(page.requireView(), app.getString(R.string.try_again_button_text))

        assertEquals("Telmetix Kettle 1.7 L", (page.awaitLoaded() as ViewState.Content).name)
    }

    @Test
    fun anAddToCartTheServerDoesNotAnswerShowsTheAddToCartErrorAndStaysOnThePage() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)
        // The cart count is captured before the failing call so the check below sees its value
        // afterwards.
        val cartCount = app.appComponent.timerSource.get().cartCount

        server.stop()
        clickText(page.requireView(), app.getString(R.string.add_to_cart))

        // findText waits for the error text to be composed; it is looked up without requiring a
        // click action.
        assertTrue(findText(page.requireView(), app.getString(R.string.message_product_added_to_cart_error), clickable = false) != null)
        // The failed add leaves the cart count at zero.
        assertEquals(0, cartCount.value)
        // The page stays the nav host's current fragment.
        assertTrue((page.requireParentFragment() as NavHostFragment).childFragmentManager.primaryNavigationFragment is ProductFragment)
    }

    @Test
    fun addToCartRaisesTheCartBadgeAndTheCartPageListsTheProduct() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)
        val main = page.requireActivity()

        val cartCount = app.appComponent.timerSource.get().cartCount
        clickText(page.requireView(), app.getString(R.string.add_to_cart))
        // Once the product is in the cart, its cross-sell overlay opens over the page.
        val host = page.requireParentFragment() as NavHostFragment
        // Waits for both the count and the cross-sell overlay, which comes only once the add has
        // succeeded.
        idleUntil { cartCount.value == 1 && host.childFragmentManager.primaryNavigationFragment is CrossSellFragment }

        val navigation = main.requireViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        navigation.selectedItemId = R.id.cart
        shadowOf(Looper.getMainLooper()).idle()
        // The badge takes the cart's count as the user moves on, here to the cart tab.
        assertEquals(1, navigation.getBadge(R.id.cart)?.number)
        val cart = host.childFragmentManager.primaryNavigationFragment as CartFragment
        val cartUrl = (cart.viewModel.state.value as CartState.Loaded).cartUrl
        // Fetches the cart page synchronously through the app's own call factory; body!! throws if
        // the response has none.
        val cartPage = app.appComponent.wnProvider.get().newCall(Request.Builder().url(cartUrl).build()).execute().body!!.string()
        // The added product, 103, appears by name in the page's markup.
        assertTrue(cartPage.contains("Lumo 55 inch 4K Television"))
    }

    @Test
    fun aProductOutOfStockTakesAnEmailAddressForItsStockNotification() {
        val page = openFromHome("104")
        assertTrue(page.awaitLoaded() is ViewState.Content)

        clickText(page.requireView(), app.getString(R.string.stock_notification_dialog_title))
        shadowOf(Looper.getMainLooper()).idle()
        // The email dialog is a child of the page, not of the nav host.
        val dialog = page.childFragmentManager.fragments.filterIsInstance<StockNotificationEmailDialogFragment>().single().dialog as AlertDialog
        dialog.requireViewById<TextInputEditText>(R.id.dialog_email).setText("anna@example.com")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // The success message is composed on the page once the subscription call returns.
        assertTrue(findText(page.requireView(), app.getString(R.string.message_stock_subscription_success), clickable = false) != null)
    }

    @Test
    fun anAddressTheServerRefusesShowsTheStockNotificationsError() {
        val page = openFromHome("104")
        assertTrue(page.awaitLoaded() is ViewState.Content)

        clickText(page.requireView(), app.getString(R.string.stock_notification_dialog_title))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = page.childFragmentManager.fragments.filterIsInstance<StockNotificationEmailDialogFragment>().single().dialog as AlertDialog
        // Text without an email form, which the server refuses.
        dialog.requireViewById<TextInputEditText>(R.id.dialog_email).setText("not an address")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(findText(page.requireView(), app.getString(R.string.message_stock_subscription_error), clickable = false) != null)
    }

    @Test
    fun theWishListButtonAddsTheProductAndTheWishListOpensItsPage() {
        val page = openFromHome("102")
        assertTrue(page.awaitLoaded() is ViewState.Content)
        // Waits until the footer's wish list button is in the view tree.
        idleUntil { page.requireView().findViewById<View>(R.id.footer_add_to_wish_list) != null }
        val button = page.requireView().requireViewById<WishListButton>(R.id.footer_add_to_wish_list)
        // The button checks the wish list when it is attached; a click before that ends is dropped.
        idleUntil { page.wishListButtonViewModel.state.value?.buttonViewState?.state == ButtonModel.ButtonState.DEFAULT }
        // Clicked only once the button has finished checking the wish list, so the click is not
        // dropped.
        button.performClick()
        // The button's type switches to remove once the product is on the wish list.
        idleUntil { page.wishListButtonViewModel.state.value?.buttonViewState?.type is WishListButton.RemoveFromWishListButton }

        val host = page.requireParentFragment() as NavHostFragment
        // Opens the wish list through its global action.
        host.navController.navigate(R.id.action_global_WishList)
        shadowOf(Looper.getMainLooper()).idle()
        val wishList = host.childFragmentManager.primaryNavigationFragment as WishListFragment
        // Waits until the loaded wish list contains product 102.
        idleUntil { (wishList.products as? Result.Success)?.value?.any { it.id == "102" } == true }
        clickText(wishList.requireView(), "Brava Espresso Machine")
        shadowOf(Looper.getMainLooper()).idle()

        val opened = host.childFragmentManager.primaryNavigationFragment as ProductFragment
        assertEquals("Brava Espresso Machine", (opened.awaitLoaded() as ViewState.Content).name)
    }

    @Test
    fun aProductSuggestionOfTheSearchOpensItsPage() {
        // The page is used only to reach its nav host, from which the search opens.
        val home = openFromHome("101").requireParentFragment() as NavHostFragment
        home.navController.navigate(R.id.search)
        shadowOf(Looper.getMainLooper()).idle()
        val search = home.childFragmentManager.primaryNavigationFragment as SearchFragment
        // The initial content loads first; if it ended after the suggestions, it would replace them.
        idleUntil { search.viewModel.state.value?.content !is SearchViewState.ContentViewState.LoadingContentViewState }
        // Typing the query makes the search ask for suggestions.
        search.requireView().requireViewById<TextInputEditText>(R.id.textInputEditText).setText("espresso")
        val list = search.requireView().requireViewById<RecyclerView>(R.id.view_search_suggestions)
        // Re-reads the list's children on each call, since the rows are bound only once
        // suggestions arrive.
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { rowText(it) == "Brava Espresso Machine" } }
        idleUntil { row() != null }
        row()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val page = home.childFragmentManager.primaryNavigationFragment as ProductFragment
        assertEquals("Brava Espresso Machine", (page.awaitLoaded() as ViewState.Content).name)
    }

    @Test
    fun theAccessoriesSectionOpensTheProductsAccessoryCategoriesAndACategoryItsAccessories() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)
        val host = page.requireParentFragment() as NavHostFragment

        val showAll = { page.requireView().findViewById<View>(R.id.show_all_accessories) }
        // Waits until the link is in the tree and attached, so its click is handled.
        idleUntil { showAll()?.isAttachedToWindow == true }
        showAll()!!.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is AccessoryCategoriesFragment }
        val categories = host.childFragmentManager.primaryNavigationFragment as AccessoryCategoriesFragment
        idleUntil { categories.categories != null }
        // Each category's name with its product count, in the server's order.
        assertEquals(listOf("Soundbars" to 1, "Headphones" to 1), categories.categories!!.map { it.name to it.productCount })

        // The category row shows its name with its count in brackets.
        clickText(categories.requireView(), "Soundbars (1)")
        shadowOf(Looper.getMainLooper()).idle()
        val accessories = host.childFragmentManager.primaryNavigationFragment as AccessorySearchResultsFragment
        val list = accessories.requireView().requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount > 0 }
        // Each result row is a TextView holding the product name.
        assertEquals(listOf("Lumo Soundbar 300"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aCategoryCardOfTheAccessoriesSectionOpensItsAccessories() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)
        val host = page.requireParentFragment() as NavHostFragment

        val cards = { page.requireView().findViewById<RecyclerView>(R.id.accessory_list) }
        idleUntil { (cards()?.childCount ?: 0) > 0 }
        // The card's click is debounced against the clock's start: let a second pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Clicks the first category card.
        cards()!!.getChildAt(0).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is AccessorySearchResultsFragment }
        val accessories = host.childFragmentManager.primaryNavigationFragment as AccessorySearchResultsFragment
        val list = accessories.requireView().requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount > 0 }
        assertEquals(listOf("Lumo Soundbar 300"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun aProductWithoutAccessoriesOrEnergyLabelShowsNeither() {
        val page = openFromHome("101")
        val product = page.awaitLoaded() as ViewState.Content
        // Product 101 comes without an energy label or accessory groups.
        assertEquals(null, product.energyLabel)
        assertTrue(product.accessoryGroups.isEmpty())
        // The name is composed, so the page has drawn its content before the missing link is
        // checked.
        assertTrue(findText(page.requireView(), "Telmetix Kettle 1.7 L", clickable = false) != null)
        // Without accessories, the section's show all link is never created.
        assertEquals(null, page.requireView().findViewById<View>(R.id.show_all_accessories))
    }

    @Test
    fun aBreadcrumbOpensItsCategorysCatalogSearch() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)
        val host = page.requireParentFragment() as NavHostFragment

        // Clicks the breadcrumb that shows this category's name.
        clickText(page.requireView(), "4K televisions")
        shadowOf(Looper.getMainLooper()).idle()
        val search = host.childFragmentManager.primaryNavigationFragment as CatalogSearchFragment
        val list = search.requireView().requireViewById<RecyclerView>(R.id.view_search_results)
        idleUntil { list.childCount > 0 }
        // The results of that category, in the order the server returns them.
        assertEquals(listOf("Lumo 55 inch 4K Television", "Lumo 43 inch 4K Television", "Lumo 65 inch Frame Television"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun theEnergyLabelOpensItsImageOverTheProductPage() {
        val page = openFromHome("103")
        assertTrue(page.awaitLoaded() is ViewState.Content)
        val host = page.requireParentFragment() as NavHostFragment

        // Clicks the composed node whose text is G.
        clickText(page.requireView(), "G")
        shadowOf(Looper.getMainLooper()).idle()
        val overlay = host.childFragmentManager.primaryNavigationFragment as SingleImageOverlayFragment
        // ViewModelProvider on the overlay returns the instance the overlay already holds.
        val viewModel = ViewModelProvider(overlay)[SingleImageOverlayViewModel::class.java]
        assertEquals("energy-label-103.png", viewModel.state.value!!.imageUrl.substringAfterLast('/'))

        // The app goes to the background and comes back: the overlay, which keeps its view, still
        // observes its state and events once.
        started.single().pause().stop().restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the observer count of each LiveData through its private observer map.
        val observers = listOf(viewModel.state, viewModel.events)
            .map { ReflectionHelpers.callInstanceMethod<Int>(ReflectionHelpers.getField<Any>(it, "mObservers"), "size") }
        // One observer each: coming back to the foreground added no second observer.
        assertEquals(listOf(1, 1), observers)

        overlay.requireView().requireViewById<View>(R.id.close_icon).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing the overlay brings the product page back to the top.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProductFragment)
    }

    /**
     * The text of the row's first child, or null when that child is not a TextView.
     */
    private fun rowText(row: View) = ((row as ViewGroup).getChildAt(0) as? TextView)?.text?.toString()

    /**
     * Polls for up to 20 seconds, moving the looper's clock on 50 ms and sleeping 10 ms per pass;
     * a timeout returns quietly and leaves the failure to the caller's assertion.
     */
    private fun idleUntil(done: () -> Boolean) {
        // Generous: a loaded machine (several builds at once) composes and answers slowly.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            // A frame lost while the page was composing would stall it as at the start: ask for one again.
            resumeFrames()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** The composed node under [view] that shows [text] (and can be clicked, if [clickable]), once it is composed. */
    private fun findText(view: View, text: String, clickable: Boolean = true): SemanticsNode? {
        // Gathers every compose root under the view, depth first, including roots nested inside
        // other roots.
        fun owners(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())
        // Searches in preorder: the node itself matches if any of its texts equals text exactly
        // and, when clickable, it has a click action; otherwise the first match among its
        // children.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && (!clickable || n.config.contains(SemanticsActions.OnClick)) }
                ?: node.children.firstNotNullOfOrNull(::find)
        // Waits until some root holds a match; after a timeout the search below returns null.
        idleUntil { owners(view).any { find(it.semanticsOwner.rootSemanticsNode) != null } }
        return owners(view).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Clicks the composed node that shows [text], as a tap on it does. */
    private fun clickText(view: View, text: String) {
        // The error lists every composed text under the view, to show what was there instead.
        val node = findText(view, text) ?: throw AssertionError("No \"$text\" to click among ${texts(view)}")
        // Invokes the node's click action directly rather than sending a touch.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The texts that the composed views under [view] show. */
    private fun texts(view: View): List<String> {
        // Collects the node's own texts and then its children's, in preorder.
        fun all(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::all)
        fun owners(v: View): List<ViewRootForTest> =
            (if (v is ViewRootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { owners(g.getChildAt(it)) } } ?: emptyList())
        // Texts of all compose roots under the view, root by root.
        return owners(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }
}

