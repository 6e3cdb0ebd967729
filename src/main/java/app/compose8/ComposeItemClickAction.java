/*
 * Binds an item index to a callback: j takes the clicked VisualEntrancesContent and forwards it,
 * with the fixed index, to content.v.
 */
package app.compose8;

import app.article.block.VisualEntrancesContent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeItemClickAction implements oj1.l_2 {
    public final oj1.p_2 content;
    public final int index;

    public ComposeItemClickAction(int i, oj1.p_2 function2) {
        this.content = function2;
        this.index = i;
    }

    @Override
    public final Object j(Object arg) {
        VisualEntrancesContent visualEntrancesContent = (VisualEntrancesContent)arg;
        // A null argument throws here, naming it; an argument that is not a VisualEntrancesContent
        // has already failed at the cast.
        Intrinsics.checkNotNullParameter(visualEntrancesContent, "it");
        Integer valueOf = Integer.valueOf(this.index);
        this.content.v(visualEntrancesContent, valueOf);
        return Unit.INSTANCE;
    }
}
