package app.ui2;

import app.functions3.Function0;
import lang.Unit;
import ui.mvi.MviStore;
import app.promotion.ui.PromotionBlockState;
import app.promotion.ui.PromotionViewEvent;

/**
 * Click handler for the Norton block; sends the main product id.
 */
public final class OpenDetailAction implements Function0 {

  public final MviStore eventSink;

  public final PromotionBlockState blockState;

  public OpenDetailAction(MviStore eventSink, PromotionBlockState blockState) {
    this.eventSink = eventSink;
    this.blockState = blockState;
  }

  @Override // app.functions3.Function0
  public final Object invoke() {
    // The block state must be a NortonState, or this cast throws on click.
    PromotionViewEvent.OnNortonUspClick event = new PromotionViewEvent.OnNortonUspClick(((PromotionBlockState.PromotionState.NortonState) this.blockState).mainProductId);
    this.eventSink.dispatch(event);
    return Unit.INSTANCE;
  }
}
