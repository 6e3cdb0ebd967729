/*
 * Composable body that re-invokes NespressoRendererKt.render with the Nespresso block state and
 * click callback captured at construction.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.promotion.ui.PromotionBlockState;
import androidx.compose.runtime.Composer;
import textutil.ComposeUtils;

public final class SectionRenderer implements Function2 {

  public final PromotionBlockState.PromotionState.NespressoState state;

  public final Function0 eventSink;

  public final int changedFlags;

  public SectionRenderer(PromotionBlockState.PromotionState.NespressoState uiState, Function0 eventSink, int i) {
    this.state = uiState;
    this.eventSink = eventSink;
    this.changedFlags = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The captured flags get bit 0 set before updateChangedFlags; a captured 0x4 becomes 0x5.
    int flags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
    NespressoRendererKt.render(this.state, this.eventSink, composer, flags);
    return Unit.INSTANCE;
  }
}
