/*
 * Binds the review info layout merged into a parent: the parent stays the root, and the count text
 * and star views found under it become public fields. inflate merges the layout and then binds the
 * same parent, and bind throws a NullPointerException naming the first of the two ids it cannot
 * find.
 */
package app.views.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_atom_review_info.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ReviewRatingBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.widget.TextView count;

    public final eu.telmetix.designsystem.components.reviewstars.ReviewStars stars;

    public ReviewRatingBinding(android.view.View rootView, android.widget.TextView count, eu.telmetix.designsystem.components.reviewstars.ReviewStars stars) {
        this.rootView = rootView;
        this.count = count;
        this.stars = stars;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static ReviewRatingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The merge layout needs a parent to hold its children, and that parent becomes the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_atom_review_info, parent);
        return bind(parent);
    }

    public static ReviewRatingBinding bind(View rootView) {
        int id;
        // Each lookup sets id before it checks the result, so a break leaves id at the missing
        // view. count is checked before stars.
        missingId: {
            id = R.id.atom_review_info_count;
            android.widget.TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.atom_review_stars;
            eu.telmetix.designsystem.components.reviewstars.ReviewStars stars = ViewBindings.findChildViewById(rootView, id);
            if (stars == null) {
                break missingId;
            }

            return new ReviewRatingBinding(rootView, count, stars);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
