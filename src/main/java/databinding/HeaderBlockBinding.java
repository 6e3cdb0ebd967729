/*
 * Binds the header block layout: title, description, image, author and date views under a
 * ConstraintLayout root. bind finds the five ids in that sequence and stops at the first missing
 * one to throw its name. The constructor is public, so a binding can also be built directly from
 * views the caller already holds, skipping the lookups and their null checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/header_block.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class HeaderBlockBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView titleView;

    public final android.widget.TextView descriptionView;

    /**
     * Material ShapeableImageView, so the view with R.id.image_view must be that widget or a
     * subclass, not a plain ImageView.
     */
    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public final android.widget.TextView authorView;

    public final android.widget.TextView dateView;

    /**
     * Stores the references as given, with no checks. A caller passing null gets a binding with a
     * null field, which bind itself never produces.
     */
    public HeaderBlockBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView titleView, android.widget.TextView descriptionView, com.google.android.material.imageview.ShapeableImageView imageView, android.widget.TextView authorView, android.widget.TextView dateView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.authorView = authorView;
        this.dateView = dateView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static HeaderBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Example: inflate(inflater, container, true) inflates against container to get layout params,
     * calls container.addView(root), then binds. With a null container and true, parent.addView
     * throws NullPointerException.
     */
    public static HeaderBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderBlockBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.description_view;
            android.widget.TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.image_view;
            com.google.android.material.imageview.ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.author_view;
            android.widget.TextView authorView = ViewBindings.findChildViewById(rootView, id);
            if (authorView == null) {
                break missingId;
            }

            // date_view is the last id checked, so a layout lacking both author_view and date_view
            // is reported as missing author_view.
            id = R.id.date_view;
            android.widget.TextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast still requires the root to be
            // a ConstraintLayout.
            return new HeaderBlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleView, descriptionView, imageView, authorView, dateView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
