/*
 * Function that ignores its argument and returns Content.Toggled from the captured flag, passed
 * first negated and then as is; for example, true yields Toggled(false, true).
 */
package app.cart2;

import app.cart.Content;

import oj1.l_2;

public final class ToggleStateFunction implements l_2 {
    public final boolean arg1;

    public ToggleStateFunction(boolean z) {
        this.arg1 = z;
    }

    @Override
    public final Object j(Object obj) {
        return new Content.Toggled(!this.arg1, this.arg1);
    }
}
