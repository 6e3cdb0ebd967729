/*
 * Replays renderPreviewCard with the stored resource, link-button state, slogan data and callback
 * whenever v is called. The second argument of v is unboxed but unused, and the flags come only
 * from the stored changed value.
 */
package app.compose8;

import app.ui.buttonstate.LinkButtonViewState;
import app.factslogan.FactSloganData;
import app.result2.ResourceOrUrl;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeListRenderer implements oj1.p_2 {
    public final ResourceOrUrl resourceOrUrl;
    public final LinkButtonViewState linkButtonViewState;
    public final FactSloganData factSloganData;
    public final oj1.l_2 callback;
    public final int changed;

    public ComposeListRenderer(ResourceOrUrl resourceOrUrl, LinkButtonViewState linkButtonViewState, FactSloganData factSloganData, oj1.l_2 function1, int i) {
        this.resourceOrUrl = resourceOrUrl;
        this.linkButtonViewState = linkButtonViewState;
        this.factSloganData = factSloganData;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 this$0 = (n1.j_2)arg1;
        ((Number)arg2).intValue();
        int i = this.changed;
        int i2 = 1;
        // Bit 1 is forced on before updateChangedFlags: changed = 6 becomes 7, and changed = 7
        // stays 7.
        i2 = RecomposeScopeImplKt.updateChangedFlags(i | i2);
        DetailSectionsKt.renderPreviewCard(this.resourceOrUrl, this.linkButtonViewState, this.factSloganData, this.callback, this$0, i2);
        return Unit.INSTANCE;
    }
}
