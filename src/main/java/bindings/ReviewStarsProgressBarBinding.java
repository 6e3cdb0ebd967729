/*
 * Holds, under one ConstraintLayout root, a count text and a progress bar for each of five star
 * ratings, with the same numeric suffix marking a pair. Everything comes from the constructor;
 * nothing is inflated or looked up.
 */
package bindings;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/component_review_stars_progress_bar.xml: the review count and the
 * progress bar of each star rating. The constructor takes the views in the order
 * its caller passes them.
 */
public final class ReviewStarsProgressBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView viewAmountOfStars1;

    public final AppCompatTextView viewAmountOfStars2;

    public final AppCompatTextView viewAmountOfStars3;

    public final AppCompatTextView viewAmountOfStars4;

    public final AppCompatTextView viewAmountOfStars5;

    public final ProgressBar viewProgressBar1;

    public final ProgressBar viewProgressBar2;

    public final ProgressBar viewProgressBar3;

    public final ProgressBar viewProgressBar4;

    public final ProgressBar viewProgressBar5;

    /**
     * Arguments run root, then counts 1 to 5, then bars 1 to 5. Each group shares one type, so a
     * misordered call compiles and pairs a count with the wrong bar or star number. For example,
     * swapping the first two counts would show the two-star count beside the one-star bar.
     */
    public ReviewStarsProgressBarBinding(ConstraintLayout rootView, AppCompatTextView viewAmountOfStars1, AppCompatTextView viewAmountOfStars2, AppCompatTextView viewAmountOfStars3, AppCompatTextView viewAmountOfStars4, AppCompatTextView viewAmountOfStars5, ProgressBar viewProgressBar1, ProgressBar viewProgressBar2, ProgressBar viewProgressBar3, ProgressBar viewProgressBar4, ProgressBar viewProgressBar5) {
        this.rootView = rootView;
        this.viewAmountOfStars1 = viewAmountOfStars1;
        this.viewAmountOfStars2 = viewAmountOfStars2;
        this.viewAmountOfStars3 = viewAmountOfStars3;
        this.viewAmountOfStars4 = viewAmountOfStars4;
        this.viewAmountOfStars5 = viewAmountOfStars5;
        this.viewProgressBar1 = viewProgressBar1;
        this.viewProgressBar2 = viewProgressBar2;
        this.viewProgressBar3 = viewProgressBar3;
        this.viewProgressBar4 = viewProgressBar4;
        this.viewProgressBar5 = viewProgressBar5;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
