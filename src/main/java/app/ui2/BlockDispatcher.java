/*
 * Renders one promotion block according to its concrete state type, giving each renderer click
 * callbacks that send events to the captured MviStore. Each branch opens and closes its own
 * replace group with a distinct key. Each callback is remembered in the composition and rebuilt
 * only when its inputs change or no value is stored yet. Loading draws nothing, and any state type
 * not listed here throws.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import generated.ComposeErrors;
import kotlin.Unit;
import app.layout.LayoutPlacementLambda;
import ui.mvi.MviStore;
import app.promotion.ui.PromotionBlockState;
import androidx.compose.runtime.Composer;
import ui.StoreActionLambda;
import ui.StoreEventLambda;

public final class BlockDispatcher implements Function4 {

  public final MviStore eventSink;

  public BlockDispatcher(MviStore eventSink) {
    this.eventSink = eventSink;
  }

  @Override // kotlin.jvm.functions.Function4
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    PromotionBlockState blockState = (PromotionBlockState) obj;
    Function1 intentExecutor = (Function1) obj2;
    Composer composer = (Composer) obj3;
    // Only bits 1 to 3 of these flags reach a renderer, through the mask 0xe; for example, 0x1f is
    // passed on as 0xe.
    int intValue = (Integer) obj4;
    Intrinsics.checkNotNull(blockState, "blockState");
    Intrinsics.checkNotNull(intentExecutor, "intentExecutor");
    if (blockState instanceof PromotionBlockState.LoadingState) {
      // Even though nothing is drawn, the group is still opened and closed, so every branch leaves
      // a matching group in the composition.
      composer.startReplaceGroup(-1536894316);
      composer.endReplaceGroup();
    } else if (blockState instanceof PromotionBlockState.PromotionState.NortonState) {
      composer.startReplaceGroup(-1536828906);
      // The callback depends on both the store and the block, so a change to either one rebuilds
      // it; otherwise the stored instance is reused across recompositions.
      boolean changed = composer.changed(this.eventSink) | composer.changed(blockState);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
        // OpenDetailAction casts the block to NortonState when clicked, which holds because it is
        // only created in this branch.
        remembered = new OpenDetailAction(this.eventSink, blockState);
        composer.updateRememberedValue(remembered);
      }
      Function0 onClick = (Function0) remembered;
      NortonRendererKt.render((PromotionBlockState.PromotionState.NortonState) blockState, onClick, composer, intValue & 0xe);
      composer.endReplaceGroup();
    } else if (blockState instanceof PromotionBlockState.PromotionState.NespressoState) {
      composer.startReplaceGroup(-1536546186);
      // Same remember rule as the Norton branch, keyed on the store and this block.
      boolean changed2 = composer.changed(this.eventSink) | composer.changed(blockState);
      Object remembered2 = composer.rememberedValue();
      if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
        remembered2 = new StoreEventLambda(this.eventSink, blockState, 1);
        composer.updateRememberedValue(remembered2);
      }
      Function0 onClick2 = (Function0) remembered2;
      NespressoRendererKt.render((PromotionBlockState.PromotionState.NespressoState) blockState, onClick2, composer, intValue & 0xe);
      composer.endReplaceGroup();
    } else if (blockState instanceof PromotionBlockState.PromotionState.FreeWithState) {
      composer.startReplaceGroup(-1536234295);
      boolean changed3 = composer.changed(this.eventSink) | composer.changed(blockState);
      Object remembered3 = composer.rememberedValue();
      if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
        remembered3 = new OpenSummaryAction(this.eventSink, blockState);
        composer.updateRememberedValue(remembered3);
      }
      Function0 onClick3 = (Function0) remembered3;
      FreeWithRendererKt.render((PromotionBlockState.PromotionState.FreeWithState) blockState, onClick3, composer, intValue & 0xe);
      composer.endReplaceGroup();
    } else if (blockState instanceof PromotionBlockState.PromotionState.TelnoRaState) {
      composer.startReplaceGroup(-1535931456);
      // These three callbacks are keyed only on the store, so a new TelnoRa block with the same
      // store keeps the old callbacks. They must stay in this order, because remembered values are
      // matched by their position in the group.
      boolean changed4 = composer.changed(this.eventSink);
      Object remembered4 = composer.rememberedValue();
      if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
        remembered4 = new StoreActionLambda(1, this.eventSink);
        composer.updateRememberedValue(remembered4);
      }
      Function0 onPrimaryAction = (Function0) remembered4;
      boolean changed5 = composer.changed(this.eventSink);
      Object remembered5 = composer.rememberedValue();
      if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
        remembered5 = new ActionDispatcher(0, this.eventSink);
        composer.updateRememberedValue(remembered5);
      }
      Function0 onSecondaryAction = (Function0) remembered5;
      boolean changed6 = composer.changed(this.eventSink);
      Object remembered6 = composer.rememberedValue();
      if (changed6 || remembered6 == Composer.Companion.getEmpty()) {
        remembered6 = new LayoutPlacementLambda(2, this.eventSink);
        composer.updateRememberedValue(remembered6);
      }
      BlockRendererKt.render((PromotionBlockState.PromotionState.TelnoRaState) blockState, onPrimaryAction, onSecondaryAction, (Function1) remembered6, composer, intValue & 0xe);
      composer.endReplaceGroup();
    } else {
      // Any other PromotionBlockState subtype ends in the exception built by ComposeErrors.
      throw ComposeErrors.unexpectedState(composer, -2127787892);
    }
    return Unit.INSTANCE;
  }
}
