package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_review_card.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ReviewSummaryBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView bestReviewTitle;

    public final androidx.recyclerview.widget.RecyclerView mostHelpfulReviewsSlider;

    public final eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewReadAllReviews;

    public final eu.telmetix.shop.presentation.product.reviews.ReviewInfoView viewReviewInfo;

    public ReviewSummaryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView bestReviewTitle, androidx.recyclerview.widget.RecyclerView mostHelpfulReviewsSlider, eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewReadAllReviews, eu.telmetix.shop.presentation.product.reviews.ReviewInfoView viewReviewInfo) {
        this.rootView = rootView;
        this.bestReviewTitle = bestReviewTitle;
        this.mostHelpfulReviewsSlider = mostHelpfulReviewsSlider;
        this.viewReadAllReviews = viewReadAllReviews;
        this.viewReviewInfo = viewReviewInfo;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReviewSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_review_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewSummaryBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.best_review_title;
            android.widget.TextView bestReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (bestReviewTitle == null) {
                break missingId;
            }

            id = R.id.most_helpful_reviews_slider;
            androidx.recyclerview.widget.RecyclerView mostHelpfulReviewsSlider = ViewBindings.findChildViewById(rootView, id);
            if (mostHelpfulReviewsSlider == null) {
                break missingId;
            }

            id = R.id.view_read_all_reviews;
            eu.telmetix.designsystem.atoms.links.CtaLinkAtom viewReadAllReviews = ViewBindings.findChildViewById(rootView, id);
            if (viewReadAllReviews == null) {
                break missingId;
            }

            id = R.id.view_review_info;
            eu.telmetix.shop.presentation.product.reviews.ReviewInfoView viewReviewInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewInfo == null) {
                break missingId;
            }

            return new ReviewSummaryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bestReviewTitle, mostHelpfulReviewsSlider, viewReadAllReviews, viewReviewInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
