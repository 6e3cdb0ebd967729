/*
 * Gives typed access to the video screen's player, its full-screen container and its close button.
 * inflate builds the layout, and bind finds the three children and fails at once if one is absent,
 * so callers never hold a partial binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import eu.telmetix.shop.R;

/**
 * Binding for activity_product_video: the YouTube player, its full screen container and the close
 * button; root is the returned view.
 */
public final class ActivityProductVideoBinding implements ViewBinding {
    public final FrameLayout root;
    public final YouTubePlayerView youtubePlayerView;
    public final FrameLayout fullScreenViewContainer;
    public final ImageView crossImageView;

    public ActivityProductVideoBinding(FrameLayout root, YouTubePlayerView youtubePlayerView, FrameLayout fullScreenViewContainer, ImageView crossImageView) {
        this.root = root;
        this.youtubePlayerView = youtubePlayerView;
        this.fullScreenViewContainer = fullScreenViewContainer;
        this.crossImageView = crossImageView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ActivityProductVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProductVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps root as the layout's own view
        // rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_product_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with NullPointerException naming the id when the layout lacks one of the views.
     */
    public static ActivityProductVideoBinding bind(View root) {
        // The root must be a FrameLayout, or the cast throws ClassCastException before any lookup.
        return new ActivityProductVideoBinding((FrameLayout) root,
                required(root, R.id.youtube_player_view, "youtubePlayerView"),
                required(root, R.id.full_screen_view_container, "fullScreenViewContainer"),
                required(root, R.id.cross_image_view, "crossImageView"));
    }

    private static <T extends View> T required(View root, int id, String name) {
        // findViewById also matches root itself; the exception message names the Java field, not
        // the resource entry.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
