/*
 * Replays ContentComposables.content with the stored content, selection callback and modifier when
 * v is invoked with a composer.
 */
package contentui;

import contentstate.Content;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements p_2 {
    public final Content content;
    public final l_2 onItemSelected;
    public final androidx.compose.ui.e_2 modifier;

    public ContentLambda(Content content, l_2 onItemSelected, androidx.compose.ui.e_2 modifier, int changed) {
        this.content = content;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on are always derived from the fixed value 49, whatever the second
        // argument of v holds.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(49);
        ContentComposables.content(this.content, this.onItemSelected, this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
