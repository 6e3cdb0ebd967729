/*
 * Groups seventeen collaborators into one holder object, so code can receive a single argument
 * instead of each collaborator separately. It has no logic of its own, and each property simply
 * exposes the value given to the constructor.
 */
package app.productcard

import app.price.view.PriceViewModelMapper
import app.availability.mapping.AvailabilityStateMapper
import app.cart.reactive.PromoRepository
import app.datetime.DateFormatter
import app.di.factory.SalesPriceFormatter
import app.di2.ImageUrlBuilder
import app.featureflag.FeatureFlagProvider
import app.common2.StringResolver
import app.delivery.DeliveryMapper
import app.pickup.PickUpRepository
import app.pricing.PricingRepository
import app.promo.viewstate.PromoLabelMapper
import reviewrating.state.ReviewRatingHolder
import app.session.SessionProvider
import com.google.android.gms.internal.ads.sv2
import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxItemFactory
import locale.LocaleManager

/**
 * Every property is a read-only val fixed at construction, so replacing one collaborator means
 * building a new instance. Callers reach each collaborator by property name, and the declared
 * type, not the name, says what it is.
 */
class ProductCardDependencies(
        val zoneProvider: ReviewRatingHolder,
        val pricing: PricingRepository,
        val stockRepository: SalesPriceFormatter,
        val productRepository: AvailabilityStateMapper,
        val wishListRepository: PromoLabelMapper,
        val imageLoader: ImageUrlBuilder,
        val analytics: StringResolver,
        val promoRepository: PromoRepository,
        val compareRepository: CompareCheckboxItemFactory,
        val cartRepository: DeliveryMapper,
        val resourceProvider: FeatureFlagProvider,
        val pickUpRepository: PickUpRepository,
        val energyLabelRepository: LocaleManager,
        val productInfoRepository: DateFormatter,
        val sessionProvider: SessionProvider,
        val configProvider: PriceViewModelMapper,
        val scheduler: sv2
)
