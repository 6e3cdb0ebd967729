package rs

import android.content.SharedPreferences
import androidx.core.content.edit
import app.orderstatus.OrderStatus

/**
 * The order mocking tool's settings (OrderMockViewModel), kept in the app's shared preferences:
 * whether mocking is on, the mocked delivery status (the status items' labels, `OrderStatus`
 * values; "Delivered" until one is chosen, as the tool's other version shows) and the mocked order id.
 */
class OrderMockingStore(private val sharedPreferences: SharedPreferences) {

    fun getOrderMockingEnabled(): Boolean = sharedPreferences.getBoolean(ORDER_MOCKING_ENABLED_KEY, false)

    fun setOrderMockingEnabled(enabled: Boolean) = sharedPreferences.edit { putBoolean(ORDER_MOCKING_ENABLED_KEY, enabled) }

    fun clearOrderMockingEnabled() = sharedPreferences.edit { remove(ORDER_MOCKING_ENABLED_KEY) }

    fun getDeliveryStatus(): String =
        sharedPreferences.getString(ORDER_MOCKING_STATUS_KEY, null) ?: OrderStatus.DELIVERED_STATUS.value

    fun setDeliveryStatus(status: String) = sharedPreferences.edit { putString(ORDER_MOCKING_STATUS_KEY, status) }

    /** Null while no id has been stored. */
    fun getOrderId(): String? = sharedPreferences.getString(ORDER_MOCKING_ORDER_ID_KEY, null)

    fun setOrderId(orderId: String) = sharedPreferences.edit { putString(ORDER_MOCKING_ORDER_ID_KEY, orderId) }

    private companion object {
        const val ORDER_MOCKING_ENABLED_KEY = "ORDER_MOCKING_ENABLED_KEY"
        const val ORDER_MOCKING_STATUS_KEY = "ORDER_MOCKING_STATUS_KEY"
        const val ORDER_MOCKING_ORDER_ID_KEY = "ORDER_MOCKING_ORDER_ID_KEY"
    }
}
