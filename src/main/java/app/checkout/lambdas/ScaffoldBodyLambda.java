/*
 * Captures a ConfiguratorProductBlockState, eight callbacks, a Modifier and a changed-flags int.
 * Each call of v renders ConfiguratorProductBlock.ConfiguratorProductBlock with them, using the
 * composer given as the first argument.
 */
package app.checkout.lambdas;

import androidx.compose.ui.Modifier;
import app.product.state.ConfiguratorProductBlockState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScaffoldBodyLambda implements oj1.p_2 {
    public final ConfiguratorProductBlockState state;
    public final oj1.a_2 footer;
    public final oj1.l_2 sidebar;
    public final oj1.a_2 header;
    public final oj1.l_2 toolbar;
    public final oj1.l_2 menu;
    public final oj1.l_2 fab;
    public final oj1.l_2 content;
    public final Modifier modifier;
    public final int $$changed;

    @Override
    public final Object v(Object object, Object object2) {
        n1.j_2 composer = (n1.j_2) object;
        ((Number) object2).intValue();
        // Arguments go in this order: state, header, footer, content, sidebar, toolbar, menu, fab,
        // modifier. The stored flags get bit 0 set before updateChangedFlags; for example, a
        // stored 6 becomes 7.
        ConfiguratorProductBlock.ConfiguratorProductBlock(this.state, this.header, this.footer, this.content, this.sidebar, this.toolbar, this.menu, this.fab, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Constructor arguments map to fields out of declaration order: function0 becomes header and
     * function02 becomes footer, and the rest follow positionally.
     */
    public ScaffoldBodyLambda(ConfiguratorProductBlockState configuratorProductBlockState, oj1.a_2 function0, oj1.a_2 function02, oj1.l_2 function1, oj1.l_2 function12, oj1.l_2 function13, oj1.l_2 function14, oj1.l_2 function15, Modifier modifier, int n) {
        this.state = configuratorProductBlockState;
        this.header = function0;
        this.footer = function02;
        this.content = function1;
        this.sidebar = function12;
        this.toolbar = function13;
        this.menu = function14;
        this.fab = function15;
        this.modifier = modifier;
        this.$$changed = n;
    }
}
