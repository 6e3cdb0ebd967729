/*
 * Composable body that re-runs BlockRendererKt.render for a TelnoRa promotion block, using the
 * state, the two click callbacks, the event callback and the flags captured at construction, so
 * that Compose can replay the call.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.promotion.ui.PromotionBlockState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class BlockContentRenderer implements Function2 {

  public final PromotionBlockState.PromotionState.TelnoRaState state;

  public final Function0 onPrimaryAction;

  public final Function0 onSecondaryAction;

  public final Function1 onEvent;

  public final int changedFlags;

  public BlockContentRenderer(PromotionBlockState.PromotionState.TelnoRaState uiState, Function0 onClick, Function0 eventSink, Function1 message, int i) {
    this.state = uiState;
    this.onPrimaryAction = onClick;
    this.onSecondaryAction = eventSink;
    this.onEvent = message;
    this.changedFlags = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The lowest bit is forced on before the captured flags go through updateChangedFlags; a
    // captured 0x6 becomes 0x7 before that call.
    int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
    BlockRendererKt.render(this.state, this.onPrimaryAction, this.onSecondaryAction, this.onEvent, composer, flags);
    return Unit.INSTANCE;
  }
}
