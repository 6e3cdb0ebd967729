/*
 * Maps a product's per-store stock list into UI item states. Each store gets a buy button, an
 * availability badge, its distance from the user, opening hours for the coming week, a price and a
 * pickup message. A store counts as buyable when either the warehouse or that store has the item
 * ON_STOCK or PRE_ORDER. The button, isBuyable and the pickup text all use this same test.
 * Pay-upfront mode is on only when the selected country is NL, BE or DE and that country's own
 * flag is enabled; it changes the wording of the button and the pickup text.
 */
package app.stock

import app.analytics.core.DistanceFormatter
import app.common2.StringResolver
import app.compose3.AvailabilityState2
import app.datetime.DateFormatter
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import mapping2.ItemsMapper
import locale.Country
import locale.LocaleManager
import app.location2.LocationProvider
import app.location4.Location2
import app.product2.ReservationPickupAvailability
import app.product2.StoreStock
import app.stock.ui.ButtonState
import app.stock.ui.StoreStockItemState
import app.storehours.StoreDetailsMapper
import button.colors.ControlState
import com.google.android.gms.internal.ads.PriceFormatter
import eu.telmetix.shop.R
import openinghours.GetNextStoreOpeningHoursParams
import openinghours.view.DeliveryEstimator
import search.StockStatus
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Dependencies are used by type, not by name. reviewRating formats distances, pickupChecker
 * measures them, releaseDateProvider builds opening hours, and productSource yields the price.
 */
class StoreStockMapper(
    val availabilityChecker: FeatureFlagProvider,
    val warehouseRegion: LocaleManager,
    val resources: StringResolver,
    val dateFormatter: DateFormatter,
    val priceFormatter: PriceFormatter,
    val productSource: StoreDetailsMapper,
    val pickupChecker: LocationProvider,
    val reviewRating: DistanceFormatter,
    val releaseDateProvider: ItemsMapper,
    val deliveryEstimator: DeliveryEstimator,
) {
    /**
     * True only when the flag is on and the selected country equals the given one, so each
     * pay-upfront flag applies to exactly one country.
     */
    fun isAvailableAt(
        feature: FeatureFlag,
        country: Country,
    ) = availabilityChecker.isEnabled(feature) &&
        warehouseRegion.selectedCountry() == country

    /**
     * Re-evaluated on every read. For example, PAY_UPFRONT_ENABLED_BE enabled while NL is selected
     * gives false unless the NL flag is also on.
     */
    val isPayUpfrontEnabled: Boolean
        get() = isAvailableAt(FeatureFlag.PAY_UPFRONT_ENABLED_NL, Country.NL) ||
            isAvailableAt(FeatureFlag.PAY_UPFRONT_ENABLED_BE, Country.BE) ||
            isAvailableAt(FeatureFlag.PAY_UPFRONT_ENABLED_DE, Country.DE)

    /**
     * Builds one item per list entry, in the same order; the index matters only for choosing the
     * default store.
     */
    fun map(params: Params): List<StoreStockItemState> {
        return params.calroRelDetails.mapIndexed { index, storeStock ->
            val physicalStore = storeStock.store
            val storeAvailability = storeStock.availabilityState
            val summary = physicalStore.summary
            val address = summary.address
            val details = physicalStore.details

            val warehouseAvailability = params.warehouseAvailability

            // The warehouse status is the same for every store. When it is ON_STOCK or PRE_ORDER,
            // every store gets a button; otherwise only stores with their own stock get one, and
            // the rest get null.
            val getButtonState =
                if (warehouseAvailability == StockStatus.ON_STOCK ||
                    warehouseAvailability == StockStatus.PRE_ORDER ||
                    storeAvailability == StockStatus.ON_STOCK ||
                    storeAvailability == StockStatus.PRE_ORDER
                ) {
                    ButtonState(
                        text =
                            if (warehouseAvailability == StockStatus.PRE_ORDER ||
                                storeAvailability == StockStatus.PRE_ORDER
                            ) {
                                resources.getResourceString(R.string.button_pre_order_text)
                            } else {
                                if (isPayUpfrontEnabled) {
                                    resources.getResourceString(R.string.to_order)
                                } else {
                                    resources.getResourceString(R.string.button_reserve_text)
                                }
                            },
                        enabled = ControlState.ENABLED,
                    )
                } else {
                    null
                }

            // The badge uses only the store's own status, so a store without stock shows
            // TemporarilyOutOfStock even when the warehouse can supply the item. This when is an
            // expression with no else branch, so any new StockStatus entry needs a branch here.
            val availabilityState =
                when (storeAvailability) {
                    StockStatus.PERMANENTLY_OUT_OF_STOCK,
                    StockStatus.TEMPORARILY_OUT_OF_STOCK,
                    StockStatus.AVAILABLE_SOON,
                    StockStatus.HISTORIC,
                    StockStatus.UNKNOWN,
                    -> AvailabilityState2.TemporarilyOutOfStock
                    StockStatus.ON_STOCK -> AvailabilityState2.OnStock
                    StockStatus.PRE_ORDER ->
                        AvailabilityState2.PreOrder(
                            releaseDate = params.productReleaseDate,
                        )
                }

            // Distance is null when the user's location is unknown.
            val distance =
                params.userLocation?.let { location ->
                    reviewRating.formatDistance(pickupChecker.distanceBetween(location, summary.location))
                }

            // Opening hours are requested starting from today, for at most 7 days.
            val getNextStoreOpeningHoursParams =
                GetNextStoreOpeningHoursParams(
                    openingHours = details.openingHours.values,
                    startDate = LocalDate.now(),
                    maxDaysOfOpeningHours = 7,
                )
            val openingHours = releaseDateProvider.map(getNextStoreOpeningHoursParams)
            val openingHoursViewState =
                deliveryEstimator.toViewState(
                    DeliveryEstimator.Params(
                        openingHours = openingHours,
                        options = OpeningHoursOptions(),
                    ),
                )

            val pickupText = getPickupText(warehouseAvailability, storeAvailability, storeStock.reservationPickupAvailability)

            // Only the first entry can be the default store, and only if it is also preferred. A
            // preferred store at any other position is marked as a favorite but not as the
            // default.
            val isDefaultStore = index == 0 && storeStock.isPreferredStore
            val isBuyable =
                warehouseAvailability == StockStatus.ON_STOCK ||
                    warehouseAvailability == StockStatus.PRE_ORDER ||
                    storeAvailability == StockStatus.ON_STOCK ||
                    storeAvailability == StockStatus.PRE_ORDER

            // name receives the store id, and isProductResaleFavorite is always false here.
            StoreStockItemState(
                name = summary.id,
                buttonState = getButtonState,
                availabilityState = availabilityState,
                distanceFromUserLocation = distance,
                storeName = summary.name,
                storeStreet = address.street,
                productPrice = productSource.map(physicalStore),
                openingHours = openingHoursViewState,
                isfavoriteStore = storeStock.isPreferredStore,
                pickupText = pickupText,
                isDefaultStore = isDefaultStore,
                isBuyable = isBuyable,
                isProductResaleFavorite = false,
            )
        }
    }

    @Suppress("CyclomaticComplexMethod")
    private fun getPickupText(
        warehouseAvailability: StockStatus?,
        storeAvailability: StockStatus,
        reservationPickupAvailability: ReservationPickupAvailability?,
    ): String? {
        // This is the same buyable test as in map. Failing it returns the not-available message
        // even when pickup data exists.
        if (warehouseAvailability != StockStatus.ON_STOCK &&
            warehouseAvailability != StockStatus.PRE_ORDER &&
            storeAvailability != StockStatus.ON_STOCK &&
            storeAvailability != StockStatus.PRE_ORDER
        ) {
            return resources.getResourceString(R.string.store_stock_not_available_for_pick_up)
        }

        // A buyable store without pickup data gets no pickup text.
        if (reservationPickupAvailability == null) return null

        val time = reservationPickupAvailability.time

        val date = reservationPickupAvailability.date

        // Warehouse ON_STOCK while the store is not ON_STOCK always uses the future wording with
        // weekday and time, before any pre-order or same-day check. For example, warehouse
        // ON_STOCK with store PRE_ORDER lands here, not in the pre-order branch.
        if (warehouseAvailability == StockStatus.ON_STOCK &&
            storeAvailability != StockStatus.ON_STOCK
        ) {
            return resources.getFormattedString(
                if (isPayUpfrontEnabled) {
                    R.string.store_stock_pop_up_pick_up_future
                } else {
                    R.string.store_stock_pick_up_future
                },
                dateFormatter.formatWeekday(date),
                dateFormatter.formatTime(time),
            )
        }

        // Pre-order on either side uses the short date form together with the time.
        val isEarly =
            storeAvailability == StockStatus.PRE_ORDER ||
                warehouseAvailability == StockStatus.PRE_ORDER
        return if (isEarly) {
            resources.getFormattedString(
                R.string.store_stock_pick_up_pre_order,
                dateFormatter.formatShortDate(date),
                dateFormatter.formatTime(time),
            )
        } else {
            // Only the day of year is compared, so the year of the date plays no part in the
            // same-day check.
            if (date != null && LocalDate.now().dayOfYear == date.dayOfYear) {
                val dateAndTime = LocalDateTime.of(date, time)
                // A pickup moment at or after now shows the today text with the time. An earlier
                // moment shows the right-away text, which has no arguments.
                val isFuture = dateAndTime >= LocalDateTime.now()
                val resId =
                    if (isFuture) {
                        if (isPayUpfrontEnabled) {
                            R.string.store_stock_pop_up_pick_up_today
                        } else {
                            R.string.store_stock_pick_up_today
                        }
                    } else {
                        if (isPayUpfrontEnabled) {
                            R.string.store_stock_pop_up_pick_up_right_away
                        } else {
                            R.string.store_stock_pick_up_right_away
                        }
                    }

                if (isFuture) {
                    resources.getFormattedString(resId, dateFormatter.formatTime(time))
                } else {
                    resources.getResourceString(resId)
                }
            } else if (date == null) {
                resources.getFormattedString(
                    if (isPayUpfrontEnabled) {
                        R.string.store_stock_pop_up_pick_up_future
                    } else {
                        R.string.store_stock_pick_up_future
                    },
                    dateFormatter.formatWeekday(date),
                    dateFormatter.formatTime(time),
                )
            } else {
                // Tomorrow means strictly after today and strictly before today plus two days,
                // which is exactly the next day. For example, on Monday a Tuesday pickup gets the
                // tomorrow text, while Wednesday or any past date gets the future wording.
                val today =
                    LocalDate
                        .now()
                val twoDaysFromNow =
                    today
                        .plusDays(2)
                if (date.isAfter(today) && date.isBefore(twoDaysFromNow)) {
                    resources.getFormattedString(
                        if (isPayUpfrontEnabled) {
                            R.string.store_stock_pop_up_pick_up_tomorrow
                        } else {
                            R.string.store_stock_pick_up_tomorrow
                        },
                        dateFormatter.formatTime(time),
                    )
                } else {
                    resources.getFormattedString(
                        if (isPayUpfrontEnabled) {
                            R.string.store_stock_pop_up_pick_up_future
                        } else {
                            R.string.store_stock_pick_up_future
                        },
                        dateFormatter.formatWeekday(date),
                        dateFormatter.formatTime(time),
                    )
                }
            }
        }
    }

    /**
     * Input for map: the per-store stock list, the release date shown on pre-order badges, the
     * warehouse status shared by all stores, and the optional user location.
     */
    data class Params(
        val calroRelDetails: ArrayList<StoreStock>,
        val productReleaseDate: LocalDate?,
        val warehouseAvailability: StockStatus?,
        val userLocation: Location2?,
    )
}
