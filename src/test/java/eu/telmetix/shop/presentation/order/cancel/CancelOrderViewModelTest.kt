package eu.telmetix.shop.presentation.order.cancel

import androidx.appcompat.app.AppCompatActivity
import app.common2.StringResolver
import app.order2.CancelOrder
import app.order2.OrderRepository
import errorhandling.ErrorHandler
import eu.telmetix.shop.presentation.order.cancel.CancelOrderBlockState.CancelOrderState
import kotlinx.coroutines.runBlocking
import logging.Logger
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class CancelOrderViewModelTest {

    private val cancelled = mutableListOf<String>()

    private fun viewModel(failure: Throwable? = null): CancelOrderViewModel {
        val repository = object : OrderRepository {
            override suspend fun cancelOrder(orderId: String) {
                failure?.let { throw it }
                cancelled += orderId
            }
            override suspend fun getLatestOrder() = TODO()
            override suspend fun getOrderSummary() = TODO()
            override suspend fun getOrderStatus(orderId: String) = TODO()
            override suspend fun getDeliveryInfo(orderId: String) = TODO()
            override suspend fun saveOrderProducts(order: ArrayList<app.order2.OrderSummary>) = TODO()
            override suspend fun getOrders(page: Int) = TODO()
            override suspend fun getProductArticle(productId: String) = TODO()
        }
        val errorHandler = object : ErrorHandler {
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
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        return CancelOrderViewModel(
            "42", CancelOrder(repository, errorHandler), StringResolver(activity.resources, activity), logger,
        )
    }

    @Test
    fun submitCancelsTheOrderAndConfirms() {
        val viewModel = viewModel()

        runBlocking { viewModel.processIntent(CancelOrderAction.Submit) }

        assertEquals(listOf("42"), cancelled)
        assertEquals(CancelOrderState.CANCEL_ORDER_CONFIRMATION, viewModel.state.value.state)
        assertFalse(viewModel.state.value.isLoading)
    }

    @Test
    fun anOrderTheServerRefusesToCancelShowsTheFailureInTheDialog() {
        val viewModel = viewModel(HttpException(Response.error<Unit>(400, "".toResponseBody())))

        runBlocking { viewModel.processIntent(CancelOrderAction.Submit) }

        assertEquals(CancelOrderState.CANCEL_ORDER_FAILURE, viewModel.state.value.state)
        assertFalse(viewModel.state.value.isLoading)
    }
}
