/*
 * Turns product details into the postal-code check state, formatting the delivery cutoff and the
 * first delivery date into display labels with the injected DateFormatter.
 */
package app.mapper4

import app.product2.ProductDetailsContent
import app.datetime.DateFormatter
import app.product.state.ProductState
import app.product.viewstate.DeliveryPropositionViewState
import app.product.viewstate.PostalCodeCheckViewState

internal class DefaultViewStateMapper(
  private val formatter: DateFormatter,
) : ViewStateMapper {

  /**
   * Returns a non-null state even though the interface allows null; only the postalCodeCheck part
   * becomes null, when the check is disabled.
   */
  override fun map(
    productDetails: ProductDetailsContent,
    isPostalCodeCheckEnabled: Boolean
  ): ProductState.PostalCodeCheckState {
    val screen = productDetails.productScreen
    // The view state is always built and only kept when the check is enabled.
    val postalCodeCheckViewState = PostalCodeCheckViewState(
      postalCode = screen.postalCode,
      deliveryProposition = screen.deliveryProposition?.let {
        DeliveryPropositionViewState(
          canOfferNextDayDelivery = it.canOfferNextDayDelivery,
          cutoffTime = it.cutoffTime?.let { cutoffTime ->
            var label = formatter.formatDayLabel(cutoffTime.toLocalDate())
            // A space is added only after a non-empty day label, e.g. "Today" and "18:00" give
            // "Today 18:00", while an empty label gives "18:00" with no leading space.
            if (label.isNotEmpty()) {
              label = "$label "
            }
            label + formatter.formatTime(cutoffTime.toLocalTime())
          },
          firstPossibleDeliveryDate = it.firstPossibleDeliveryDate
            ?.let { date -> formatter.formatDayLabel(date.toLocalDate()) },
          hasFreeDelivery = it.hasFreeDelivery,
          hasRestrictions = it.hasRestrictions,
        )
      }
    ).takeIf { isPostalCodeCheckEnabled }
    return ProductState.PostalCodeCheckState(
      productName = screen.name,
      postalCodeCheck = postalCodeCheckViewState,
    )
  }
}
