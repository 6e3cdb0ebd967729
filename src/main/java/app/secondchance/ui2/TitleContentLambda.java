/*
 * Restartable body that redraws the second-chance sheet. It calls
 * SecondChanceSheetKt.SecondChanceSheet with the captured sheet state, event callback, content and
 * modifier, using the composer from the first argument.
 */
package app.secondchance.ui2;


import app.ui.b6_2;

import oj1.p_2;

import app.secondchance4.ProductLoadState;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitleContentLambda implements p_2 {
    public final b6_2 sheetState;
    public final oj1.l_2 onEvent;
    public final ProductLoadState.Content content;
    public final androidx.compose.ui.e_2 modifier;
    public final int changedFlags;

    public TitleContentLambda(b6_2 sheetState, oj1.l_2 onEvent, ProductLoadState.Content content, androidx.compose.ui.e_2 modifier, int changedFlags) {
        this.sheetState = sheetState;
        this.onEvent = onEvent;
        this.content = content;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        n1.j_2 composer = (n1.j_2) composerArg;
        // Unlike the other restart bodies here, the stored changedFlags are kept and only bit 0 is
        // added; for example, a stored 6 becomes 7 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SecondChanceSheetKt.SecondChanceSheet(sheetState, onEvent, this.content, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
