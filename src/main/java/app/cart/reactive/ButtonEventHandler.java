/*
 * RxJava Consumer that forwards each item it receives to the j method of the captured render
 * function.
 */
package app.cart.reactive;

import io.reactivex.rxjava3.functions.Consumer;

import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton;
import eu.telmetix.shop.actionbuttons.addtocartbutton.ProductActionButton$ProductActionButtonRenderFunction;

public final class ButtonEventHandler implements Consumer {
   public final ProductActionButton$ProductActionButtonRenderFunction actions;

   public ButtonEventHandler(final ProductActionButton$ProductActionButtonRenderFunction actions) {
      this.actions = actions;
   }

   @Override
   public final void accept(final Object e) {
      final int index = ProductActionButton.DEFAULT_INDEX;
      actions.j(e);
   }
}
