/*
 * Renders one of two composables as a Function2 callback, chosen by kind: 0 draws the AR entrance
 * content from a view model and a service holder, and any other kind draws one FAQ block item with
 * its toggle handler. The first constructor argument is not stored, and invoke reads only the
 * composer from its first argument.
 */
package app.compose.actions;

import app.arentrance.ArEntranceViewModel;
import app.article.block.FaqItemBlockState;
import app.invoicedownload.ServiceHolder;
import faq.ui.FaqBlocksContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.functions2.j_2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableDelegate implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableDelegate(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                {
                    ArEntranceViewModel viewModel = (ArEntranceViewModel) first;
                    ServiceHolder holder = (ServiceHolder) second;
                    j_2 composer = (j_2) arg1;
                    // Flag 1 goes through updateChangedFlags here, as in the FAQ branch, rather than any flags
                    // passed in by the caller.
                    Colors.ArEntranceContent(viewModel, holder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For this kind, first must hold the FAQ block state and second the toggle
                    // callback, so the constructor's argument order has to match the kind.
                    FaqItemBlockState block = (FaqItemBlockState) first;
                    Function1 onToggle = (Function1) second;
                    j_2 composer = (j_2) arg1;
                    FaqBlocksContent.showFaqBlockItem(block, onToggle, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
