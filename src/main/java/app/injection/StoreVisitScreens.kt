package app.injection

import app.common2.StringResolver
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
 * same store).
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
)
