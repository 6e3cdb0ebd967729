/*
 * Holds the accessory search screen's header state and turns user intents into side effects. It
 * starts with the given product id, the title as toolbar text and a loading header. The
 * Navigation.Back intent tracks the screen. While the header is still loading, it also applies a
 * loading reducer and launches the header loader in viewModelScope, so the load is cancelled when
 * the view model is cleared.
 */
package eu.telmetix.shop.presentation.search.accessories

import androidx.lifecycle.viewModelScope
import app.analytics6.Tracker
import app.common2.BaseViewModel
import app.renvelor.AccessoryHeaderLoadingReducer
import logging.Logger
import app.screen.Screen
import app.ui.state2.TextViewState
import app.wrapper.ValueHolder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class AccessorySearchResultsViewModel @AssistedInject constructor(
    @Assisted("title") title: String,
    @Assisted("productId") productId: String,
    private val tracker: Tracker,
    private val repository: ValueHolder,
    private val eventLogger: Logger,
    private val analytics: AccessorySearchAnalytics,
) : BaseViewModel<AccessorySearchResultsViewState, AccessorySearchResultsSideEffects>(
    initialState = AccessorySearchResultsViewState(
        productId = productId,
        toolbarTextViewState = TextViewState.StringState(title),
        contentHeader = AccessorySearchResultsViewState.AccessoryResultsContentState.LoadingContentState,
    )
) {
    private val disposables = CompositeDisposable()

    @AssistedFactory
    interface ViewModelFactory {
        fun create(
            @Assisted("title") searchQuery: String,
            @Assisted("productId") productId: String,
        ): AccessorySearchResultsViewModel
    }

    override fun onCleared() {
        disposables.clear()
    }

    fun handleIntent(intent: AccessorySearchIntent) {
        when (intent) {
            is AccessorySearchIntent.Dismiss -> sendEvent(AccessorySearchResultsSideEffects.SideEffect.NavigateBack)
            is AccessorySearchIntent.ProductReferenceClicked -> sendEvent(AccessorySearchResultsSideEffects.SideEffect.ToProduct(intent.productId))
            AccessorySearchIntent.Navigation.Back -> {
                tracker.trackScreen(Screen.SEARCH__ACCESSORIES)
                // Guards against repeat loads. Once the header has left the loading state, a later
                // Navigation.Back, such as the one sent when the view is recreated, only tracks
                // the screen.
                if (state.value?.contentHeader is AccessorySearchResultsViewState.AccessoryResultsContentState.LoadingContentState) {
                    reduceState(AccessoryHeaderLoadingReducer())
                    viewModelScope.launch { ProductAccessorySearchHeaderLoader(this@AccessorySearchResultsViewModel).load() }
                }
            }
        }
    }
}
