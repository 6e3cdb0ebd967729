/*
 * Pairs a ConstraintLayout root with one TextView, so callers reach the text through a final field
 * and get the root from getRoot for attaching.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final TextView text;

    public ConstraintTextBinding(ConstraintLayout rootLayout, TextView text) {
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
