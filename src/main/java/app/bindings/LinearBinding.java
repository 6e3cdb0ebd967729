/*
 * A minimal view binding over a single LinearLayout, which is both its only field and the view
 * that getRoot returns.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
    public final LinearLayout root;

    public LinearBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
