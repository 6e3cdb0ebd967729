package app.di.factory

import currency.CurrencyFormatter
import currency.PriceType
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState.SalesPriceSize
import java.math.BigDecimal
import locale.Country
import locale.LocaleManager

/**
 * Builds the design-system sales price state, formatting prices as commercial prices.
 */
class SalesPriceFormatter(
	val formatter: CurrencyFormatter,
	val market: LocaleManager,
) {
	/**
	 * A null listPrice gives no formatted list price, and shouldShowPrefix in the result is then always
	 * false.
	 */
	fun createSalesPrice(
		salesPrice: BigDecimal,
		listPrice: BigDecimal?,
		size: SalesPriceSize,
		hidePrefix: Boolean,
	): SalesPriceViewState {
		// The hidePrefix argument is inverted: passing true always gives shouldShowPrefix false.
		return SalesPriceViewState(
			salesPrice = formatter.format(salesPrice, PriceType.COMMERCIAL),
			listPrice = listPrice?.let { formatter.format(it, PriceType.COMMERCIAL) },
			// Only set when a list price exists, the market is NL and the caller did not opt out
			shouldShowPrefix = listPrice != null && market.selectedCountry() == Country.NL && !hidePrefix,
			size = size,
		)
	}
}
