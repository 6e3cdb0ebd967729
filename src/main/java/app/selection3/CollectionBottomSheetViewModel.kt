/*
 * Runs the bottom sheet that picks a product within a collection. It starts in ProductLoading for
 * the given collection id, and the init step dispatches OnInitialized, which handle maps to
 * loadCollection. A value click reloads the sheet for the clicked product id. Confirm opens that
 * product, and dismiss goes back. Each action logs analytics only while the state holds loaded
 * content, because the collection type comes from that content.
 */
package app.selection3

import app.analytics2.SelectorTracker
import app.collection.CollectionDialogEvent
import app.collection.CollectionNavigationEvent
import app.compose.screen.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.common.Result
import i40.GetCollectionUseCase
import io.LoadCollectionFailedReducer
import product.state.ProductState

/**
 * The assisted collectionId comes from Factory.create, and the constructor uses it both for the
 * initial loading state and for the first load.
 */
class CollectionBottomSheetViewModel @AssistedInject constructor(
    @Assisted private val collectionId: Int,
    private val stateReducer: CollectionStateReducer,
    private val getCollectionUseCase: GetCollectionUseCase,
    private val analyticsTracker: SelectorTracker,
) : BaseViewModel<ProductState, CollectionDialogEvent, CollectionNavigationEvent>(
    ProductState.ProductLoading(collectionId)
) {

    init {
        // Loading starts as soon as the instance exists, so the sheet leaves ProductLoading
        // without waiting for any user input.
        dispatchIntent(CollectionDialogEvent.OnInitialized)
    }

    override suspend fun handle(intent: CollectionDialogEvent) {
        when (intent) {
            is CollectionDialogEvent.OnInitialized -> loadCollection(collectionId)
            is CollectionDialogEvent.OnValueClicked -> {
                // The state is read once, so the check and the tracking see the same snapshot;
                // clicks while loading or after a failure do nothing.
                val state = state.value
                if (state is ProductState.ProductContent) {
                    analyticsTracker.trackPropertySelector(
                        intent.index,
                        intent.totalIndices,
                        intent.propertyName,
                        intent.propertyValue,
                        intent.productId,
                        state.collection.collectionType
                    )
                    // The clicked product id is passed as the load id, and loadCollection stores
                    // it as selectedProductId.
                    loadCollection(intent.productId)
                }
            }
            is CollectionDialogEvent.OnConfirmClicked -> {
                val state = state.value
                if (state is ProductState.ProductContent) {
                    // Confirm uses the productId held in the current content and sends it as a
                    // string, for example 42 becomes "42".
                    analyticsTracker.trackNumericSelector(state.productId, state.collection.collectionType)
                    sendSideEffect(CollectionNavigationEvent.NavigateToProduct(state.productId.toString()))
                }
            }
            is CollectionDialogEvent.OnDismiss -> {
                val state = state.value
                if (state is ProductState.ProductContent) {
                    analyticsTracker.trackDefaultSelector(state.collection.collectionType)
                }

                // This is sent whatever the state is, so dismissing during loading or after a
                // failure still closes the sheet.
                sendSideEffect(CollectionNavigationEvent.NavigateBack)
            }
        }
    }

    private suspend fun loadCollection(id: Int) {
        // On success it logs the id with the collection type and hands the previous state, the
        // data and the id to SelectionStateMapper; on failure only LoadCollectionFailedReducer
        // runs and nothing is logged.
        when (val collectionResult = getCollectionUseCase.collectionRepository.getCollection(id)) {
            is Result.Success -> {
                val collection = collectionResult.data
                analyticsTracker.trackProductSelector(id.toString(), collection.collectionType)
                reduceState(SelectionStateMapper(
                    previousState = this,
                    collection = collection,
                    selectedProductId = id
                ))
            }
            is Result.Failure -> reduceState(LoadCollectionFailedReducer(this))
        }
    }

    /**
     * Callers supply only collectionId; Dagger injects the reducer, use case and tracker.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            collectionId: Int
        ): CollectionBottomSheetViewModel
    }
}
