/*
 * Maps the previous Content to a loading state. The status becomes Loading, and the toolbar state
 * is copied from the old one with null and the fixed value 57.
 */
package app.presentation.mapping;

import kotlin.jvm.functions.Function1;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.presentation.checkout.CheckoutViewState;

public final class CheckoutLoadingMapper implements Function1 {

    public final ArPhotoViewAction.ArPhotoViewModel stateFactory;

    public CheckoutLoadingMapper(ArPhotoViewAction.ArPhotoViewModel stateFactory) {
        this.stateFactory = stateFactory;
    }

    @Override
    public final Object invoke(Object content) {
        Content prevContent = (Content) content;
        CheckoutViewState.Status checkoutContent = CheckoutViewState.Status.Loading;
        ArPhotoViewAction.ArPhotoViewModel factory = this.stateFactory;
        // Throws a NullPointerException here if no factory was supplied, so a missing factory
        // fails before any copying.
        factory.getClass();
        ToolbarMolecule.State toolbarContent = ToolbarMolecule.State.copy(prevContent.toolbarState, null, 57);
        return Content.copy(prevContent, checkoutContent, toolbarContent, null, false, 193);
    }
}
