/*
 * Holds a root constraint layout and the ComposeView inside it as a view binding; getRoot returns
 * the constraint layout that was passed in.
 */
package app.presentation.layout;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ComposeView composeView;

    public LayoutBinding(ConstraintLayout constraintLayout, ComposeView composeView) {
        this.root = constraintLayout;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
