package app.injection

import android.content.SharedPreferences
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

/**
 * The in-store visit's (Quincy's) screens over the activity's graph (ActivityComponent registers
 * them): the visit reason, its reasons from the check-in's remote source (or those stored for the
 * same store); the product worlds a reason may open, from the same remote source; the customer's
 * pick-up orders a pick-up reason asks to choose from (the orders' repository); the visit name, its name the signed-in customer's; the visit confirmation, whose
 * check-in goes to the same remote source and is kept in the in-store local store.
 */
internal fun ActivityComponent.storeVisitFragmentInjectors(): Map<Class<*>, Provider<*>> = mapOf(
    VisitReasonFragment::class.java to Provider {
        AndroidInjector.Factory<VisitReasonFragment> {
            AndroidInjector { fragment ->
                fragment.analyticsTracker = AlertDialogHelper()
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
                    override fun create(visitDetails: VisitDetails) = PickUpOrderViewModel(
                        visitDetails,
                        GetPickUpOrdersHolder().apply {
                            repository = orderRepository()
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
 * Whether the direct purchase instructions are due, under the key the in-store local store resets
 * when a visit ends: a direct purchase's check-in marks them, any other check-in clears them.
 */
internal class DirectPurchaseState(private val preferences: SharedPreferences) : DirectPurchaseRepository {
    override fun clear() = preferences.edit { putBoolean("QUINCY_DIRECT_PURCHASE_STATE", false) }

    override fun isEnabled(): Boolean = preferences.getBoolean("QUINCY_DIRECT_PURCHASE_STATE", false)

    override fun markShown() = preferences.edit { putBoolean("QUINCY_DIRECT_PURCHASE_STATE", true) }
}
