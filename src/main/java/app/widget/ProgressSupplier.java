/*
 * Variant 0 resets its PropertyTypes host's sheet and returns true; any other variant reads d.p()
 * through the e0.l2_2 element's o field and returns it boxed as a Float.
 */
package app.widget;

import androidx.compose.ui.e_2;

public final class ProgressSupplier implements oj1.a_2 {

    public final e_2.c_2 source;
    public final int switching_field;

    public ProgressSupplier(e_2.c_2 element, int i) {
        this.switching_field = i;
        this.source = element;
    }

    @Override
    public final Object f() {
        switch (this.switching_field) {
            case 0:
                ((PropertyTypes) this.source).sheet.reset();
                return Boolean.TRUE;
            default:
                return (float) ((e0.l2_2) this.source).o.d.p();
        }
    }
}
