/*
 * One-argument function whose result depends on kind. Kind 0 rebuilds a
 * ProductActionButtonViewState with the button style set to DEFAULT. Any other kind copies an
 * OrderOverviewBlockState with its overview state replaced by OrderOverviewState.Empty.
 */
package app.cart.reactive;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState.ContentState;
import eu.telmetix.shop.presentation.order.OrderOverviewBlockState;
import eu.telmetix.shop.presentation.order.OrderOverviewState;

import oj1.l_2;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonStateTransformer implements l_2 {
   public final int kind;

   public ButtonStateTransformer(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object j(Object value) {
      switch (kind) {
         case 0:
            ProductActionButtonViewState oldState = (ProductActionButtonViewState)value;
            Intrinsics.checkNotNullParameter(oldState, "oldState");
            ContentState content = oldState.content;
            ContentState.Content loaded;
            // Only loaded Content is restyled; any other content state is passed unchanged to
            // create.
            if (content instanceof ContentState.Content) {
               loaded = (ContentState.Content)content;
            } else {
                loaded = null;
            }

            if (loaded != null) {
               // Only the style slot is given a value here, ButtonModel.Style.DEFAULT; the other
               // slots are null and the last argument is 47.
               ButtonModel buttonModel = ButtonModel.copy(((ContentState.Content)content).buttonViewState, null, null, null, ButtonModel.Style.DEFAULT, null, 47);
               content = new ContentState.Content(buttonModel);
            }

            return ProductActionButtonViewState.create(content);
         default:
            return OrderOverviewBlockState.copy((OrderOverviewBlockState) value, OrderOverviewState.Empty.INSTANCE, null, 5);
      }
   }
}
