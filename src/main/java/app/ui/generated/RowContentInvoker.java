/*
 * Replays o3_2.b with the captured content and the composer given to v, using the fixed flag word
 * 1 and returning Unit. The changed int given to the constructor is not kept.
 */
package app.ui.generated;

import a3.o3_2;
import app.functions2.j_2;
import oj1.p_2;
import v1.f_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RowContentInvoker implements p_2 {
    public final f_2 content;

    public RowContentInvoker(int changed, f_2 content) {
        super();
        this.content = content;
    }

    @Override
    public final Object v(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Only bit 0 is set before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        o3_2.b(this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
