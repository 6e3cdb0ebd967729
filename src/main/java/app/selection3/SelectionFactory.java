/*
 * Creates a CollectionBottomSheetViewModel for a product id from the shared SelectionDependencies.
 * Every create call asks each provider again, so each view model gets its own reducer from
 * FormatterProvider.
 */
package app.selection3;

import usecase.GetCollectionUseCase;

public final class SelectionFactory implements CollectionBottomSheetViewModel.Factory {

    public final SelectionDependencies dependencies;

    public SelectionFactory(SelectionDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final CollectionBottomSheetViewModel create(int productId) {
        SelectionDependencies selectionDependencies = this.dependencies;
        // The two casts fail with ClassCastException if the providers yield other types.
        return new CollectionBottomSheetViewModel(productId, (CollectionStateReducer) selectionDependencies.stateProvider.get(), (GetCollectionUseCase) selectionDependencies.resources.get(), selectionDependencies.productProvider.get());
    }

}
