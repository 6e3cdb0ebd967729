/*
 * Click callback that takes the promotion product id from a captured FreeWith block and dispatches
 * a FreeWith USP click event carrying it to the captured MviStore.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.mvi.MviStore;
import app.promotion.ui.PromotionBlockState;
import app.promotion.ui.PromotionViewEvent;

public final class OpenSummaryAction implements Function0 {

  public final MviStore eventSink;

  public final PromotionBlockState blockState;

  public OpenSummaryAction(MviStore eventSink, PromotionBlockState blockState) {
    this.eventSink = eventSink;
    this.blockState = blockState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Any block other than a FreeWithState makes this cast throw when the click fires.
    PromotionViewEvent.OnFreeWithUspClick event = new PromotionViewEvent.OnFreeWithUspClick(((PromotionBlockState.PromotionState.FreeWithState) this.blockState).promotionProductId);
    this.eventSink.dispatch(event);
    return Unit.INSTANCE;
  }
}
