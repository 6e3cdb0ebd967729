/*
 * Captures the arguments of AlternativesProductsBlockKt.ProductItems and replays that call
 * whenever v runs with a composer. The Integer passed to v is unboxed and discarded. The changed
 * value comes from the flags stored at construction.
 */
package app.compose.content;

import java.util.List;
import lazy.layout.n0_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentWithFlagsLambda implements p_2 {

    public final n0_2 state;
    public final List items;
    public final p_2 content;
    public final oj1.l_2 header;
    public final oj1.l_2 footer;
    /**
     * The caller's original changed bits, kept so each replay reuses them.
     */
    public final int flags;

    public ContentWithFlagsLambda(n0_2 state, List items, p_2 content, oj1.l_2 header, oj1.l_2 footer, int flags) {
        this.state = state;
        this.items = items;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composer, Object flagsValue) {
        ((Integer) flagsValue).intValue();

        // ORs 1 into the stored flags before conversion, so the lowest bit is always set whatever
        // was captured. For example, flags 6 becomes 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        AlternativesProductsBlockKt.ProductItems(
                this.state,
                this.items,
                this.content,
                this.header,
                this.footer,
                (n1.j_2) composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
