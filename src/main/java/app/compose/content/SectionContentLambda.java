/*
 * Captures an AlternativesBlockState, a content p_2, two oj1.l_2 callbacks and an oj1.a_2 value.
 * On each v call it passes them, in that order, to AlternativesProductsBlockKt.BetterOptionsBlock
 * with updateChangedFlags(1). The Integer handed to v is only unboxed.
 */
package app.compose.content;

import product.alternatives.AlternativesBlockState;
import oj1.p_2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionContentLambda implements p_2 {
    public final AlternativesBlockState owner;
    public final p_2 content;
    public final oj1.l_2 header;
    public final oj1.l_2 footer;
    public final oj1.a_2 state;

    /**
     * The trailing int is discarded. The field named state holds the oj1.a_2 argument, while the
     * AlternativesBlockState is kept in owner.
     */
    public SectionContentLambda(AlternativesBlockState alternativesBlockState, p_2 function2, oj1.l_2 function1, oj1.l_2 function12, oj1.a_2 function0, int unusedParam) {
        this.owner = alternativesBlockState;
        this.content = function2;
        this.header = function1;
        this.footer = function12;
        this.state = function0;
    }

    @Override
    public final Object v(Object composerObject, Object i) {
        n1.j_2 composer = (n1.j_2) composerObject;
        ((Integer) i).getClass();

        AlternativesProductsBlockKt.BetterOptionsBlock(
                owner,
                content,
                header,
                footer,
                state,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
