/*
 * Wraps two ComposeView instances as a view binding whose root is the first one, while the second
 * can be reached only through its public field.
 */
package app.bindings;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
    public final ComposeView composeView;
    public final ComposeView secondComposeView;

    public ComposeBinding(ComposeView composeView, ComposeView secondComposeView) {
        this.composeView = composeView;
        this.secondComposeView = secondComposeView;
    }

    @Override
    public View getRoot() {
        return this.composeView;
    }
}
