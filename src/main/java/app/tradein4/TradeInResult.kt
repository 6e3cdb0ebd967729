/*
 * Models a parcelable trade-in outcome: a recognized device with its model and value, or an
 * unrecognized one whose value may be null and which carries a product type id. Each variant
 * stores its own checked and calculated flags, while the base class defaults both to false.
 * Callers change the checked state through withChecked, which returns a new value.
 */
package app.tradein4

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TradeInResult : Parcelable {

    abstract fun withChecked(checked: Boolean): TradeInResult

    open fun isChecked(): Boolean = false
    open val isCalculated: Boolean
        get() = false

    @Parcelize
    data class Recognized(
        val tradeInValue: String,
        override val isCalculated: Boolean,
        val checked: Boolean,
        val afterDiscountSalesPrice: String?,
        val isOfferedTradeInAmountZero: Boolean,
        val deviceModel: String
    ) : TradeInResult() {
        /**
         * The data class copy keeps every other field, so the result differs from the receiver
         * only in checked.
         */
        override fun withChecked(checked: Boolean): TradeInResult =
            copy(checked = checked)

        override fun isChecked() = checked
    }

    @Parcelize
    data class NonRecognized(
        val tradeInValue: String?,
        override val isCalculated: Boolean,
        val checked: Boolean,
        val afterDiscountSalesPrice: String?,
        /**
         * The product type.
         */
        val productTypeId : String?,
        val isOfferedTradeInAmountZero: Boolean
    ) : TradeInResult() {
        override fun withChecked(checked: Boolean): TradeInResult =
            copy(checked = checked)

        override fun isChecked() = checked
    }
}
