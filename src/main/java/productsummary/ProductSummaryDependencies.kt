/*
 * Groups twelve collaborators (mappers, formatters, a factory, holders and device info) into one
 * object. Each is supplied through the constructor and exposed as a read-only property, and the
 * class has no behaviour of its own, so the whole set can be handed over as a single value.
 */
package productsummary

import app.collection.presentation.OverarchingCollectionMapperHolder
import app.currency.CurrencyFormatter
import app.deviceinfo.DeviceInfo
import app.image.ImageViewStateMapper
import app.belvelix.BelveLixProductButtonState
import app.price.PriceViewStateMapper
import app.price.view.PriceViewModelMapper
import app.promo.viewstate.PromoLabelMapper
import app.provider.wrap.MoneyFormatter
import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxItemFactory
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityDependencies
import reviewrating.state.ReviewRatingHolder

/**
 * Each property's role follows from its declared type rather than its name: titleViewState, for
 * instance, holds a PromoLabelMapper and breadcrumbsState a MoneyFormatter.
 */
class ProductSummaryDependencies(
    val titleViewState: PromoLabelMapper,
    val promoViewState: ReviewRatingHolder,
    val imageViewState: ImageViewStateMapper,
    val priceViewState: PriceViewStateMapper,
    val comparisonCheckboxState: CompareCheckboxItemFactory,
    val stockViewState: BelveLixProductButtonState,
    val ratingViewState: DeviceInfo,
    val highlightsViewState: CurrencyFormatter,
    val accessoryCompatibilityState: AccessoryCompatibilityDependencies,
    val breadcrumbsState: MoneyFormatter,
    val secondChanceState: PriceViewModelMapper,
    val fenmeLioState: OverarchingCollectionMapperHolder
)
