package bindings;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.components.reviewstars.ReviewStars;

/**
 * View binding of res/layout/merge_atom_review_stars.xml, merged into the review stars view itself:
 * one field per star, first to fifth. The constructor takes the views in the order its caller
 * passes them.
 */
public final class ReviewStarsBinding implements ViewBinding {
    private final ReviewStars rootView;

    public final ImageView star1;

    public final ImageView star2;

    public final ImageView star3;

    public final ImageView star4;

    public final ImageView star5;

    public ReviewStarsBinding(ReviewStars rootView, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5) {
        this.rootView = rootView;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public ReviewStars getRoot() {
        return rootView;
    }
}
