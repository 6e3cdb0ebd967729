/*
 * Grid item content that draws an empty Box wrapped with consumeClicks and sized from the theme's
 * placeholder dimension, or skips when the composer allows it.
 */
package app.ui.grid;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.layout.flow.ItemScope;
import app.ui.modifiers.ModifiersKt;
import app.ui.theme.SizeTokens;
import ui.layout.lambda.BoxMeasureFactory;

public final class EmptyItemLambda implements Function4 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        ((Integer) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
        // Placeholder cell that swallows clicks
        if (composer2.shouldExecute((intValue & 129) != 128, intValue & 1)) {
            // placeholderSize is read from LocalDimens on each run, so a different dimens value
            // changes the cell.
            BoxMeasureFactory.Box(ModifiersKt.consumeClicks(androidx.compose.foundation.layout.j_2.d(androidx.compose.foundation.layout.j_2.c(Modifier.Companion.b, 1.0f), ((SizeTokens.Dimens) composer2.consume(SizeTokens.LocalDimens)).placeholderSize)), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
