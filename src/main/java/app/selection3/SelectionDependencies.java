/*
 * Holds the three sources SelectionFactory reads for each view model: the reducer provider, the
 * ArPhotoViewAction whose get() result is cast to GetCollectionUseCase there, and a
 * SelectorTracker provider.
 */
package app.selection3;

import app.analytics2.SelectorTracker;
import app.analytics2.SwitchProvider;
import app.locale2.ArPhotoViewAction;
import provider.Provider;

public final class SelectionDependencies {

    public final FormatterProvider stateProvider;
    public final ArPhotoViewAction resources;
    public final Provider<SelectorTracker> productProvider;

    public SelectionDependencies(FormatterProvider stateProvider, ArPhotoViewAction resources, SwitchProvider productProvider) {
        this.stateProvider = stateProvider;
        this.resources = resources;
        this.productProvider = productProvider;
    }

}
