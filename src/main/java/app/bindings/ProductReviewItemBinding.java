/*
 * Connects a product review item's views to typed fields. inflate builds the item from its layout
 * and hands it to bind, which finds the content view and then the title view by id and keeps both
 * with the root. The first id not found stops the lookup and is named in a thrown
 * NullPointerException. Both fields are typed as plain View, so nothing here checks what kind of
 * widget the layout puts under those ids.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/product_review_item.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ProductReviewItemBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View contentView;

    public final android.view.View titleView;

    public ProductReviewItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View contentView, android.view.View titleView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductReviewItemBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout parameters from, so the
        // root's own layout_ attributes in the XML are not applied.
        return inflate(inflater, null, false);
    }

    public static ProductReviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.product_review_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductReviewItemBinding bind(View rootView) {
        int id;
        // If the content view is missing, the title view is not looked up and the message names
        // id/content_view.
        missingId: {
            id = R.id.content_view;
            android.view.View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.title_view;
            android.view.View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ProductReviewItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, contentView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
