/*
 * Binds a video thumbnail row: a ConstraintLayout root holding a YouTube player view and a
 * separate click placeholder view. The inflate overloads create the row and pass it to bind, which
 * finds both children or throws naming the first absent one.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/thumbnail_video.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ThumbnailVideoBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View clickPlaceHolder;

    /**
     * The lookup's generic return is cast to this type, so a different view under this id throws
     * ClassCastException.
     */
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewTextVideoBlockThumbnail;

    public ThumbnailVideoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View clickPlaceHolder, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewTextVideoBlockThumbnail) {
        this.rootView = rootView;
        this.clickPlaceHolder = clickPlaceHolder;
        this.viewTextVideoBlockThumbnail = viewTextVideoBlockThumbnail;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ThumbnailVideoBinding inflate(LayoutInflater inflater) {
        // With no parent, the row gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static ThumbnailVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the call return the row rather than the parent. The row is attached only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.thumbnail_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ThumbnailVideoBinding bind(View rootView) {
        int id;
        // The click placeholder is checked before the player, so when both are absent the error
        // names click_place_holder.
        missingId: {
            id = R.id.click_place_holder;
            android.view.View clickPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (clickPlaceHolder == null) {
                break missingId;
            }

            id = R.id.view_text_video_block_thumbnail;
            com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView viewTextVideoBlockThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (viewTextVideoBlockThumbnail == null) {
                break missingId;
            }

            // The root cast runs only after both children are found, so a wrong root type surfaces
            // as ClassCastException, not as a missing view.
            return new ThumbnailVideoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clickPlaceHolder, viewTextVideoBlockThumbnail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
