/*
 * Function0 that passes one value taken from ctx to callback, with kind choosing the source. Kind
 * 0 passes ctx itself as a ContentModel, 1 passes an energy-label state's specifications link, and
 * any other value passes the current text of a postal-code input.
 */
package app.ui.card;

import app.ui.energylabel.EnergyLabelViewState;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeValidatorView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.ContentModel;

import kotlin.Unit;

public final class LazyAction implements Function0 {
  public LazyAction(int kind, Object ctx, Function1 callback) {
    this.kind = kind; this.callback = callback; this.ctx = ctx;
  }
  public final int kind;
  public final Function1 callback;
  public final Object ctx;

  @Override public final Object invoke() {
    switch (kind) {
      case 0: {
        ContentModel content = (ContentModel) ctx;
        callback.invoke(content);
        return Unit.INSTANCE;
      }
      case 1: {
        String link = ((EnergyLabelViewState) ctx).specificationsLink;
        callback.invoke(link);
        return Unit.INSTANCE;
      }
      default: {
        // String.valueOf turns a null text into the string "null" instead of passing null on.
        String input = String.valueOf(((PostalCodeValidatorView) ctx).binding.postalCodeInput.getText());
        callback.invoke(input);
        return Unit.INSTANCE;
      }
    }
  }
}
