/*
 * Holds a FrameLayout root and a TextView in final fields, with getRoot returning the root; its
 * members match FrameTextBinding field for field.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameTextBinding2 implements ViewBinding {

    public final FrameLayout rootLayout;

    public final TextView text;

    public FrameTextBinding2(FrameLayout rootLayout, TextView text) {
        this.rootLayout = rootLayout;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
