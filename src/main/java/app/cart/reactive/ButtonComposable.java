/*
 * Draws the product action button from a loaded view state. It takes the ButtonModel out of the
 * state's Content, derives the label, icon, variant and control state, and calls
 * ButtonWithLabelAndIcon with a click handler kept in the composer. When the composer's q check
 * fails, it calls H and draws nothing.
 */
package app.cart.reactive;

import androidx.compose.ui.e_2;

import app.button.Button;
import app.button.ButtonVariant;
import app.ui.dialog.ClickFunction;

import button.colors.ControlState;

import eu.telmetix.designsystem.atoms.button.ButtonModel;
import eu.telmetix.shop.R;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButtonViewState;

import mappers.ButtonVariantMapper;
import mappers.ControlStateMapper;

import app.functions2.j_2;

import oj1.a_2;
import oj1.p_2;

import textutil.ButtonLabels;

import kotlin.Unit;

public final class ButtonComposable implements p_2 {
   public final ProductActionButtonViewState state;
   public final ProductActionButton button;

   public ButtonComposable(final ProductActionButtonViewState state, final ProductActionButton button) {
      this.state = state;
      this.button = button;
   }

   @Override
   public final Object v(Object s, Object n) {
      final j_2 composer = (j_2)s;
      int changed = (Integer)n;
      int index = ProductActionButton.DEFAULT_INDEX;
      // q receives bit 0 of changed and whether the low two bits differ from 2; e.g. changed 2
      // passes false as the second argument.
      if (composer.q(changed & 1, (changed & 3) != 2)) {
         // The cast requires content to be ContentState.Content; any other content state throws
         // ClassCastException here.
         ButtonModel model = ((ProductActionButtonViewState.ContentState.Content)state.content).buttonViewState;
         String label = ButtonLabels.label(model, composer);
         Integer iconRes = model.iconRes;
         // Uses R.drawable.ic_cart when the model has no icon resource.
         int icon = iconRes != null ? iconRes.intValue() : R.drawable.ic_cart;
         ButtonVariant variant = ButtonVariantMapper.map(model.label.getStyle());
         ControlState controlState = ControlStateMapper.map(model.state);
         ProductActionButton currentButton = this.button;
         currentButton.getClass();
         boolean buttonChanged = composer.C(currentButton);
         Object onClick = composer.A();
         // Reuse the remembered click handler unless the button changed.
         if (buttonChanged || onClick == j_2.a_2.a) {
            // The handler binds kind 2 to this button and is stored with s, so later passes read
            // it back through A.
            onClick = new ClickFunction(2, currentButton);
            composer.s(onClick);
         }

         Button.ButtonWithLabelAndIcon(label, icon, variant, (a_2)onClick, e_2.a_2.b, controlState, null, composer, 0, 64);
      } else {
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
