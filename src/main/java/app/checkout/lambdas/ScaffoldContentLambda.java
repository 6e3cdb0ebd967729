/*
 * Captures an om1.b_2, seven callbacks, a Modifier and a flags int. Each call of v renders
 * RecommendationsKt.ProductList with them and the composer from the first argument.
 */
package app.checkout.lambdas;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaffoldContentLambda implements oj1.p_2 {
    public final om1.b_2 config;
    public final oj1.l_2 footer;
    public final oj1.l_2 sidebar;
    public final oj1.l_2 header;
    public final oj1.l_2 toolbar;
    public final oj1.l_2 menu;
    public final oj1.l_2 fab;
    public final oj1.p_2 content;
    public final Modifier modifier;
    public final int $$changed;

    @Override
    public final Object v(Object object, Object object2) {
        // The second argument only has to be a Number; its value is discarded and the stored
        // $$changed is used instead.
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        // The stored $$changed is OR-ed with 1 before updateChangedFlags, so bit 0 is always set.
        RecommendationsKt.ProductList(this.config, this.header, this.content, this.footer, this.sidebar, this.toolbar, this.menu, this.fab, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Parameters assign to fields by position: function1 to header, function2 to content,
     * function12 to footer, function13 to sidebar, function14 to toolbar, function15 to menu and
     * function16 to fab.
     */
    public ScaffoldContentLambda(om1.b_2 comparisonData, oj1.l_2 function1, oj1.p_2 function2, oj1.l_2 function12, oj1.l_2 function13, oj1.l_2 function14, oj1.l_2 function15, oj1.l_2 function16, Modifier modifier, int n) {
        this.config = comparisonData;
        this.header = function1;
        this.content = function2;
        this.footer = function12;
        this.sidebar = function13;
        this.toolbar = function14;
        this.menu = function15;
        this.fab = function16;
        this.modifier = modifier;
        this.$$changed = n;
    }
}
