/*
 * Gives typed access to the merge_product_action_button layout: a ConstraintLayout root holding a
 * ComposeView under view_buy_button. Both inflate overloads inflate the layout and pass its root
 * to bind. bind builds the immutable instance once that one id is found, and throws
 * NullPointerException naming it otherwise.
 */
package eu.telmetix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_product_action_button.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class MergeProductActionButtonBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A ComposeView, so what it draws comes from the composable content a caller sets on it; this
     * binding sets none.
     */
    public final androidx.compose.ui.platform.ComposeView viewBuyButton;

    private MergeProductActionButtonBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView viewBuyButton) {
        this.rootView = rootView;
        this.viewBuyButton = viewBuyButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static MergeProductActionButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent false at inflate keeps the parent's layout params for the root. addView
     * attaches only when asked and needs a non-null parent, or it throws NullPointerException.
     */
    public static MergeProductActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merge_product_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MergeProductActionButtonBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_buy_button;
            androidx.compose.ui.platform.ComposeView viewBuyButton = ViewBindings.findChildViewById(rootView, id);
            if (viewBuyButton == null) {
                break missingId;
            }

            return new MergeProductActionButtonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewBuyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
