/*
 * Holds the arguments for a DropdownMenu call and renders it when invoked with a composer and
 * changed flags. If the composer reports nothing changed, rendering is skipped.
 */
package textfield;

import androidx.compose.ui.Modifier;

import app.dropdown.DropdownMenuKt;

import oj1.l_2;
import oj1.p_2;

import app.ui.state.PageResult;

import kotlin.Unit;

public final class TextFieldSection implements p_2 {
    public final PageResult state;
    public final oj1.a_2 onClick;
    public final l_2 content;
    public final Modifier modifier;
    public final Modifier trailingIcon;

    public TextFieldSection(PageResult pageResult, oj1.a_2 function0, l_2 function1, Modifier modifier, Modifier modifier2) {
        this.state = pageResult;
        this.onClick = function0;
        this.content = function1;
        this.modifier = modifier;
        this.trailingIcon = modifier2;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        n1.j_2 composer = (n1.j_2) p0;
        int changed = (Integer) p1;
        // The low two bits decide: changed 2 passes false, so H skips the body, while 0 or 3
        // passes true and the menu is drawn with zero flags.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            DropdownMenuKt.DropdownMenu(this.state, this.onClick, this.content, this.modifier, this.trailingIcon, composer, 0, 0);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
