/*
 * Enables the host's sheet when invoked and reports true; repeated calls apply the same
 * setEnabled(true) each time.
 */
package app.widget;

public final class EnableAction implements oj1.a_2 {

    public final PropertyTypes host;

    public EnableAction(PropertyTypes v) {
        this.host = v;
    }

    @Override
    public final Object f() {
        this.host.sheet.setEnabled(true);
        return Boolean.TRUE;
    }
}
