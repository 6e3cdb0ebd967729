/*
 * Packs four unrelated one-argument functions into a single Function1, chosen by type, with target
 * as the captured object each one works on. Type 0 turns a store-stock query response into a
 * CalroRel that pairs a SummarisedProduct with one StoreStock per store entry. Type 1 converts a
 * SizeValue with a UnitConverter into a PackedSize, and type 2 forwards search-toolbar intents
 * from a HomeFragment as home intents. Every other type tests whether a ComparisonProduct carries
 * the product id held in target. Any throwable raised inside invoke leaves it unchanged through
 * sneakyThrow.
 */
package product.repository;

import accessory.query.StoreStockByProductQuery;

import app.comparison3.ComparisonProduct;

import app.di.providers.PickUpAvailabilityMapper;
import app.di.providers.ReservationPickUpMapper;

import app.featureflag.FeatureFlag;
import app.featureflag.FeatureFlagProvider;

import app.functions2.StateHolder;

import kotlin.jvm.functions.Function1;

import app.functional.CollectionSizes;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.functional.Lists;
import app.functional.MapFactoryKt;

import app.graphql.AvailabilityState2;

import app.layout.util.PackedSize;
import app.layout.util.SizeValue;
import app.layout.util.UnitConverter;

import app.location4.Location2;

import app.address.Address;

import app.product2.ProductSummary;
import app.product2.ReservationPickupAvailability;
import app.product2.StoreStock;
import app.product2.CalroRel;
import app.product2.SummarisedProduct;

import app.storesearch.StoreLocation;
import app.storesearch.StoreSearchInfo;

import app.store.fragment.OpeningHoursFragment;
import app.store.fragment.StoreScheduleFragment;

import app.timerange.DateRangeMapper;
import app.timerange.TimeRangeMapper;

import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeIntent;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;

import com.google.android.gms.internal.ads.v60_2;

import openinghours.OpeningHours;
import openinghours.StoreVisibilityDates;

import kotlin.jvm.internal.Intrinsics;

import search.StockStatus;

import store2.PhysicalStore;

import kotlin.Unit;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DispatchFunction implements Function1 {

    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases, and any other value,
     * negatives included, runs the product-id comparison.
     */
    public final int type;
    /**
     * Captured receiver whose expected class depends on type: ProductRepositoryImpl for 0,
     * StateHolder for 1, HomeFragment for 2 and String otherwise. A mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    public DispatchFunction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object invoke(Object argument) {
        // The whole switch is wrapped so that the checked Exception thrown for missing product or
        // store data, as well as runtime failures, can escape invoke, which declares no checked
        // exceptions.
        try {
            switch (type) {
                case 0: {
                    ProductRepositoryImpl repositoryImpl = (ProductRepositoryImpl) target;
                    StoreStockByProductQuery.Data dataResponse = (StoreStockByProductQuery.Data) argument;
                    // Rejects a null response before any field is read.
                    Intrinsics.checkNotNullParameter(dataResponse, "response");
                    ReservationPickUpMapper mapper = repositoryImpl.reservationPickUpMapper;
                    StoreStockByProductQuery.Product product = dataResponse.product;
                    // Both the product and its store-stock list are required; either being null
                    // aborts the mapping with an exception instead of producing a partial result.
                    if (null == product) {
                        throw new Exception("Product data is null");
                    }
                    List storeStockList = dataResponse.storeStockByProduct;
                    if (null == storeStockList) {
                        throw new Exception("Stores stock data is null");
                    }
                    // The id goes through String.valueOf, so an id of any type becomes the string
                    // key of the SummarisedProduct.
                    String id = String.valueOf(product.id);
                    String name = product.name;
                    AvailabilityState2 availabilityState = product.availabilityState;
                    StockStatus stockStatus;
                    // Product-level status: OnStock maps to ON_STOCK, PreOrder and AvailableSoon
                    // both map to PRE_ORDER, and every other state falls to
                    // TEMPORARILY_OUT_OF_STOCK. A null availabilityState makes the switch throw
                    // NullPointerException.
                    switch (availabilityState) {
                        case OnStock: {
                            stockStatus = StockStatus.ON_STOCK;
                            break;
                        }
                        case PreOrder:
                        case AvailableSoon:
                            stockStatus = StockStatus.PRE_ORDER;
                            break;
                        default:
                            stockStatus = StockStatus.TEMPORARILY_OUT_OF_STOCK;
                            break;
                    }
                    String url = product.primaryImage.image.url;
                    // Prices pass through their string form, so a double such as 19.99 yields
                    // BigDecimal 19.99 rather than the long binary expansion that new
                    // BigDecimal(double) would produce.
                    String salesPriceString = String.valueOf(product.salesPrice.includingVat);
                    BigDecimal salesPriceDecimal = new BigDecimal(salesPriceString);
                    StoreStockByProductQuery.ListPrice listPrice = product.listPrice;
                    BigDecimal listPriceDecimal;
                    // The list price is optional; without it the summary gets a null list price
                    // rather than a copy of the sales price.
                    if (listPrice != null) {
                        String listPriceString = String.valueOf(listPrice.includingVat);
                        listPriceDecimal = new BigDecimal(listPriceString);
                    } else {
                        listPriceDecimal = null;
                    }
                    LocalDate expectedReleaseDate = product.expectedReleaseDate;
                    StoreStockByProductQuery.Brand brand = product.brand;
                    String brandName;
                    if (brand != null) {
                        brandName = brand.name;
                    } else {
                        brandName = null;
                    }
                    // Only the name, prices, stock status, image url, release date and brand come
                    // from the response; the remaining summary fields are passed as null or false.
                    ProductSummary productSummary = new ProductSummary(name, null, null, false, salesPriceDecimal, listPriceDecimal, null, stockStatus, false, url, null, null, null, null, expectedReleaseDate, brandName, 261454);
                    SummarisedProduct summarisedProduct = new SummarisedProduct(id, productSummary);
                    Iterable iterable = storeStockList;
                    // The initial capacity comes from collectionSizeOrDefault with 10 as its
                    // default argument; it affects allocation only, not content.
                    ArrayList storeStocks = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    // Loops until the iterator is exhausted, then returns the product together
                    // with the collected stocks. Every input entry adds exactly one element, so
                    // positions in storeStocks match positions in the response list.
                    do {
                        if (!iterator.hasNext()) {
                            return new CalroRel(summarisedProduct, storeStocks);
                        }
                        StoreStockByProductQuery.StoreStockByProduct storeStockByProduct = (StoreStockByProductQuery.StoreStockByProduct) iterator.next();
                        StoreStockByProductQuery.Store store = storeStockByProduct.store;
                        AvailabilityState2 storeAvailabilityState = storeStockByProduct.availabilityState;
                        StoreStock storeStock;
                        // An entry without a store still occupies its slot, as a null StoreStock.
                        if (store != null) {
                            String storeName = store.name;
                            List schedules = store.schedules;
                            StoreStockByProductQuery.TodayOpeningHours todayOpeningHours = store.todayOpeningHours;
                            StoreStockByProductQuery.Address address = store.address;
                            StockStatus storeStockStatus;
                            // Same three-way mapping as the product status, applied to this
                            // store's own availability state.
                            switch (storeAvailabilityState) {
                                case OnStock: {
                                    storeStockStatus = StockStatus.ON_STOCK;
                                    break;
                                }
                                case PreOrder:
                                case AvailableSoon:
                                    storeStockStatus = StockStatus.PRE_ORDER;
                                    break;
                                default:
                                    storeStockStatus = StockStatus.TEMPORARILY_OUT_OF_STOCK;
                                    break;
                            }
                            PickUpAvailabilityMapper pickUpAvailabilityMapper = mapper.pickUpAvailabilityMapper;
                            LocalDate releaseDate = product.expectedReleaseDate;
                            ZonedDateTime nextPickupDateTime = store.nextPickupDateTime;
                            FeatureFlagProvider mireNorManager = pickUpAvailabilityMapper.mireNorManager;
                            ReservationPickupAvailability pickupAvailability;
                            // Works out the earliest moment the product can be picked up at this store.
                            availability: {
                                // There are three routes. PreOrder and AvailableSoon use the
                                // release date in the else branch below. OnStock before today's
                                // closing time uses today or the next pickup time. Every other
                                // case, including OnStock after closing or without today's hours,
                                // falls to the schedule-based search.
                                if (storeAvailabilityState != AvailabilityState2.PreOrder && storeAvailabilityState != AvailabilityState2.AvailableSoon) {
                                    if (storeAvailabilityState == AvailabilityState2.OnStock) {
                                        OpeningHoursFragment todayHours = todayOpeningHours != null ? todayOpeningHours.openingHoursFragment : null;
                                        LocalTime closeTime;
                                        boolean beforeClosing;
                                        // Requires today's open and close times; when any of them
                                        // is missing, the store counts as closed for the rest of
                                        // today.
                                        if (todayHours != null && todayHours.openTime != null && (closeTime = todayHours.closeTime) != null) {
                                            v60_2 dateComparator = pickUpAvailabilityMapper.dateComparator;
                                            LocalDateTime closingDateTime = todayHours.scheduleDate.atTime(closeTime);
                                            Intrinsics.checkNotNullExpressionValue(closingDateTime, "atTime(...)");
                                            // getClass only makes a null dateComparator fail. The
                                            // comparison itself uses LocalDateTime.now() in the
                                            // system default time zone. Example: a close time of
                                            // 18:00 on the schedule date and now at 17:30 the same
                                            // day give beforeClosing true.
                                            dateComparator.getClass();
                                            beforeClosing = LocalDateTime.now().isBefore(closingDateTime);
                                        } else {
                                            beforeClosing = false;
                                        }
                                        if (beforeClosing) {
                                            // With RESERVATION_PICK_UP_QUERY_UPDATE disabled,
                                            // pickup is today's schedule date at today's open
                                            // time, which can be earlier than now. With the flag
                                            // enabled, the response's nextPickupDateTime is used
                                            // instead.
                                            if (mireNorManager.isDisabled(FeatureFlag.RESERVATION_PICK_UP_QUERY_UPDATE)) {
                                                if (todayOpeningHours != null) {
                                                    OpeningHoursFragment openingHours = todayOpeningHours.openingHoursFragment;
                                                    LocalTime openTime = openingHours.openTime;
                                                    if (openTime != null) {
                                                        LocalDate scheduleDate = openingHours.scheduleDate;
                                                        pickupAvailability = new ReservationPickupAvailability(scheduleDate, openTime);
                                                        break availability;
                                                    }
                                                }
                                                pickupAvailability = null;
                                                break availability;
                                            }
                                            // Date and time are taken from the zoned value as they
                                            // stand in its own offset, without conversion to the
                                            // local zone.
                                            if (nextPickupDateTime != null) {
                                                LocalDate pickupDate = nextPickupDateTime.toLocalDate();
                                                Intrinsics.checkNotNullExpressionValue(pickupDate, "toLocalDate(...)");
                                                LocalTime pickupTime = nextPickupDateTime.toLocalTime();
                                                if (pickupTime != null) {
                                                    pickupAvailability = new ReservationPickupAvailability(pickupDate, pickupTime);
                                                    break availability;
                                                }
                                            }
                                            pickupAvailability = null;
                                            break availability;
                                        }
                                    }
                                    // Stores without schedules get no pickup time on this route.
                                    if (schedules != null) {
                                        if (mireNorManager.isDisabled(FeatureFlag.RESERVATION_PICK_UP_QUERY_UPDATE)) {
                                            OpeningHoursFragment openingHours = todayOpeningHours != null ? todayOpeningHours.openingHoursFragment : null;
                                            // Copies each schedule's fragment and keeps null
                                            // slots, so indexes line up with the original schedule
                                            // list.
                                            ArrayList scheduleFragments = new ArrayList(CollectionSizes.collectionSizeOrDefault(schedules, 10));
                                            Iterator fragmentIterator = schedules.iterator();
                                            while (fragmentIterator.hasNext()) {
                                                StoreStockByProductQuery.Schedule schedule = (StoreStockByProductQuery.Schedule) fragmentIterator.next();
                                                scheduleFragments.add(schedule != null ? schedule.storeScheduleFragment : null);
                                            }
                                            // Without today's opening hours there is no reference
                                            // day, so the search is skipped and the result is
                                            // null.
                                            if (openingHours != null) {
                                                // Find today's schedule, then the first open day after it.
                                                Object todaySchedule = null;
                                                Iterator searchIterator = scheduleFragments.iterator();
                                                while (searchIterator.hasNext()) {
                                                    Object element = searchIterator.next();
                                                    StoreScheduleFragment scheduleFragment = (StoreScheduleFragment) element;
                                                    LocalDate fragmentDate = scheduleFragment != null ? scheduleFragment.scheduleDate : null;
                                                    if (Intrinsics.areEqual(fragmentDate, openingHours.scheduleDate)) {
                                                        todaySchedule = element;
                                                        break;
                                                    }
                                                }
                                                // If no fragment matched, todaySchedule stays null
                                                // and indexOf returns the index of the first null
                                                // fragment, or -1 when there is none; -1 ends the
                                                // search with a null result.
                                                int indexOf = scheduleFragments.indexOf(todaySchedule);
                                                if (indexOf >= 0) {
                                                    // Scans forward from the day after today to the last
                                                    // entry. Example: fragments Mon, Tue closed and Wed
                                                    // open 09:00-17:00, with today Mon, give index 0;
                                                    // Tue is skipped and the result is Wed at 09:00. If
                                                    // today is the last entry, the loop never runs.
                                                    int size = indexOf + 1;
                                                    int lastIndex = Lists.lastIndex(scheduleFragments);
                                                    if (size <= lastIndex) {
                                                        while (true) {
                                                            StoreScheduleFragment nextFragment = (StoreScheduleFragment) scheduleFragments.get(size);
                                                            if (nextFragment != null && !nextFragment.isClosed) {
                                                                LocalTime openTime = nextFragment.openTime;
                                                                // A day counts only if it is not closed and has both
                                                                // an open and a close time.
                                                                if (openTime != null && nextFragment.closeTime != null) {
                                                                    LocalDate scheduleDate = nextFragment.scheduleDate;
                                                                    pickupAvailability = new ReservationPickupAvailability(scheduleDate, openTime);
                                                                    break availability;
                                                                }
                                                            }
                                                            if (size == lastIndex) {
                                                                break;
                                                            }
                                                            size++;
                                                        }
                                                    }
                                                }
                                            }
                                            pickupAvailability = null;
                                        } else {
                                            // With the flag enabled, the response's next pickup
                                            // date-time is used directly, and its absence gives
                                            // null.
                                            LocalDate pickupDate = nextPickupDateTime != null ? nextPickupDateTime.toLocalDate() : null;
                                            LocalTime pickupTime = nextPickupDateTime != null ? nextPickupDateTime.toLocalTime() : null;
                                            if (pickupDate != null && pickupTime != null) {
                                                pickupAvailability = new ReservationPickupAvailability(pickupDate, pickupTime);
                                            } else {
                                                pickupAvailability = null;
                                            }
                                        }
                                    } else {
                                        pickupAvailability = null;
                                    }
                                } else {
                                    LocalTime openTime;
                                    // Pre-order pickup combines the product's expected release
                                    // date with today's open time; missing either one gives null.
                                    if (todayOpeningHours != null && (openTime = todayOpeningHours.openingHoursFragment.openTime) != null && releaseDate != null) {
                                        pickupAvailability = new ReservationPickupAvailability(releaseDate, openTime);
                                    } else {
                                        pickupAvailability = null;
                                    }
                                }
                            }
                            String storeId = store.id;
                            double latitude;
                            // A missing address puts the summary location at 0.0, 0.0, while the
                            // search-info location below becomes null instead.
                            if (address != null) {
                                latitude = address.latitude;
                            } else {
                                latitude = 0.0;
                            }
                            double longitude;
                            if (address != null) {
                                longitude = address.longitude;
                            } else {
                                longitude = 0.0;
                            }
                            Location2 location = new Location2(latitude, longitude);
                            String streetName = "";
                            if (null != address) {
                                streetName = address.street;
                            }
                            String houseNumber = "";
                            if (null != address) {
                                houseNumber = address.houseNumber;
                            }
                            // Street and house number are joined by one space, so "Main Street"
                            // and "12" give "Main Street 12"; with no address the result is a
                            // single space.
                            String addressString = streetName + ' ' + houseNumber;

                            // Only the first Address field is filled; the other two are empty
                            // strings.
                            Address address2 = new Address(addressString, "", "");
                            TimeRangeMapper timeRangeMapper = TimeRangeMapper.instance;
                            OpeningHoursFragment openingHours = todayOpeningHours != null ? todayOpeningHours.openingHoursFragment : null;
                            timeRangeMapper.getClass();
                            // Today's hours, possibly null, become the summary's opening hours,
                            // while the full schedule goes into Details below.
                            OpeningHours openingHoursModel = TimeRangeMapper.mapTimeRange(openingHours);
                            PhysicalStore.Summary summary = new PhysicalStore.Summary(storeId, storeName, address2, openingHoursModel, false, location, null);
                            EmptyList emptyList = EmptyList.INSTANCE;
                            // A null schedule list is treated as empty, so the store still gets
                            // Details with an empty opening-hours map.
                            if (null == schedules) {
                                schedules = emptyList;
                            }
                            // Null schedule entries are dropped here, unlike in the pickup search
                            // above, which keeps their slots.
                            ArrayList nonNullSchedules = CollectionsKt.filterNotNull((Iterable) schedules);
                            ArrayList openingHoursList = new ArrayList(CollectionSizes.collectionSizeOrDefault(nonNullSchedules, 10));
                            Iterator scheduleIterator = nonNullSchedules.iterator();
                            while (scheduleIterator.hasNext()) {
                                StoreStockByProductQuery.Schedule schedule = (StoreStockByProductQuery.Schedule) scheduleIterator.next();
                                DateRangeMapper dateRangeMapper = DateRangeMapper.instance;
                                StoreScheduleFragment scheduleFragment = schedule.storeScheduleFragment;
                                dateRangeMapper.getClass();
                                OpeningHours dateRange = DateRangeMapper.mapDateRange(scheduleFragment);
                                openingHoursList.add(dateRange);
                            }
                            // The map's initial capacity is never below 16; it affects allocation
                            // only.
                            int capacity = MapFactoryKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(openingHoursList, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }
                            LinkedHashMap openingHoursByDate = new LinkedHashMap(capacity);
                            Iterator openingHoursIterator = openingHoursList.iterator();
                            while (openingHoursIterator.hasNext()) {
                                Object element = openingHoursIterator.next();
                                OpeningHours dayOpeningHours = (OpeningHours) element;
                                // Keyed by each day's date; if two entries share a date, the later
                                // value replaces the earlier one but keeps the earlier one's place
                                // in iteration order.
                                openingHoursByDate.put(dayOpeningHours.getDate(), element);
                            }
                            PhysicalStore.Details details = new PhysicalStore.Details(null, null, openingHoursByDate, emptyList, null, "", new StoreVisibilityDates(null, null));
                            PhysicalStore physicalStore = new PhysicalStore(summary, details);
                            // The search info gets its own location, which is null when the store
                            // has no address.
                            if (null != address) {
                                double storeLatitude = address.latitude;
                                double storeLongitude = address.longitude;
                                location = new Location2(storeLatitude, storeLongitude);
                            } else {
                                location = null;
                            }
                            StoreLocation storeLocation = new StoreLocation(location, null);
                            StoreSearchInfo storeSearchInfo = new StoreSearchInfo(storeName, storeLocation);
                            storeStock = new StoreStock(physicalStore, storeStockStatus, pickupAvailability, false, storeSearchInfo);
                        } else {
                            storeStock = null;
                        }

                        storeStocks.add(storeStock);
                    } while (true);
                }
                case 1: {
                    StateHolder stateHolder = (StateHolder) target;
                    // Reads the current SizeValue from the state holder and converts its value
                    // with the UnitConverter passed as the argument.
                    float w = ((SizeValue) stateHolder.getValue()).value;
                    float vertical = ((UnitConverter) argument).convert(w);
                    // The float is truncated to a long and shifted into the upper 32 bits; the
                    // lower half is always 0 because 0 & 0xffffffffL is 0. Example: 24.7 becomes
                    // 24, packed as 24 << 32 = 103079215104.
                    long packed = (long) vertical << 32 | 0 & 0xffffffffL;
                    return new PackedSize(packed
                    );
                }
                case 2: {
                    HomeFragment fragment = (HomeFragment) target;
                    SearchToolbarIntent searchToolbarIntent = (SearchToolbarIntent) argument;
                    // FocusInput forwards its focused flag as SearchBarClicked, ClearClick opens
                    // the QR scanner, and any other intent is ignored; the result is always Unit.
                    if (searchToolbarIntent instanceof SearchToolbarIntent.FocusInput) {
                        fragment.sendIntent(new HomeIntent.SearchBarClicked(((SearchToolbarIntent.FocusInput) searchToolbarIntent).focused));
                    } else if (searchToolbarIntent instanceof SearchToolbarIntent.ClearClick) {
                        fragment.sendIntent(HomeIntent.OpenQrScanner.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    String productIdHolder = (String) target;
                    ComparisonProduct comparisonProduct = (ComparisonProduct) argument;
                    Intrinsics.checkNotNullParameter(comparisonProduct, "it");
                    String productId = comparisonProduct.productId;
                    // Returns a Boolean; Intrinsics.areEqual treats two nulls as equal and
                    // otherwise uses equals.
                    return Intrinsics.areEqual(productId, productIdHolder);
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw in front lets the catch block end without a
            // return value, while the original throwable, checked or not, propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original object is
        // thrown as it is.
        throw (T) exception;
    }
}
