/*
 * Accessibility bottom sheet on the Compose bottom-sheet base. The factory builds the view model
 * from the navigation arguments, and the intent handler is created lazily together with its
 * navigator.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.accessibility

import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import app.compose.screen.ComposeBottomSheetDialogFragment
import storeaccessibility.AccessibilityArgs
import storeaccessibility.AccessibilityNavigator
import storeaccessibility.AccessibilityState

internal class StoreInformationAccessibilityBottomSheet :
    ComposeBottomSheetDialogFragment<AccessibilityState, AccessibilityAction, AccessibilitySideEffect>() {

    private val args by navArgs<AccessibilityArgs>()

    @Inject
    internal lateinit var viewModelFactory: AccessibilityViewModel.Factory

    /**
     * Because this uses "by", it is the navigator itself. intentHandlerProvider below stays a Lazy
     * because getViewModelLazy returns it.
     */
    private val lazyDependency by lazy {
        AccessibilityNavigator()
    }

    private val intentHandlerProvider = lazy {
        AccessibilityIntentHandler(lazyDependency)
    }

    override fun getViewModel() = viewModelFactory.create(data = args.viewData)
    override fun getViewModelLazy() = intentHandlerProvider
}
