/*
 * Performs the same loading transition as the plain checkout loading mapper, setting the Loading
 * status and copying the toolbar with the fixed value 57. It also writes the HeaderValue given at
 * construction into the new Content.
 */
package app.presentation.mapping;

import app.auth.HeaderValue;
import kotlin.jvm.functions.Function1;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.presentation.checkout.CheckoutViewState;

public final class CheckoutLoadingWithServiceMapper implements Function1 {

    public final ArPhotoViewAction.ArPhotoViewModel stateFactory;

    public final HeaderValue service;

    public CheckoutLoadingWithServiceMapper(ArPhotoViewAction.ArPhotoViewModel stateFactory, HeaderValue service) {
        this.stateFactory = stateFactory;
        this.service = service;
    }

    @Override
    public final Object invoke(Object content) {
        Content prevContent = (Content) content;
        CheckoutViewState.Status checkoutContent = CheckoutViewState.Status.Loading;
        ArPhotoViewAction.ArPhotoViewModel factory = this.stateFactory;
        // Throws a NullPointerException if stateFactory is null, so a missing factory fails before
        // any state is built.
        factory.getClass();
        ToolbarMolecule.State toolbarContent = ToolbarMolecule.State.copy(prevContent.toolbarState, null, 57);
        // The same HeaderValue goes into every Content this mapper produces.
        HeaderValue checkoutService = this.service;
        return Content.copy(prevContent, checkoutContent, toolbarContent, checkoutService, false, 193);
    }
}
