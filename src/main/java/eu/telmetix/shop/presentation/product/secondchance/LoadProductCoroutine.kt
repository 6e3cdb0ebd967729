/*
 * Loads one second-chance product by id and turns the fetched data into the view states of the
 * product screen. The suspending invoke first dispatches a state function for the current block
 * state, then fetches the product through the view model's source. On success it builds the
 * gallery, price and stock, order button, rating, delivery, specification and accessory states
 * inside product.run. It then dispatches SecondChanceProductInfoReducer with the assembled Loaded
 * content and pushes parts of the same data into the product-information and second-chance-info
 * block view models. On failure it dispatches SecondChanceLoadingReducer instead.
 */
package eu.telmetix.shop.presentation.product.secondchance

import accessories.PageOrigin
import app.buttons.AddToCartButtonModel
import app.cache.util.StringConcat
import app.compose3.AvailabilityState2
import app.energylabel.DeliveryMapper
import app.priberel.MediaViewState
import product.detail.viewstate.ProductViewState
import app.product.viewstate.DeliveryPropositionViewState
import app.product.viewstate.PostalCodeCheckViewState
import app.returns.inspection.AvailabilityStatus
import app.returns.inspection.ProductCondition
import app.returns.inspection.RefurbishmentStatus
import app.secondchance.SecondChanceSummaryBlockState
import app.secondchance.ui.SecondChanceLoadingReducer
import app.secondchance.ui.SecondChanceProductInfoReducer
import app.secondchance.ui.SecondChanceStateFunction
import app.secondchance4.SecondChanceFenmeLioBlockState
import fenmelio.ProductState
import productplus.condition.ProductType
import currency.PriceType
import eu.telmetix.composedesignsystem.composables.price.ListPriceViewState
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Result
import imagegallery.ProductImageGalleryViewState
import app.pricestock.PriceAndStockAvailabilityViewState
import product.image.ProductImageViewState
import reviewrating.state.ReviewRatingViewState
import secondchanceinfo.SecondChanceInfoCondition
import secondchanceinfo.SecondChanceInfoType
import secondchanceinfo.SecondChanceInfoViewState
import sustainability.SustainabilityMapper
import java.math.BigDecimal
import textutil.TextUtils

/**
 * Holds no state of its own: every read and write goes through the view model, and productId fixes
 * which product each invoke fetches.
 */
internal class LoadProductCoroutine(
    private val viewModel: SecondChanceViewModel,
    private val productId: String,
) {

    /**
     * Each dispatch first checks that the view model state is a SecondChanceProductBlockState and
     * is skipped when it is not. On success, the two block view model updates at the end run even
     * when that dispatch was skipped.
     */
    @Suppress("LongMethod")
    suspend operator fun invoke() {
        val actualState = viewModel.state.value as? SecondChanceProductBlockState
        // The state function is dispatched before the suspending fetch, so it acts on the state as
        // it was when the call started.
        if (actualState != null) viewModel.dispatch(SecondChanceStateFunction(0, actualState))
        // Only Success and Failure are handled. With any other Result subtype the call does
        // nothing after the first dispatch.
        when (val result = viewModel.sourceHolder.source.fetchSecondChance(id = productId)) {
            is Result.Success -> {
                val product = result.value
                val dependencies = viewModel.dependencies
                val productBlocksHandler = viewModel.productBlocksHandler
                // Read once before building the content. The configurator decision below uses this
                // captured value, not a later one.
                val configuratorShown = viewModel.configuratorShown
                // Inside run, unqualified names such as id, name, media and salesPrice refer to
                // the fetched product. Locals declared below with the same name, such as
                // energyLabel or mainProductId, shadow the product member from their declaration
                // onward.
                product.run {

                        // The image id fills three of the media fields. The last flag is true only
                        // for index 0, which matches selectedItem = 0 on the gallery. For three
                        // images the flags are true, false, false; with no media the gallery gets
                        // an empty list.
                        val mediaStates = media.mapIndexed { index, media ->
                            val id = media.imageId
                            MediaViewState(id, ProductImageViewState(id, media.lowResUrl, media.highResUrl), id, false, index == 0)
                        }
                        // The thumbnail count comes from an integer resource read through the
                        // gallery presenter's resources, not from the product.
                        val imageGalleryState = ProductImageGalleryViewState(
                            productId = id,
                            name = name,
                            selectedItem = 0,
                            medias = mediaStates,
                            thumbnailsAmount = dependencies.summary.imageGalleryPresenter.model.resources.getInteger(R.integer.product_image_gallery_thumbnails_amount),
                        )
                        val priceAndStateState = dependencies.summary.priceAndStockState
                        val actualSalesPrice = salesPrice
                        // The personal discount price wins when present; otherwise the main
                        // product's sales price is shown as the list price.
                        val listPrice = personalDiscountPrice ?: mainProductSalesPrice
                        // The charger flag is false only for MISSED_CHANCE, so it stays true for
                        // ON_STOCK and for a null availability.
                        val showCharger = availabilityState != AvailabilityStatus.MISSED_CHANCE

                        // Both prices are turned into their string form and parsed into BigDecimal
                        // before being formatted as COMMERCIAL prices. The country code for the
                        // list price comes from the stock status provider.
                        val priceAndStockViewState = PriceAndStockAvailabilityViewState(
                            PriceViewState.SecondChance(
                                priceAndStateState.currencyFormatter.format(BigDecimal("$actualSalesPrice"), PriceType.COMMERCIAL),
                                ListPriceViewState(
                                    price = priceAndStateState.currencyFormatter.format(BigDecimal("$listPrice"), PriceType.COMMERCIAL),
                                    countryCode = priceAndStateState.stockStatusProvider.country(),
                                    label = listPriceLabel,
                                ),
                                null,
                            ),
                            null,
                            when (availabilityState) {
                                AvailabilityStatus.ON_STOCK -> {
                                    // Only an explicit true gives next-day delivery. A false flag
                                    // and a missing delivery proposition both fall back to plain
                                    // on-stock.
                                    when (deliveryProposition?.canOfferNextDayDelivery) {
                                        false -> AvailabilityState2.OnStock
                                        true -> AvailabilityState2.NextDayDelivery
                                        null -> AvailabilityState2.OnStock
                                    }
                                }

                                AvailabilityStatus.MISSED_CHANCE -> AvailabilityState2.MissedChance
                                // A product without an availability state shows the Unknown
                                // availability rather than an error.
                                null -> AvailabilityState2.Unknown
                            },
                            showCharger,
                        )
                        // An unknown availability state gives a disabled order button
                        val addToCartButtonState = when (availabilityState) {
                            // All three buttons carry the same add-to-cart model priced at
                            // salesPrice and differ only in text and style. Only ON_STOCK gets the
                            // enabled DEFAULT style.
                            AvailabilityStatus.ON_STOCK -> {
                                ButtonModel(
                                    model = AddToCartButtonModel(pdpAddOnAddToCartAddOnPrice = BigDecimal(salesPrice)),
                                    contentText = R.string.order_now,
                                    icon = R.drawable.ic_cart,
                                    style = ButtonModel.Style.DEFAULT,
                                )
                            }

                            // A missed chance keeps the cart icon but swaps the text for the
                            // missed-chance label and disables the button.
                            AvailabilityStatus.MISSED_CHANCE -> {
                                ButtonModel(
                                    model = AddToCartButtonModel(pdpAddOnAddToCartAddOnPrice = BigDecimal(salesPrice)),
                                    contentText = R.string.availability_state_missed_chance,
                                    icon = R.drawable.ic_cart,
                                    style = ButtonModel.Style.DISABLED,
                                )
                            }

                            null -> {
                                ButtonModel(
                                    model = AddToCartButtonModel(pdpAddOnAddToCartAddOnPrice = BigDecimal(salesPrice)),
                                    contentText = R.string.order_now,
                                    icon = R.drawable.ic_cart,
                                    style = ButtonModel.Style.DISABLED,
                                )
                            }
                        }
                        // The energy label is mapped only when the product has one; otherwise the
                        // summary gets null.
                        val energyLabel = energyLabel?.let {
                            DeliveryMapper.map(it)
                        }
                        val reviewInfoState = dependencies.summary.reviewRatingHolder
                        val ratingFormatter = reviewInfoState.ratingFormatter
                        val average = reviewSummary.average
                        val reviewCount = reviewSummary.count
                        // The rating is keyed by mainProductId rather than the product's own id.
                        // The average and the count are passed both raw and as formatted text.
                        val reviewRatingViewState = ReviewRatingViewState(
                            this.mainProductId,
                            ReviewInfoModel.Rating(average, ratingFormatter.formatAverage(average), reviewCount, ratingFormatter.formatCount(reviewCount)),
                        )

                        val dateFormatter = dependencies.summary.dateFormatter
                        // The postal code check exists only while the analytics tracker is
                        // enabled; otherwise the summary gets null. Inside, a missing delivery
                        // proposition leaves the proposition state null.
                        val postalCodeCheckViewState = if (!dependencies.summary.analyticsTracker.isEnabled) {
                            null
                        } else {
                            PostalCodeCheckViewState(
                                databaseOperationsStarted = null,
                                deliveryProposition?.let { proposition ->
                                    DeliveryPropositionViewState(
                                        canOfferNextDayDelivery = proposition.canOfferNextDayDelivery,
                                        cutoffTime = proposition.cutoffTime?.let {
                                            // The space is appended only when the formatted day
                                            // label has text, so an empty day label leaves no
                                            // leading space before the time.
                                            var dayLabel = dateFormatter.formatDayLabel(it.toLocalDate())
                                            if (TextUtils.hasText(dayLabel)) dayLabel += " "
                                            StringConcat.join(dayLabel, dateFormatter.formatTime(it.toLocalTime()))
                                        },
                                        firstPossibleDeliveryDate = proposition.firstPossibleDeliveryDate?.let { dateFormatter.formatDayLabel(it.toLocalDate()) },
                                        hasFreeDelivery = proposition.hasFreeDelivery,
                                        hasRestrictions = proposition.hasRestrictions,
                                    )
                                },
                            )
                        }
                        val primaryImageId = this.primaryImageId
                        // The summary collects the states built above. Its media field is the
                        // product's primary image id, not the media list.
                        val summaryState = SecondChanceSummaryBlockState(
                            productId = id,
                            name = name,
                            imageGalleryState = imageGalleryState,
                            priceAndStockState = priceAndStockViewState,
                            reviewRatingViewState = reviewRatingViewState,
                            postalCodeCheck = postalCodeCheckViewState,
                            availabilityState = availabilityState,
                            mainProductSalesPrice = salesPrice,
                            addToCartButtonState = addToCartButtonState,
                            energyLabelState = energyLabel,
                            isChargerIncluded = isChargerIncluded,
                            media = primaryImageId,
                            secondChanceFenmeLioBlockState = SecondChanceFenmeLioBlockState(
                                productType = productType.let { type ->
                                    when (type) {
                                        // Each refurbishment status maps to the ProductType of the
                                        // same name, and a null status stays null.
                                        RefurbishmentStatus.RETURNED -> ProductType.RETURNED
                                        RefurbishmentStatus.REPAIRED -> ProductType.REPAIRED
                                        RefurbishmentStatus.REFURBISHED -> ProductType.REFURBISHED
                                        null -> null
                                    }
                                },
                                productState = condition.let { state ->
                                    when (state) {
                                        // Each product condition maps to the ProductState of the
                                        // same name, and a null condition stays null.
                                        ProductCondition.LIKE_NEW -> ProductState.LIKE_NEW
                                        ProductCondition.LIGHTLY_USED -> ProductState.LIGHTLY_USED
                                        ProductCondition.VISIBLY_DAMAGED -> ProductState.VISIBLY_DAMAGED
                                        null -> null
                                    }
                                },
                            ),
                        )
                        val mainProductId = this.mainProductId
                        // A conditions list of "scratch" and "dent" becomes "scratch, dent". A
                        // null list gives null text.
                        val conditionsText = conditions?.joinToString(separator = ", ")
                        val usage = usage
                        val inspectionDetails = inspectionDetails
                        // Both specification states are null when the product has no properties.
                        // The short ones are built only from the summary specifications.
                        val primarySpecifications = properties?.let { dependencies.specifications.map(id = id, specifications = it) }
                        val shortSpecifications = properties?.let {
                            dependencies.sustainability.map(SustainabilityMapper.Input(0, it.summarySpecifications))
                        }
                        // Missing pros or cons, or a missing source object, become empty lists, so
                        // the mapper always receives two lists.
                        val proConsList = dependencies.reviewInfo.map(taldaNia?.pros ?: listOf(), taldaNia?.cons ?: listOf())
                        val fiveTopQuestions = fiveTopQuestions
                        val reviews = dependencies.reviews.map(reviewSummary, reviews)
                        // The in-the-box state exists only when subProductsDeliveredWith is
                        // non-null. Both deliveredWith and that list are passed to the mapper.
                        val inTheBox = subProductsDeliveredWith?.let { dependencies.proCons.map(deliveredWith, null,it) }
                        val productTypeImage = productTypeImageUrl
                        // Accessories are mapped only when present. They get a localized title, a
                        // view-all link without a url, and the SECOND_CHANCE page origin.
                        val accessoriesState = accessories?.let {
                            dependencies.accessories.map(
                                mainProductId,
                                it,
                                dependencies.resourceProvider.getString(R.string.product_accessory_title),
                                CtaLinkViewState(textRes = R.string.view_all, url = null),
                                null,
                                PageOrigin.SECOND_CHANCE,
                            )
                        }
                        // The configurator is offered only when the product has one and it had not
                        // been shown when this call started.
                        val showConfigurator = hasConfigurator && !configuratorShown
                        // Arguments are positional, so their order must match the Loaded
                        // constructor exactly.
                        val secondChanceContent = SecondChanceProductBlockState.Content.Loaded(
                            mainProductId,
                            summaryState,
                            primarySpecifications,
                            shortSpecifications,
                            note,
                            proConsList,
                            description,
                            conditions,
                            inspectionDetails?.findings,
                            condition,
                            productType,
                            conditionsText,
                            fiveTopQuestions,
                            reviews,
                            inTheBox,
                            productTypeImage,
                            accessoriesState,
                            showConfigurator,
                        )
                        // The state is read again here rather than reusing the one from the start,
                        // because the fetch suspended and the first dispatch may have replaced it.
                        val currentState = viewModel.state.value as? SecondChanceProductBlockState
                        if (currentState != null) viewModel.dispatch(SecondChanceProductInfoReducer(currentState, secondChanceContent, product))
                        // The product-information block gets a subset of the same values, keyed by
                        // mainProductId, and is updated whether or not the dispatch above ran.
                        productBlocksHandler.productInformationBlockViewModel.update(
                            notifier = viewModel,
                            state = ProductViewState.NewSecondChanceData(
                                productId = mainProductId,
                                shortSpecificationViewState = shortSpecifications,
                                primarySpecificationViewState = primarySpecifications,
                                taldaNiaViewState = proConsList,
                                usage = usage,
                                conditions = conditions,
                                inspectionDetails = inspectionDetails,
                                descriptionText = description,
                                inTheBox = inTheBox,
                                productTypeImageUrl = productTypeImage,
                            ),
                        )
                        // The info block is keyed by the product's own id and maps condition and
                        // type to its own enums one-to-one, with null staying null.
                        productBlocksHandler.secondChanceInfoBlockViewModel.update(
                            notifier = viewModel,
                            state = SecondChanceInfoViewState.Content(
                                id,
                                when (condition) {
                                    ProductCondition.LIKE_NEW -> SecondChanceInfoCondition.LIKE_NEW
                                    ProductCondition.LIGHTLY_USED -> SecondChanceInfoCondition.LIGHTLY_USED
                                    ProductCondition.VISIBLY_DAMAGED -> SecondChanceInfoCondition.VISIBLY_DAMAGED
                                    null -> null
                                },
                                when (productType) {
                                    RefurbishmentStatus.RETURNED -> SecondChanceInfoType.RETURNED
                                    RefurbishmentStatus.REPAIRED -> SecondChanceInfoType.REPAIRED
                                    RefurbishmentStatus.REFURBISHED -> SecondChanceInfoType.REFURBISHED
                                    null -> null
                                },
                                inspectionDetails?.findings?.joinToString(separator = ". ", postfix = "."),
                            ),
                        )
                    }
            }
            is Result.Failure -> {
                // On failure only the loading reducer is dispatched. The block view models are
                // left untouched and keep whatever they showed before.
                val actualState = viewModel.state.value as? SecondChanceProductBlockState
                if (actualState != null) viewModel.dispatch(SecondChanceLoadingReducer(actualState))
            }
        }
    }
}
