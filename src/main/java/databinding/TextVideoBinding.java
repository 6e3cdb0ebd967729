/*
 * Binds the text_video layout: a ConstraintLayout root with a title TextView, a
 * ThumbnailVideoView, a SiteMapCtaComponent and a description TextView. The inflate overloads
 * inflate without attaching, add the root to parent when asked, and call bind. bind looks up the
 * four ids in order and throws, naming the first it cannot find, so a returned binding always has
 * every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/text_video.xml, as Android's build generates it from the layout: one field
 * per view with an id (the views that the text-and-video block's binder, `ArticleVideoBinder.java`, reads).
 */
public final class TextVideoBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView titleView;

    public final eu.telmetix.designsystem.components.ThumbnailVideoView videoView;

    public final eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent siteMapCta;

    public final android.widget.TextView descriptionView;

    private TextVideoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView titleView, eu.telmetix.designsystem.components.ThumbnailVideoView videoView, eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent siteMapCta, android.widget.TextView descriptionView) {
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

    public static TextVideoBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated root is unattached and has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    public static TextVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets parent supply layout parameters only; addView below does the
        // attaching and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.text_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextVideoBinding bind(View rootView) {
        int id;
        // Lookup order is title_view, video_view, site_map_cta, description_view. Example: with
        // title_view present but video_view missing, id equals R.id.video_view at the break, and
        // the last two ids are not checked.
        missingId: {
            id = R.id.title_view;
            android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.video_view;
            // Assigned as a ThumbnailVideoView, so a view of another class under video_view throws
            // ClassCastException here.
            eu.telmetix.designsystem.components.ThumbnailVideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.site_map_cta;
            eu.telmetix.shop.selretec.presentation.components.SiteMapCtaComponent siteMapCta = ViewBindings.findChildViewById(rootView, id);
            if (siteMapCta == null) {
                break missingId;
            }

            id = R.id.description_view;
            android.widget.TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a non-ConstraintLayout root
            // fails here with ClassCastException.
            return new TextVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleView, videoView, siteMapCta, descriptionView);
        }
        // Resolves the failing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
