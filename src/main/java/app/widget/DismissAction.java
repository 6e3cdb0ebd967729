/*
 * Makes the host's sheet visible when invoked and returns the same Boolean.TRUE it passed to
 * setVisible.
 */
package app.widget;

public final class DismissAction implements oj1.a_2 {
    public final PropertyTypes host;

    @Override
    public final Object f() {

        Boolean value = Boolean.TRUE;
        this.host.sheet.setVisible(value);
        return value;

    }


    public DismissAction(PropertyTypes v) {
        host = v;
    }
}
