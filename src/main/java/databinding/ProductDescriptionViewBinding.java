/*
 * Wraps a product description block whose ConstraintLayout root holds a TextView title and a
 * ComposeView. inflate builds the root unattached and passes it to bind. bind needs both children
 * and throws a NullPointerException naming the first one missing, then casts the root and builds
 * the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/product_description_view.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ProductDescriptionViewBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView productDescriptionTitle;

    /**
     * ComposeView is an ordinary Android view that hosts Compose content, so bind finds and casts
     * it like any other child.
     */
    public final androidx.compose.ui.platform.ComposeView showDescriptionComposeView;

    private ProductDescriptionViewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView productDescriptionTitle, androidx.compose.ui.platform.ComposeView showDescriptionComposeView) {
        this.rootView = rootView;
        this.productDescriptionTitle = productDescriptionTitle;
        this.showDescriptionComposeView = showDescriptionComposeView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductDescriptionViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach false keeps the returned view as the description root. If attachToParent is true,
     * parent must not be null.
     */
    public static ProductDescriptionViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_description_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductDescriptionViewBinding bind(View rootView) {
        int id;
        // The title is looked up before the compose view, and id keeps the failing one. For
        // example, the message ends in :id/show_description_compose_view if only the title
        // resolves.
        missingId: {
            id = R.id.product_description_title;
            android.widget.TextView productDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (productDescriptionTitle == null) {
                break missingId;
            }

            id = R.id.show_description_compose_view;
            androidx.compose.ui.platform.ComposeView showDescriptionComposeView = ViewBindings.findChildViewById(rootView, id);
            if (showDescriptionComposeView == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for any other root type.
            return new ProductDescriptionViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, productDescriptionTitle, showDescriptionComposeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
