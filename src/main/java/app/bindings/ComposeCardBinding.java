/*
 * Holds direct references to the views of a card layout: a ConstraintLayout root hosting a
 * ComposeView, two ImageViews and a TextView. The constructor sets each public final field once,
 * callers read the fields instead of searching the view tree, and getRoot hands back the root for
 * attaching.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeCardBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final ComposeView composeView;

    public final ImageView iconStart;

    public final TextView title;

    public final ImageView iconEnd;

    public ComposeCardBinding(
            ConstraintLayout rootLayout,
            ComposeView composeView,
            ImageView iconStart,
            TextView title,
            ImageView iconEnd) {
        this.rootLayout = rootLayout;
        this.composeView = composeView;
        this.iconStart = iconStart;
        this.title = title;
        this.iconEnd = iconEnd;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
