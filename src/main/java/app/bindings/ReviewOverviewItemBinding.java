package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_review_content.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ReviewOverviewItemBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView expertReview;

    public final android.widget.TextView reviewFullText;

    public final eu.telmetix.designsystem.atoms.procons.ProConsAtom reviewProCons;

    public final android.widget.TextView textReviewAuthorAndDate;

    public final android.widget.TextView textReviewTitle;

    public final androidx.constraintlayout.widget.Group viewReadFullReviewLink;

    public final androidx.appcompat.widget.AppCompatImageView viewReadFullReviewLinkIcon;

    public final androidx.appcompat.widget.AppCompatTextView viewReadFullReviewLinkText;

    public final eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating viewReviewRating;

    public ReviewOverviewItemBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView expertReview, android.widget.TextView reviewFullText, eu.telmetix.designsystem.atoms.procons.ProConsAtom reviewProCons, android.widget.TextView textReviewAuthorAndDate, android.widget.TextView textReviewTitle, androidx.constraintlayout.widget.Group viewReadFullReviewLink, androidx.appcompat.widget.AppCompatImageView viewReadFullReviewLinkIcon, androidx.appcompat.widget.AppCompatTextView viewReadFullReviewLinkText, eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating viewReviewRating) {
        this.rootView = rootView;
        this.expertReview = expertReview;
        this.reviewFullText = reviewFullText;
        this.reviewProCons = reviewProCons;
        this.textReviewAuthorAndDate = textReviewAuthorAndDate;
        this.textReviewTitle = textReviewTitle;
        this.viewReadFullReviewLink = viewReadFullReviewLink;
        this.viewReadFullReviewLinkIcon = viewReadFullReviewLinkIcon;
        this.viewReadFullReviewLinkText = viewReadFullReviewLinkText;
        this.viewReviewRating = viewReviewRating;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ReviewOverviewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewOverviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_review_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ReviewOverviewItemBinding bind(View rootView) {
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
            eu.telmetix.designsystem.atoms.procons.ProConsAtom reviewProCons = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.view_read_full_review_link;
            androidx.constraintlayout.widget.Group viewReadFullReviewLink = ViewBindings.findChildViewById(rootView, id);
            if (viewReadFullReviewLink == null) {
                break missingId;
            }

            id = R.id.view_read_full_review_link_icon;
            androidx.appcompat.widget.AppCompatImageView viewReadFullReviewLinkIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewReadFullReviewLinkIcon == null) {
                break missingId;
            }

            id = R.id.view_read_full_review_link_text;
            androidx.appcompat.widget.AppCompatTextView viewReadFullReviewLinkText = ViewBindings.findChildViewById(rootView, id);
            if (viewReadFullReviewLinkText == null) {
                break missingId;
            }

            id = R.id.view_review_rating;
            eu.telmetix.designsystem.atoms.reviewinfo.ReviewRating viewReviewRating = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewRating == null) {
                break missingId;
            }

            return new ReviewOverviewItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, expertReview, reviewFullText, reviewProCons, textReviewAuthorAndDate, textReviewTitle, viewReadFullReviewLink, viewReadFullReviewLinkIcon, viewReadFullReviewLinkText, viewReviewRating);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
