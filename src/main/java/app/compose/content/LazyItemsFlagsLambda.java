/*
 * Captures the arguments of AlternativesProductsBlockKt.ProductItem, including a count and an
 * s0.f_2 value, and replays that call whenever v runs. The Integer that v receives is unboxed and
 * dropped. The changed value comes from the stored flags.
 */
package app.compose.content;

import java.util.List;
import lazy.layout.n0_2;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LazyItemsFlagsLambda implements p_2 {

    public final n0_2 state;
    public final List items;
    /**
     * Forwarded unchanged; nothing here checks it against items.size().
     */
    public final int count;
    public final s0.f_2 layout;
    public final p_2 content;
    public final int flags;

    public LazyItemsFlagsLambda(n0_2 state, List items, int count, s0.f_2 layout, p_2 content, int flags) {
        this.state = state;
        this.items = items;
        this.count = count;
        this.layout = layout;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerObject, Object flagsObj) {
        n1.j_2 composer = (n1.j_2) composerObject;
        ((Integer) flagsObj).intValue();

        // Forces the lowest bit on before updateChangedFlags. Stored flags 4 become 5, while 5
        // stays 5.
        int code = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

        AlternativesProductsBlockKt.ProductItem(
                this.state,
                this.items,
                this.count,
                this.layout,
                this.content,
                composer,
                code
        );

        return Unit.INSTANCE;
    }
}
