/*
 * Holds two thumbnail video view references, with videoOne as the root. The static bind method
 * casts the given root view and passes it twice, so both fields point to the same view.
 */
package app.binding2;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.components.ThumbnailVideoView;

public final class ThumbnailVideoBinding implements ViewBinding {

    public final ThumbnailVideoView videoOne;

    public final ThumbnailVideoView videoTwo;


    public ThumbnailVideoBinding(final ThumbnailVideoView thumbnailVideoView, final ThumbnailVideoView thumbnailVideoView2) {
        this.videoOne = thumbnailVideoView;
        this.videoTwo = thumbnailVideoView2;
    }

    @Override
    public View getRoot() {
        return this.videoOne;
    }

    /** The layout's root is the thumbnail video view itself (item_video_block), so both fields hold it. */
    public static ThumbnailVideoBinding bind(View rootView) {
        // A root that is not a ThumbnailVideoView throws ClassCastException here; no child lookup
        // is made.
        ThumbnailVideoView videoView = (ThumbnailVideoView) rootView;
        return new ThumbnailVideoBinding(videoView, videoView);
    }
}
