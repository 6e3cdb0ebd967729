/*
 * Binds the compare layout, whose only required child is a ComposeView under a ConstraintLayout
 * root, so view-based code can set Compose content on composeCheckbox. inflate builds the tree and
 * passes its root to bind, which throws if the ComposeView id is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_compare.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewCompareBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView composeCheckbox;

    private ViewCompareBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView composeCheckbox) {
        this.rootView = rootView;
        this.composeCheckbox = composeCheckbox;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewCompareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCompareBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is not attached here even when attachToParent is true. Attaching is left to
        // addView below, so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.view_compare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCompareBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.compose_checkbox;
            androidx.compose.ui.platform.ComposeView composeCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (composeCheckbox == null) {
                break missingId;
            }

            // With a single lookup, a break can only report compose_checkbox; a root of another
            // class fails this cast instead.
            return new ViewCompareBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, composeCheckbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
