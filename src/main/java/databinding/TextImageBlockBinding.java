/*
 * Binds the text_image_block layout: a ConstraintLayout root with a description TextView, a
 * ShapeableImageView, a SiteMapCtaComponent and a title TextView. inflate builds the layout
 * detached, adds it to parent on request, and hands the root to bind. bind finds the four children
 * in order and throws on the first one missing. The public constructor lets code that already
 * holds the views build a binding without lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/text_image_block.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class TextImageBlockBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView descriptionView;

    public final com.google.android.material.imageview.ShapeableImageView imageView;

    public final eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent siteMapCta;

    public final android.widget.TextView titleView;

    /**
     * No checks are made, so nulls passed here end up in the public fields; bind never passes
     * null.
     */
    public TextImageBlockBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView descriptionView, com.google.android.material.imageview.ShapeableImageView imageView, eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent siteMapCta, android.widget.TextView titleView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
        this.siteMapCta = siteMapCta;
        this.titleView = titleView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextImageBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextImageBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false leaves attaching to addView, so the root is never given a parent
        // twice.
        View root = inflater.inflate(R.layout.text_image_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextImageBlockBinding bind(View rootView) {
        int id;
        // Lookup order is description_view, image_view, site_map_cta, title_view. With both
        // image_view and title_view absent, the message names image_view, because the block is
        // left at the first failure.
        missingId: {
            id = R.id.description_view;
            android.widget.TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.image_view;
            // Assigned as a ShapeableImageView, so a view of another class under image_view throws
            // ClassCastException at this line.
            com.google.android.material.imageview.ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.site_map_cta;
            // Likewise assigned as a SiteMapCtaComponent; a view of another class under
            // site_map_cta throws ClassCastException.
            eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent siteMapCta = ViewBindings.findChildViewById(rootView, id);
            if (siteMapCta == null) {
                break missingId;
            }

            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root cast still throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new TextImageBlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, descriptionView, imageView, siteMapCta, titleView);
        }
        // Turns the id that failed into its resource name, so the exception identifies the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
