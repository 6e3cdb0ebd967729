/*
 * Click callback that reads the main product id from a captured Norton block and dispatches a
 * Norton USP click event carrying it to the captured MviStore.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import ui.mvi.MviStore;
import app.promotion.ui.PromotionBlockState;
import app.promotion.ui.PromotionViewEvent;

public final class OpenDetailAction implements Function0 {

  public final MviStore eventSink;

  public final PromotionBlockState blockState;

  public OpenDetailAction(MviStore eventSink, PromotionBlockState blockState) {
    this.eventSink = eventSink;
    this.blockState = blockState;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    // Because of this cast, the stored block must be a NortonState, or the click throws
    // ClassCastException.
    PromotionViewEvent.OnNortonUspClick event = new PromotionViewEvent.OnNortonUspClick(((PromotionBlockState.PromotionState.NortonState) this.blockState).mainProductId);
    this.eventSink.dispatch(event);
    return Unit.INSTANCE;
  }
}
