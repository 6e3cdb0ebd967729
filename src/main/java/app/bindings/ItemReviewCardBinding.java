package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_review_card.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemReviewCardBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView expertReview;

    public final android.widget.TextView reviewFullText;

    public final eu.telmetix.shop.presentation.product.reviews.overview.SummaryProConComponent reviewProCons;

    public final android.widget.TextView textReviewAuthorAndDate;

    public final android.widget.TextView textReviewTitle;

    public final eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating viewReviewRating;

    public ItemReviewCardBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView expertReview, android.widget.TextView reviewFullText, eu.telmetix.shop.presentation.product.reviews.overview.SummaryProConComponent reviewProCons, android.widget.TextView textReviewAuthorAndDate, android.widget.TextView textReviewTitle, eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating viewReviewRating) {
        this.rootView = rootView;
        this.expertReview = expertReview;
        this.reviewFullText = reviewFullText;
        this.reviewProCons = reviewProCons;
        this.textReviewAuthorAndDate = textReviewAuthorAndDate;
        this.textReviewTitle = textReviewTitle;
        this.viewReviewRating = viewReviewRating;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemReviewCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemReviewCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemReviewCardBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.expert_review;
            androidx.compose.ui.platform.ComposeView expertReview = ViewBindings.findChildViewById(rootView, id);
            if (expertReview == null) {
                break missingId;
            }

            id = R.id.review_full_text;
            android.widget.TextView reviewFullText = ViewBindings.findChildViewById(rootView, id);
            if (reviewFullText == null) {
                break missingId;
            }

            id = R.id.review_pro_cons;
            eu.telmetix.shop.presentation.product.reviews.overview.SummaryProConComponent reviewProCons = ViewBindings.findChildViewById(rootView, id);
            if (reviewProCons == null) {
                break missingId;
            }

            id = R.id.text_review_author_and_date;
            android.widget.TextView textReviewAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
            if (textReviewAuthorAndDate == null) {
                break missingId;
            }

            id = R.id.text_review_title;
            android.widget.TextView textReviewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textReviewTitle == null) {
                break missingId;
            }

            id = R.id.view_review_rating;
            eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating viewReviewRating = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewRating == null) {
                break missingId;
            }

            return new ItemReviewCardBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, expertReview, reviewFullText, reviewProCons, textReviewAuthorAndDate, textReviewTitle, viewReviewRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
