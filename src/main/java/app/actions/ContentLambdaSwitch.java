/*
 * Composable callback with two bodies chosen by mode. Mode 0 shows the product view for an
 * EvmeTraState with a one-argument event handler, but only when the composer does not skip it.
 * Mode 1 shows review content for a BelneZaState.Content with a no-argument callback; it always
 * runs and passes changed flags of 1.
 */
package app.actions;

import base.Function;
import kotlin.Unit;
import app.belneza.BelneZaState;
import app.belneza.ReviewComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import segmentable.EvmeTraState;
import textutil.ComposeUtils;
import uistate.UiState;

public final class ContentLambdaSwitch implements Function2 {
    public final int mode;
    /**
     * block and content are cast by mode in invoke, so each constructor's pairing of state type
     * and callback type must be kept.
     */
    public final UiState block;
    public final Function content;

    // 0
    public ContentLambdaSwitch(EvmeTraState evmeTraState,
        Function1 onReviewLinkClicked) {
        this.mode = 0;
        this.block = evmeTraState;
        this.content = onReviewLinkClicked;
    }

    // 1
    public ContentLambdaSwitch(BelneZaState.Content content,
        Function0 belneZaComposable, int i) {
        this.mode = 1;
        this.block = content;
        this.content = belneZaComposable;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                EvmeTraState evmeTraState = (EvmeTraState) this.block;
                Function1 function1 = (Function1) this.content;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Flags 2 give 2 & 3 == 2, which lets the composer skip to the group end; any
                // other value of the low two bits forces the product view to be shown.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    EvmeTraScreenKt.showProductView(
                        evmeTraState,
                        function1,
                        composer,
                        0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ReviewComposables.showContent(
                    (BelneZaState.Content) this.block,
                    (Function0) this.content,
                    (Composer) obj,
                    ComposeUtils.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
        }
    }
}
