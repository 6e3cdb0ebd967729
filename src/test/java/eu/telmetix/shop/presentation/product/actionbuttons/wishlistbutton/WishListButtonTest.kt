/*
 * Builds WishListButtonViewModel by hand from use cases over an in-memory repository and a tracker
 * that records events. It binds a real WishListButton to that view model and taps it. The
 * repository reports the product as off the list and records additions; its other calls throw.
 * settle idles the main looper between steps until the button leaves its loading state. The test
 * then checks the repository call, the single tracked event and the button's added look.
 */
package eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton

import android.os.Looper
import android.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import app.analytics.events.WishlistEvent
import app.analytics6.CompositeTracker
import app.di.providers3.AddProductToWishListUseCase
import app.di.providers3.CheckProduct
import app.di.providers3.RemoveProductFromWishListUseCase
import app.di.providers3.WishListRepository
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import errorhandling.DefaultErrorHandler
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.marker.Marker

@RunWith(RobolectricTestRunner::class)
class WishListButtonTest {

    @Test
    fun `tapping the button of a product off the list adds it and shows the added look`() {
        val added = mutableListOf<String>()
        val repository = object : WishListRepository {
            // error throws if called, so the test fails if this flow reads or removes from the
            // list.
            override suspend fun getWishListProducts() = error("unused")
            // Reporting false puts the bound button in its add state, so the click adds.
            override suspend fun checkProduct(productId: String) = Result.Success(false)
            override suspend fun addToWishList(productId: String): Result<Int> {
                added += productId
                return Result.Success(1)
            }
            override suspend fun removeFromWishList(productId: String) = error("unused")
        }
        val events = mutableListOf<Marker>()
        // Only the event tracker records anything; screen tracking is discarded.
        val tracker = CompositeTracker(
            object : EventTracker {
                override fun trackEvent(event: Marker) {
                    events += event
                }
            },
            object : ScreenTracker {
                override fun trackScreen(screen: BaseItemViewState) = Unit
            },
        )
        val viewModel = WishListButtonViewModel(
            SavedStateHandle(),
            tracker,
            AddProductToWishListUseCase(repository, DefaultErrorHandler()),
            RemoveProductFromWishListUseCase(repository, DefaultErrorHandler()),
            CheckProduct(repository, DefaultErrorHandler()),
            SilentLogger,
            WishListButtonHelper(),
        )
        // The app theme is wrapped around the context so the button's themed attributes resolve.
        val button = WishListButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        button.viewModel = viewModel
        button.productId = "42"
        button.feature = WishListButton.Feature.STICKY_HEADER

        // bind starts the product check, and settle lets it finish before the click, so the click
        // acts on the add state.
        button.bind()
        settle(viewModel)
        button.performClick()
        settle(viewModel)

        assertEquals(listOf("42"), added)
        // The product id "42" is tracked as the number 42.
        assertEquals(listOf<Marker>(WishlistEvent.AddToWishlist(42)), events)
        val shown = viewModel.state.value!!.buttonViewState
        assertEquals(R.drawable.ic_wish_list_added, shown.icon)
        // Only the type's class is compared, so its fields do not affect the result.
        assertEquals(WishListButton.RemoveFromWishListButton::class, shown.type::class)
    }

    /** The check runs on RxJava's io thread: waits until the button leaves its loading state. */
    private fun settle(viewModel: WishListButtonViewModel) {
        // Up to 300 rounds of idle plus a 10 ms sleep; when they run out it returns quietly and
        // the assertions report. A null state or null button state also counts as not loading and
        // returns at once.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (viewModel.state.value?.buttonViewState?.state != ButtonModel.ButtonState.LOADING) return
            Thread.sleep(10)
        }
    }

    /**
     * Discards every log call, so failures are seen only through the view model's state.
     */
    private object SilentLogger : Logger {
        override fun error(message: String, customData: Map<String, String>) = Unit
        override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
        override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
        override fun debug(message: String, context: Map<String, String>) = Unit
        override fun info(message: String, context: Map<String, String>) = Unit
        override fun warning(message: String, customData: Map<String, String>) = Unit
    }
}
