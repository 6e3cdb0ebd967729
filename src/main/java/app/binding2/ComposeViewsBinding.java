/*
 * Holds two ComposeView references for a layout whose root is the first one.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeViewsBinding implements ViewBinding {

    public final ComposeView first;
    public final ComposeView second;

    public ComposeViewsBinding(ComposeView composeView, ComposeView composeView2) {
        this.first = composeView;
        this.second = composeView2;
    }

    /**
     * getRoot returns first; second is reachable only through its own field.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.first;
    }
}
