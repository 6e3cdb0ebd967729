/*
 * Holds typed references to the four id'd views of the text-and-video block, under a
 * ConstraintLayout root. inflate builds the view tree from the layout and passes its root to bind.
 * bind looks up each view by id and either returns a binding holding all four or throws, naming
 * the first id it could not find. bind can also be called directly on a root inflated elsewhere,
 * as long as it carries all four ids.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/text_video_block.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class TextVideoBlockBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot; typed as ConstraintLayout because bind casts the
     * root to that class.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View titleView;

    public final android.view.View videoView;

    public final android.view.View siteMapCta;

    public final android.view.View descriptionView;

    private TextVideoBlockBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View titleView, android.view.View videoView, android.view.View siteMapCta, android.view.View descriptionView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.videoView = videoView;
        this.siteMapCta = siteMapCta;
        this.descriptionView = descriptionView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextVideoBlockBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params come from a container and nothing is attached, so the
        // caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static TextVideoBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only supplies the root's layout params.
        // Attaching happens in the next step, so passing attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.text_video_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextVideoBlockBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block straight to the throw below, while
        // id still holds the id being looked for.
        missingId: {
            id = R.id.title_view;
            android.view.View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.video_view;
            android.view.View videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.site_map_cta;
            android.view.View siteMapCta = ViewBindings.findChildViewById(rootView, id);
            if (siteMapCta == null) {
                break missingId;
            }

            id = R.id.description_view;
            android.view.View descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new TextVideoBlockBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleView, videoView, siteMapCta, descriptionView);
        }
        // Reached only through a break. Example: if title_view is found but video_view is not, id
        // is R.id.video_view here, and the message names it in getResourceName's
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
