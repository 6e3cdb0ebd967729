/*
 * Mappers selected by kind: kind 0 builds a PreviewListBlockView from a Context, acting as an
 * AndroidView factory; any other kind turns an old ProductActionButtonViewState into a new one
 * whose content always holds a button model. That reducer keeps the existing button model with its
 * style set to DEFAULT, or falls back to an add-to-cart model when none exists.
 */
package app.presentation.compose;

import android.content.Context;

import app.buttons.AddToCartButtonModel;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;

import java.math.BigDecimal;

public final class ViewOrStateMapper implements Function1 {
    public final int kind;

    public ViewOrStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "context");
                return new PreviewListBlockView(context);
            default:
                ProductActionButtonViewState product = (ProductActionButtonViewState) arg;
                Intrinsics.checkNotNullParameter(product, "oldState");
                ProductActionButtonViewState.ContentState contentState = product.content;
                ProductActionButtonViewState.ContentState.Content content = null;
                // Any content state that is not Content leaves content null and leads to the
                // fallback below.
                if (contentState instanceof ProductActionButtonViewState.ContentState.Content) {
                    content = (ProductActionButtonViewState.ContentState.Content) contentState;
                }
                ButtonModel buttonModel = null;
                if (content != null) {
                    ButtonModel buttonModel2 = content.buttonViewState;
                    if (buttonModel2 != null) {
                        // Copies the existing model, changing only the style to DEFAULT; the mask
                        // keeps the other arguments.
                        buttonModel = ButtonModel.copy$default(buttonModel2, null, null, null, ButtonModel.Style.DEFAULT, null, 47);
                    }
                }
                if (buttonModel == null) {
                    // Reached when the old state had no Content or its button model was null; e.g.
                    // a Content with a null buttonViewState gets this add-to-cart model.
                    buttonModel = new ButtonModel(new AddToCartButtonModel(new BigDecimal("10.0")), null, null, null, null, null, 62);
                }
                // The result is always a new Content wrapped through
                // ProductActionButtonViewState.create, not a copy of the old state.
                return ProductActionButtonViewState.create(new ProductActionButtonViewState.ContentState.Content(buttonModel));
        }
    }
}
