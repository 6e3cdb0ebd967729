/*
 * Checks which analytics events BottomNavigationViewModel sends when the Home and Search tabs are
 * chosen. The view model gets a CompositeTracker whose event tracker appends every Marker to a
 * list and whose screen tracker does nothing. Its wish-list repository, error handler and
 * BooleanListener throw on any call, so handling these two states must not touch them. Selecting
 * Home and then Search must record exactly one SelectHome with the BOTTOM_NAVIGATION sub-feature,
 * followed by SearchEvent2.SelectBottomNavigation. An extra, missing or reordered event fails the
 * list comparison.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import app.analytics.events.HomeNavigationEvent
import app.analytics.events.SearchEvent2
import app.analytics6.CompositeTracker
import app.auth.ConditionCheck
import app.cart.CartStore
import app.common.BooleanListener
import app.common2.ObservableFlag
import app.customer.session.UserLoggedInNotifier
import app.di.providers3.GetWishListProductsUseCase
import app.di.providers3.WishListRepository
import app.di3.EventTracker
import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import errorhandling.ErrorHandler
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.flow.Flow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import shop.marker.Marker

@RunWith(RobolectricTestRunner::class)
class BottomNavigationViewModelTest {

    @Test
    fun `the home and search tabs are tracked as home and search selections`() {
        val events = mutableListOf<Marker>()
        val viewModel = BottomNavigationViewModel(
            CompositeTracker(
                object : EventTracker {
                    override fun trackEvent(event: Marker) {
                        // Events are kept in call order, which the list comparison below relies
                        // on.
                        events += event
                    }
                },
                object : ScreenTracker {
                    override fun trackScreen(screen: BaseItemViewState) = Unit
                },
            ),
            ObservableFlag(),
            CartStore(),
            GetWishListProductsUseCase(UnusedWishListRepository, UnusedErrorHandler),
            UserLoggedInNotifier(object : ConditionCheck {
                override fun isEnabled() = false
            }),
            object : BooleanListener {
                // error() throws IllegalStateException, so any call here would throw rather than
                // return a flow.
                override suspend fun invoke(): Flow<Boolean> = error("unused")
            },
        )

        // Each state is expected to produce exactly one tracked event.
        viewModel.handleState(BottomNavigationState.Home)
        viewModel.handleState(BottomNavigationState.Search)

        assertEquals(
            listOf(
                HomeNavigationEvent.SelectHome(HomeNavigationEvent.HomeSubFeature.BOTTOM_NAVIGATION),
                SearchEvent2.SelectBottomNavigation,
            ),
            events,
        )
    }

    /**
     * Every member throws. The object only satisfies the GetWishListProductsUseCase constructor,
     * so a wish-list call during these selections would raise an exception.
     */
    private object UnusedWishListRepository : WishListRepository {
        override suspend fun getWishListProducts() = error("unused")
        override suspend fun checkProduct(productId: String) = error("unused")
        override suspend fun addToWishList(productId: String) = error("unused")
        override suspend fun removeFromWishList(productId: String) = error("unused")
    }

    /**
     * Same for the error handler given to the use case: any of its three methods throws if called.
     */
    private object UnusedErrorHandler : ErrorHandler {
        override suspend fun <T> runSafely(block: suspend () -> Result<T>): Result<T> = error("unused")
        override suspend fun <T> handleError(block: suspend () -> T): T = error("unused")
        override suspend fun <T> handleErrorFlow(block: suspend () -> T): T = error("unused")
    }
}
