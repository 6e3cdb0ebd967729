/*
 * Zero-argument callback that sends one fixed event and returns Unit. Variant 0 dispatches the
 * email confirm click to an MviStore, and any other variant passes the change reason click to a
 * Function1.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ui.mvi.MviStore;
import app.promotion.ui.PromotionViewEvent;
import app.visit3.ConfirmationViewEvent;

public final class ActionDispatcher implements Function0 {

  public final int variant;

  public final Object target;

  public ActionDispatcher(int i, Object obj) {
    this.variant = i;
    this.target = obj;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // target must match the variant, or the cast fails when the callback runs.
    switch (this.variant) {
      case 0:
        ((MviStore) this.target).dispatch(PromotionViewEvent.OnEmailConfirmClick.INSTANCE);
        return Unit.INSTANCE;
      default:
        ((Function1) this.target).invoke(ConfirmationViewEvent.ChangeReasonClicked.INSTANCE);
        return Unit.INSTANCE;
    }
  }
}
