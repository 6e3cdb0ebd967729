/*
 * Holds the layout's root ConstraintLayout and four views: two typed only as View, a TextView and
 * an ImageView. Either inflate overload inflates the layout and delegates to bind, which is the
 * only place instances are made. bind checks cta_link, toolbar, product_title and product_image in
 * that order and stops at the first that is absent.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_norton_explanation.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentNortonExplanationBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View ctaLink;

    public final android.view.View toolbar;

    public final android.widget.TextView productTitle;

    public final android.widget.ImageView productImage;

    /**
     * Called only from bind, after all four lookups returned non-null views.
     */
    private FragmentNortonExplanationBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View ctaLink, android.view.View toolbar, android.widget.TextView productTitle, android.widget.ImageView productImage) {
        this.rootView = rootView;
        this.ctaLink = ctaLink;
        this.toolbar = toolbar;
        this.productTitle = productTitle;
        this.productImage = productImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentNortonExplanationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach even when attachToParent is true; addView below does that
     * instead and throws if parent is null.
     */
    public static FragmentNortonExplanationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_norton_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentNortonExplanationBinding bind(View rootView) {
        int id;
        missingId: {
            // Setting id before each search lets the error path report the right view. A missing
            // cta_link exits at once with id at R.id.cta_link, and no other id is tried.
            id = R.id.cta_link;
            android.view.View ctaLink = ViewBindings.findChildViewById(rootView, id);
            if (ctaLink == null) {
                break missingId;
            }

            id = R.id.toolbar;
            android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.product_title;
            // The result is cast to TextView on assignment, so a non-TextView with this id throws
            // ClassCastException rather than returning null.
            android.widget.TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.product_image;
            android.widget.ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            return new FragmentNortonExplanationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, ctaLink, toolbar, productTitle, productImage);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
