/*
 * Builds a trade-in option section that takes its title from a product specification and holds
 * only the options whose ids that specification lists.
 */
package app.deviceupgrade.usecase

import app.content.model.SuspendFunction
import app.tradein.ProductSpecification
import app.tradein.TradeInOption
import app.tradein.TradeInOptionSection

class FilterTradeInOptionsUseCase : SuspendFunction<FilterTradeInOptionsUseCase.Params, TradeInOptionSection> {
  override operator fun invoke(param: Params) = filterOptions(param)

  private companion object {
    private fun filterOptions(params: Params): TradeInOptionSection {
      val (tradeInOptions, productSpecification) = params
      // Input order and duplicates are kept, so options a, b, c with ids {c, a} give [a, c], and
      // an empty id set gives an empty list.
      return TradeInOptionSection(
        title = productSpecification.title,
        tradeInOptions = tradeInOptions.filterTo(ArrayList()) { tradeInOption -> tradeInOption.id in productSpecification.tradeInOptionsIds }
      )
    }
  }

  data class Params(
    val tradeInOptions: List<TradeInOption>,
    val productSpecification: ProductSpecification
  )
}
