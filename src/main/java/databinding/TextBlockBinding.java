/*
 * Binds the text_block layout: a ConstraintLayout root with a title view, a site-map
 * call-to-action view and a content view, all typed as plain View. inflate builds the layout
 * detached, adds it to parent only on request, and hands the root to bind. bind finds the three
 * children in a fixed order and throws, naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/text_block.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class TextBlockBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as View, so callers must cast to use any method of a more specific class.
     */
    public final android.view.View titleView;

    public final android.view.View siteMapCta;

    public final android.view.View contentView;

    private TextBlockBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View titleView, android.view.View siteMapCta, android.view.View contentView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.siteMapCta = siteMapCta;
        this.contentView = contentView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the root unattached until the optional addView, so it never
        // gets a parent twice.
        View root = inflater.inflate(R.layout.text_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextBlockBinding bind(View rootView) {
        int id;
        // The lookup order title_view, site_map_cta, content_view decides which id the error names
        // when several are absent. For example, with only content_view present, the message names
        // title_view.
        missingId: {
            id = R.id.title_view;
            android.view.View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.site_map_cta;
            android.view.View siteMapCta = ViewBindings.findChildViewById(rootView, id);
            if (siteMapCta == null) {
                break missingId;
            }

            id = R.id.content_view;
            android.view.View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            // Built only after all three lookups succeed, so none of the public fields is null.
            // The root cast can still throw ClassCastException.
            return new TextBlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleView, siteMapCta, contentView);
        }
        // Converts the failing id into its resource name so the exception says which child is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
