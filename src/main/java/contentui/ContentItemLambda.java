/*
 * Replays a call to ContentComposables.contentItem with the stored item, callback and flags each
 * time v runs with a composer.
 */
package contentui;

import contentstate.Content;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentItemLambda implements p_2 {
    public final Content.ContentItem hostState;
    public final l_2 onDismiss;
    public final int changed;

    public ContentItemLambda(Content.ContentItem contentItem, l_2 onDismiss, int changed) {
        this.hostState = contentItem;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before conversion, for example 4 becomes 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContentComposables.contentItem(this.hostState, this.onDismiss, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
