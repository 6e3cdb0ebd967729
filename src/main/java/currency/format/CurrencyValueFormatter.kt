/*
 * Turns a raw number into display text plus a signed numeric value. The value type decides both
 * the formatter and the sign.
 */
package currency.format

import energy.viewstate.FormattedValueViewState
import pricing.CurrencyFormatter
import pricing.PriceType
import java.util.Locale

class CurrencyValueFormatter(
    private val currencyFormatter: CurrencyFormatter,
) {
    fun formatValue(value: Double, valueType: ValueType): FormattedValueViewState {
        val formattedValue = when (valueType) {
            // Locale.US fixes the decimal separator to a dot and gives two decimals, whatever the
            // device locale is, so 3.14159 becomes "3.14".
            ValueType.METER_READING -> String.format(Locale.US, "%.2f", value)
            ValueType.CURRENCY -> currencyFormatter.format(value, PriceType.ACCOUNTING)
            ValueType.PRODUCTION -> String.format(Locale.US, "%.2f", value)
            // The amount is negated before currency formatting. For example, a revenue of 10.0 is
            // passed to the formatter as -10.0 and is returned with a value of -10.0.
            ValueType.REVENUE -> currencyFormatter.format(-1 * value, PriceType.ACCOUNTING)
        }

        // Production and revenue carry a negated numeric value
        val sign = when (valueType) {
            ValueType.METER_READING -> +1
            ValueType.CURRENCY -> +1
            ValueType.PRODUCTION -> -1
            ValueType.REVENUE -> -1
        }

        return FormattedValueViewState(formattedValue, value = sign * value)
    }

    enum class ValueType {
        METER_READING,
        PRODUCTION,
        CURRENCY,
        REVENUE;
    }
}
