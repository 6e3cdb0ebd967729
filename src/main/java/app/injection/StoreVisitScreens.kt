/*
 * Maps each in-store visit fragment to a Provider of its injector factory, and builds the view
 * models those injectors hand out. Each injector sets the fragment's view model factory, and on
 * some screens a tracker field. The view models themselves are built only when that factory is
 * invoked, from the activity component's parent and its own properties such as quincyLocalStore
 * and localePreferences. inStoreViewModel() assembles the in-store screen's view model around one
 * preferences object, one queue repository and one stores use case, each reused across several
 * arguments. Three small types complete the wiring: an empty banner source, a date formatter
 * adapter and a preferences flag for direct purchase instructions.
 */
package app.injection

import android.content.SharedPreferences
import androidx.navigation.fragment.NavHostFragment
import app.storenav.StoresOverviewViewModel
import closedstores.ClosedStoresStateMapper
import eu.telmetix.shop.instore.presentation.closedstores.ui.ClosedStoresBottomSheetFragment
import app.account.GetAccountInformationUseCase
import app.di.factory2.PromotionTracker
import app.di.factory2.SearchWishlistTracker
import app.di.factory2.StoreTracker
import app.di.providers3.GetWishListProductsUseCase
import app.errors.DataErrorHandler
import app.home3.GetStoreName
import app.injection.factories.GetNearestStoreUseCase
import app.injection.factories.GetPromotionalBannersUseCase
import app.instore.InStoreViewModel
import app.location2.GpsLocationProvider
import app.media.QuincyStorage
import app.openinghours2.IsDateInRangeUseCase
import app.openinghours2.StoreOpenUseCase
import app.queue.QuincyCheckInLocalSource
import app.queue.QuincyQueuePositionRepositoryImpl
import app.queue.QuincyQueueService
import app.queue.QuincyQueueStateHolder
import app.quincy2.DirectPurchaseInstructionsEnabled
import app.storehours.StoreDetailsMapper
import banner.BannerFactory
import banner.PromotionalBanner
import com.google.android.gms.internal.ads.hv0_2
import com.google.android.gms.internal.ads.of3
import com.google.android.gms.internal.ads.ok_2
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.instore.presentation.ui.InStoreFragment
import geofence.GetUserInGeofenceStoreIdUseCase
import openingstatus.StoreCurrentOpeningStatusMapper
import permissions.SystemPermissionsManager
import quincy.QueueCanceller
import storage.GeofenceStore
import store2.GetStoreInfoUseCase
import store2.GetStoresUseCase
import androidx.core.content.edit
import app.common2.StringResolver
import app.customer.session.CustomerName
import app.dordelio.DordeLioViewModel
import app.instore.visit.PickUpOrderViewModel
import app.lorvetec.viewmodel.LorveTecViewModel
import app.order2.GetPickUpOrdersHolder
import app.prefs2.PreferencesStore
import app.quincy2.DirectPurchaseRepository
import app.quincy2.SolroVexUseCase
import app.ui.dordelio.VisitNameViewModel
import com.google.android.gms.internal.ads.p13
import com.google.android.gms.internal.ads.qf3
import com.google.android.gms.internal.ads.vf3
import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails
import eu.telmetix.shop.instore.quincy.dordelio.ui.DordeLioFragment
import eu.telmetix.shop.instore.quincy.lorvetec.ui.LorveTecFragment
import eu.telmetix.shop.instore.quincy.pickuporder.view.PickUpOrderFragment
import eu.telmetix.shop.instore.quincy.visitname.ui.VisitNameFragment
import app.dialog2.AlertDialogHelper
import app.quincy2.SubReasonsUseCase
import app.telmelor.VisitReasonViewModel
import app.tracking.AnalyticsOrderSelectionTracker
import dagger.android.AndroidInjector
import eu.telmetix.shop.instore.quincy.visitreason.ui.VisitReasonFragment
import javax.inject.Provider
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import locale.LocaleManager
import locale.LocaleMapperImpl
import app.charging.graphql.ApolloClientHolder
import app.factory.QuaroMexStoresUseCase
import app.format.DateFormatterHolder
import app.locale.factory.ContextLocaleFactory
import app.mapping.ManualStoreSelectionViewModel
import app.network.ApolloQueryExecutor
import app.quaromex.QuaroMexRepositoryImpl
import app.ui.viewdata.ViewDataHolder
import dordavel.DordaVelTracker
import eu.telmetix.shop.instore.quincy.ui.quaromex.screen.ManualStoreSelectionFragment

/**
 * The in-store visit's (Quincy's) screens over the activity's graph (ActivityComponent registers
 * them): the visit reason, its reasons from the check-in's remote source (or those stored for the
 * same store), or, from the manual store selection (the stores that support a check-in, from the
 * stores query), the chosen store's; the product worlds a reason may open, from the same remote source; the customer's
 * pick-up orders a pick-up reason asks to choose from (the orders' repository); the visit name, its name the signed-in customer's; the visit confirmation, whose
 * check-in goes to the same remote source and is kept in the in-store local store.
 */
internal fun ActivityComponent.storeVisitFragmentInjectors(): Map<Class<*>, Provider<*>> = mapOf(
    ClosedStoresBottomSheetFragment::class.java to Provider {
        // Each Provider.get() returns a new factory, and each factory call returns a new injector.
        // The injector works on the fragment passed to inject, not on the instance the factory
        // received.
        AndroidInjector.Factory<ClosedStoresBottomSheetFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = object : StoresOverviewViewModel.Factory {
                    // The factory takes no arguments, and each create() returns a new view model
                    // with no dependencies.
                    override fun create() = StoresOverviewViewModel()
                }
                // findNavController runs at injection time, so the fragment must already sit under
                // a navigation host by then. Otherwise it throws IllegalStateException.
                fragment.stateMapper = ClosedStoresStateMapper(NavHostFragment.findNavController(fragment))
            }
        }
    },
    InStoreFragment::class.java to Provider {
        AndroidInjector.Factory<InStoreFragment> {
            AndroidInjector { fragment ->
                fragment.analyticsTracker = parent.featureFlagProvider()
                // The lambda defers inStoreViewModel(). The whole graph built there is assembled
                // only when the factory invokes it, and again on every invocation.
                fragment.viewModelFactory = app.common2.ViewModelFactory { inStoreViewModel() }
            }
        }
    },
    ManualStoreSelectionFragment::class.java to Provider {
        AndroidInjector.Factory<ManualStoreSelectionFragment> {
            AndroidInjector { fragment ->
                fragment.tracker = AlertDialogHelper()
                // Everything inside the lambda, including the locale manager, is rebuilt for each
                // view model the factory produces.
                fragment.viewModelFactory = app.common2.ViewModelFactory {
                    val locale = LocaleManager(localePreferences, LocaleMapperImpl(), parent.logger())
                    // Store data comes through an Apollo query executor whose errors go to
                    // DataErrorHandler with the parent's logger. The second ViewDataHolder
                    // argument is null. The date formatter is made for this activity and this
                    // locale, with null as the context factory's first argument.
                    ManualStoreSelectionViewModel(
                        DordaVelTracker(parent.tracker()),
                        QuaroMexStoresUseCase(
                            QuaroMexRepositoryImpl(
                                ApolloQueryExecutor(DataErrorHandler(parent.logger())),
                                ApolloClientHolder(parent.apiClientProvider.get()),
                                ViewDataHolder(StoreOpenUseCase(), null),
                            ),
                            IsDateInRangeUseCase(),
                        ),
                        CustomerName(PreferencesStore(parent.sharedPreferences())),
                        DateFormatterHolder(LocaleDateFormatter(ContextLocaleFactory.create(null, locale, activity))),
                    )
                }
            }
        }
    },
    VisitReasonFragment::class.java to Provider {
        AndroidInjector.Factory<VisitReasonFragment> {
            AndroidInjector { fragment ->
                fragment.analyticsTracker = AlertDialogHelper()
                // The fragment supplies the store id, store name and back icon flag, which pass
                // through unchanged as the first three arguments. SubReasonsUseCase gets the
                // result of a fresh checkInRemoteSource() call for every view model built.
                fragment.viewModelFactory = VisitReasonViewModel.VisitReasonViewModelFactory { storeId, storeName, showsBackIcon ->
                    VisitReasonViewModel(
                        storeId,
                        storeName,
                        showsBackIcon,
                        AnalyticsOrderSelectionTracker(parent.tracker()),
                        parent.logger(),
                        quincyLocalStore,
                        StringResolver(activity.resources, activity),
                        SubReasonsUseCase(checkInRemoteSource()),
                        parent.featureFlagProvider(),
                    )
                }
            }
        }
    },
    LorveTecFragment::class.java to Provider {
        AndroidInjector.Factory<LorveTecFragment> {
            // visitDetails comes from the fragment. The remote source is obtained anew for each
            // view model and handed to qf3 before the view model receives it.
            AndroidInjector { fragment ->
                fragment.viewModelFactory = LorveTecViewModel.Factory { visitDetails ->
                    LorveTecViewModel(
                        visitDetails,
                        qf3(checkInRemoteSource()),
                        AnalyticsOrderSelectionTracker(parent.tracker()),
                        StringResolver(activity.resources, activity),
                    )
                }
            }
        }
    },
    PickUpOrderFragment::class.java to Provider {
        AndroidInjector.Factory<PickUpOrderFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = object : PickUpOrderViewModel.Factory {
                    // GetPickUpOrdersHolder is filled by property assignment inside apply, so
                    // repository and extra are both set before the view model receives the holder.
                    override fun create(visitDetails: VisitDetails) = PickUpOrderViewModel(
                        visitDetails,
                        GetPickUpOrdersHolder().apply {
                            repository = orderRepository()
                            // extra holds the value of the parent's errorHandler provider, the
                            // same provider the wish list, stores and account use cases read.
                            extra = parent.errorHandler.get()
                        },
                        AnalyticsOrderSelectionTracker(parent.tracker()),
                        parent.logger(),
                    )
                }
            }
        }
    },
    VisitNameFragment::class.java to Provider {
        AndroidInjector.Factory<VisitNameFragment> {
            // The customer name is read through a PreferencesStore over
            // parent.sharedPreferences(), the same call the manual store selection and the
            // in-store screen use.
            AndroidInjector { fragment ->
                fragment.viewModelFactory = VisitNameViewModel.VisitNameViewModelFactory { visitDetails ->
                    VisitNameViewModel(visitDetails, parent.tracker(), CustomerName(PreferencesStore(parent.sharedPreferences())))
                }
            }
        }
    },
    DordeLioFragment::class.java to Provider {
        AndroidInjector.Factory<DordeLioFragment> {
            AndroidInjector { fragment ->
                fragment.analyticsTracker = AlertDialogHelper()
                fragment.viewModelFactory = object : DordeLioViewModel.ViewModelFactory {
                    // The DirectPurchaseState here is built over parent.sharedPreferences() and
                    // uses the same key as the in-store screen's instance. A flag one of them
                    // writes is read by the other when both calls return the same preferences.
                    override fun create(visitDetails: VisitDetails) = DordeLioViewModel(
                        visitDetails,
                        SolroVexUseCase(checkInRemoteSource()),
                        AnalyticsOrderSelectionTracker(parent.tracker()),
                        parent.logger(),
                        quincyLocalStore,
                        vf3(DirectPurchaseState(parent.sharedPreferences())),
                        p13(),
                    )
                }
            }
        }
    },
)

/**
 * The in-store screen's view model (its argument types as the lowered `app/instore/StateProviderFactory.java`
 * gives them): the stored check-in and its place in the store's queue (the QuincyQueue subscription) and
 * cancel (QuincyCancelQueue) through the queue's repository; the store the user is in from the geofence
 * store; the stores, the account and the wish list from their repositories.
 */
internal fun ActivityComponent.inStoreViewModel(): InStoreViewModel {
    // This single preferences object backs the queue's and the check-in's QuincyStorage, the
    // geofence store, the direct purchase flag and the customer name below.
    val preferences = parent.sharedPreferences()
    // The queue repository is built once and wrapped both by ok_2 and by QueueCanceller, so
    // position updates and cancelling go through the same instance and its QuincyQueueStateHolder.
    val queue = QuincyQueuePositionRepositoryImpl(
        QuincyQueueService(parent.apiClientProvider.get()),
        DataErrorHandler(parent.logger()),
        QuincyQueueStateHolder(),
        QuincyStorage(preferences),
        parent.logger(),
    )
    // The same resolver feeds both the view model and the opening status mapper.
    val strings = StringResolver(activity.resources, activity)
    // GetStoreName and GetUserInGeofenceStoreIdUseCase share this geofence store, so both see the
    // same stored store id.
    val geofence = GeofenceStore(preferences)
    // The stores use case is passed directly and is also wrapped by GetNearestStoreUseCase, so
    // both use the same date check and error handler.
    val stores = GetStoresUseCase(storeRepository(), parent.errorHandler.get(), IsDateInRangeUseCase())
    // Shared by DirectPurchaseInstructionsEnabled and vf3, so both read one flag.
    val directPurchase = DirectPurchaseState(preferences)
    // The arguments are positional, in the constructor's order. quincyLocalStore fills two
    // consecutive parameters, and parent.tracker() is called separately for each tracker wrapper.
    return InStoreViewModel(
        parent.tracker(),
        parent.logger(),
        strings,
        parent.featureFlagProvider(),
        SystemPermissionsManager(activity),
        GetWishListProductsUseCase(wishListRepository(), parent.errorHandler.get()),
        GetStoreName(storeRepository(), geofence),
        CustomerName(PreferencesStore(preferences)),
        GetUserInGeofenceStoreIdUseCase(geofence),
        ok_2(queue),
        GetPromotionalBannersUseCase(InStoreBanners, parent.errorHandler.get()),
        GetAccountInformationUseCase(accountRepository(), parent.errorHandler.get()),
        GetStoreInfoUseCase(storeRepository()),
        stores,
        StoreDetailsMapper(LocaleManager(localePreferences, LocaleMapperImpl(), parent.logger()), StoreCurrentOpeningStatusMapper(strings)),
        quincyLocalStore,
        quincyLocalStore,
        hv0_2(QuincyCheckInLocalSource(QuincyStorage(preferences))),
        of3(QueueCanceller(queue)),
        DirectPurchaseInstructionsEnabled(directPurchase, parent.featureFlagProvider()),
        vf3(directPurchase),
        SearchWishlistTracker(parent.tracker()),
        parent.readDeviceInfo(),
        PromotionTracker(parent.tracker()),
        GetNearestStoreUseCase(stores, GpsLocationProvider(activity, activity)),
        StoreTracker(parent.tracker()),
        StoreOpenUseCase(),
    )
}

/**
 * The in-store screen's promotional banners: none. The tree holds no operation that asks them for
 * this version (`app/promotions/banner/BannerRepositoryImpl.kt` is another version's, over a query
 * the tree lacks), so the screen shows no banner.
 */
internal object InStoreBanners : BannerFactory {
    /**
     * Returns Success with an empty list for every id, never an error or loading result, without
     * suspending or doing I/O.
     */
    override suspend fun createBanner(id: String): Resource<List<PromotionalBanner>> = Resource.Success(emptyList())
}

/**
 * The manual store selection's date formatter (`app.localization.DateFormatter`, which no class of the
 * tree implements) over the locale's: a closed store's next opening reads as its weekday and time.
 */
internal class LocaleDateFormatter(private val formatter: app.datetime.DateFormatter) : app.localization.DateFormatter {
    /**
     * Times pass straight through to the locale's formatter.
     */
    override fun formatTime(time: LocalTime) = formatter.formatTime(time)

    /**
     * A request for a date is answered with the weekday rendering, not a full date.
     */
    override fun formatDate(date: LocalDate) = formatter.formatWeekday(date)

    /**
     * Date-times pass straight through to the locale's formatter.
     */
    override fun formatDateTime(dateTime: LocalDateTime) = formatter.formatDateTime(dateTime)
}

/**
 * Whether the direct purchase instructions are due, under the key the in-store local store resets
 * when a visit ends: a direct purchase's check-in marks them, any other check-in clears them.
 */
internal class DirectPurchaseState(private val preferences: SharedPreferences) : DirectPurchaseRepository {
    /**
     * clear() writes false instead of removing the key, so isEnabled() afterwards reads false, the
     * same as when the key was never written.
     */
    override fun clear() = preferences.edit { putBoolean("QUINCY_DIRECT_PURCHASE_STATE", false) }

    /**
     * With the key absent, as before any check-in, this reports false.
     */
    override fun isEnabled(): Boolean = preferences.getBoolean("QUINCY_DIRECT_PURCHASE_STATE", false)

    /**
     * markShown() stores true, which isEnabled() then reports until clear() runs. The edit
     * extension applies asynchronously by default, without a commit.
     */
    override fun markShown() = preferences.edit { putBoolean("QUINCY_DIRECT_PURCHASE_STATE", true) }
}
