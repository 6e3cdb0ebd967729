/*
 * Pairs a FrameLayout root with one TextView; both fields are set once in the constructor, and
 * getRoot returns the FrameLayout.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout rootLayout;

    public final TextView text;

    public FrameTextBinding(FrameLayout rootLayout, TextView text) {
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
