/*
 * Builds OrderOverviewViewModel from the real GetOrdersUseCase, CancelOrder and
 * OrderViewStateMapper, around in-test implementations of the repository, error handler, logger,
 * tracker and metric reporter. It then checks what a refresh does when the repository throws. Only
 * getOrders has an answer: it throws the given failure or returns a page of two orders. refresh
 * sends the refresh intent and returns the first side effect the view model emits, after which the
 * test reads the view model's state.
 */
package eu.telmetix.shop.presentation.order

import app.analytics6.Tracker
import app.auth.ConditionCheck
import app.dateformat.GermanDateFormatter
import app.di2.ImageUrlBuilder
import app.executor.BaseItemViewState
import app.home.Metric
import app.home.MetricReporter
import app.order2.CancelOrder
import app.order2.DeliveryStatus
import app.order2.GetOrdersUseCase
import app.order2.Order
import app.order2.OrderLine
import app.order2.OrderRepository
import app.order2.OrdersResult
import app.order2.Pagination
import app.order4.OrderViewStateMapper
import currency.CurrencyFormatter
import errorhandling.ErrorHandler
import kotlinx.coroutines.async
import locale.LocaleManager
import locale.LocaleMapperImpl
import locale.LocalePreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shop.marker.Marker
import java.math.BigDecimal
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class OrderOverviewViewModelTest {

    /**
     * An order in progress with the given id, one line and fixed amounts; the remaining fields are
     * null or empty.
     */
    private fun order(id: String) = Order(
        listOf(OrderLine(1, null, "p$id", BigDecimal.TEN, "Kettle", null, null, emptyList(), false)),
        id, BigDecimal.TEN, "In progress", DeliveryStatus.IN_PROGRESS, LocalDateTime.of(2024, 3, 3, 10, 0),
        true, null, emptyList(), null,
    )

    private fun viewModel(failure: Exception? = null): OrderOverviewViewModel {
        val repository = object : OrderRepository {
            // Throws failure when one is given; otherwise returns orders "7" and "8" with
            // Pagination(10, page), which echoes the requested page.
            override suspend fun getOrders(page: Int): OrdersResult {
                failure?.let { throw it }
                return OrdersResult(Pagination(10, page), listOf(order("7"), order("8")))
            }
            override suspend fun cancelOrder(orderId: String) = TODO()
            override suspend fun getLatestOrder() = TODO()
            override suspend fun getOrderSummary() = TODO()
            override suspend fun getOrderStatus(orderId: String) = TODO()
            override suspend fun getDeliveryInfo(orderId: String) = TODO()
            override suspend fun saveOrderProducts(order: ArrayList<app.order2.OrderSummary>) = TODO()
            override suspend fun getProductArticle(productId: String) = TODO()
        }
        val errorHandler = object : ErrorHandler {
            // Each method just runs block, so nothing here catches the repository's exception; the
            // Failed state comes from the code that calls the handler.
            override suspend fun <T> runSafely(block: suspend () -> eu.telmetix.shop.common.Result<T>) = block()
            override suspend fun <T> handleError(block: suspend () -> T) = block()
            override suspend fun <T> handleErrorFlow(block: suspend () -> T) = block()
        }
        val logger = object : Logger {
            override fun error(message: String, customData: Map<String, String>) = Unit
            override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
            override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
            override fun debug(message: String, context: Map<String, String>) = Unit
            override fun info(message: String, context: Map<String, String>) = Unit
            override fun warning(message: String, customData: Map<String, String>) = Unit
        }
        val app = RuntimeEnvironment.getApplication()
        // The locale manager and the mapper use the Robolectric application's shared preferences
        // and resources, so dates and image urls are formatted as in the app.
        val locales = LocaleManager(LocalePreferences(app.getSharedPreferences("locale", 0), LocaleMapperImpl()), LocaleMapperImpl(), logger)
        val mapper = OrderViewStateMapper(GermanDateFormatter(app), ImageUrlBuilder(locales), CurrencyFormatter())
        return OrderOverviewViewModel(
            object : ConditionCheck { override fun isEnabled() = true },
            GetOrdersUseCase(repository, errorHandler),
            CancelOrder(repository, errorHandler),
            mapper,
            object : Tracker {
                override fun trackEvent(event: Marker, vararg events: Marker) = Unit
                override fun trackScreen(screen: BaseItemViewState) = Unit
            },
            logger,
            object : MetricReporter { override fun report(metric: Metric) = Unit },
        )
    }

    private fun refresh(viewModel: OrderOverviewViewModel) = runBlocking {
        // The first side effect is awaited in a child coroutine of runBlocking, which blocks the
        // test until the view model emits it.
        val effect = async { viewModel.sideEffectFlow.first() }
        viewModel.processIntent(OrderOverviewInteraction.RefreshOrdersInteraction)
        // Returns that side effect for comparison with the expected navigation.
        effect.await()
    }

    @Test
    fun aFailedLoadLeavesTheListFailedAndStillEndsTheRefresh() {
        val viewModel = viewModel(IllegalStateException("offline"))

        // A failed load still ends the refresh with FinishRefreshOrders.
        assertEquals(OrderOverviewNavigation.FinishRefreshOrders, refresh(viewModel))
        // The content becomes Failed rather than an empty list.
        assertEquals(OrderOverviewState.Failed, viewModel.state.value.content)
    }
}
