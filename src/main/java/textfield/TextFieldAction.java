/*
 * Holds the arguments for a SelectMenu call and, when invoked with a composer as the first
 * argument, renders SelectMenu with them. The second argument is ignored, and the flags come from
 * updateChangedFlags applied to the fixed 24585.
 */
package textfield;

import androidx.compose.ui.Modifier;


import oj1.l_2;
import oj1.p_2;

import app.ui.state.PageResult;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldAction implements p_2 {
    public final PageResult state;
    public final oj1.a_2 onClick;
    public final l_2 content;
    public final Modifier modifier;
    public final Modifier trailingIcon;

    public TextFieldAction(PageResult pageResult, oj1.a_2 function0, l_2 function1, Modifier modifier, Modifier modifier2, int changedFlags) {
        this.state = pageResult;
        this.onClick = function0;
        this.content = function1;
        this.modifier = modifier;
        this.trailingIcon = modifier2;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        // The constructor's changedFlags are not kept, so the flags below do not depend on the
        // caller.
        n1.j_2 composer = (n1.j_2) p0;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(24585);
        SelectMenuKt.SelectMenu(this.state, this.onClick, this.content, this.modifier, this.trailingIcon, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
