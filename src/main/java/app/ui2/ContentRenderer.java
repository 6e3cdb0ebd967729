/*
 * Composable body with two uses, picked by variant: a nonzero variant draws a DordeLio
 * confirmation scaffold with the callback as a Function1, and zero draws a FreeWith promotion
 * block with the callback as a Function0. Either way, the captured flags get their lowest bit set
 * before updateChangedFlags.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lang.ContentCallback;
import kotlin.Unit;
import app.promotion.ui.PromotionBlockState;
import androidx.compose.runtime.Composer;
import app.compose.screens2.DordeLioKt;
import textutil.ComposeUtils;
import uistate.UiState;
import app.dordelio.DordeLioBlockState;

public final class ContentRenderer implements Function2 {

  public final int variant;

  public final UiState uiState;

  public final ContentCallback callback;

  public final int changedFlags;

  /**
   * The third argument is the changed flags and the fourth selects the variant.
   */
  public ContentRenderer(UiState uiState, ContentCallback eventSink, int i, int i2) {
    this.variant = i2;
    this.uiState = uiState;
    this.callback = eventSink;
    this.changedFlags = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int i = this.variant;
    // uiState and callback must match the chosen variant; a mismatch fails with ClassCastException
    // when Compose invokes this.
    if (i != 0) {
      DordeLioBlockState model = (DordeLioBlockState) this.uiState;
      Function1 function1 = (Function1) this.callback;
      Composer composer = (Composer) obj;
      ((Integer) obj2).intValue();
      DordeLioKt.ConfirmationScaffold(model, function1, composer, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
    } else {
      PromotionBlockState.PromotionState.FreeWithState model2 = (PromotionBlockState.PromotionState.FreeWithState) this.uiState;
      Function0 function02 = (Function0) this.callback;
      Composer composer2 = (Composer) obj;
      ((Integer) obj2).intValue();
      FreeWithRendererKt.render(model2, function02, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
    }
    return Unit.INSTANCE;
  }
}
