/*
 * Pairs a ConstraintLayout root with a title TextView as a view binding, where getRoot reports the
 * layout and the text view is reached through its field.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;

    public TextBinding(ConstraintLayout root, TextView titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
