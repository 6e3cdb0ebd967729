package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_product_review_overview.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentProductReviewOverviewBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewReviewOverviewContent;

    public final android.widget.TextView viewReviewOverviewSorting;

    public final eu.telmetix.designsystem.components.button.TelmetixButton writeAReviewButton;

    public FragmentProductReviewOverviewBinding(android.widget.FrameLayout rootView, androidx.recyclerview.widget.RecyclerView viewReviewOverviewContent, android.widget.TextView viewReviewOverviewSorting, eu.telmetix.designsystem.components.button.TelmetixButton writeAReviewButton) {
        this.rootView = rootView;
        this.viewReviewOverviewContent = viewReviewOverviewContent;
        this.viewReviewOverviewSorting = viewReviewOverviewSorting;
        this.writeAReviewButton = writeAReviewButton;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentProductReviewOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductReviewOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_review_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductReviewOverviewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_review_overview_content;
            androidx.recyclerview.widget.RecyclerView viewReviewOverviewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewOverviewContent == null) {
                break missingId;
            }

            id = R.id.view_review_overview_sorting;
            android.widget.TextView viewReviewOverviewSorting = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewOverviewSorting == null) {
                break missingId;
            }

            id = R.id.write_a_review_button;
            eu.telmetix.designsystem.components.button.TelmetixButton writeAReviewButton = ViewBindings.findChildViewById(rootView, id);
            if (writeAReviewButton == null) {
                break missingId;
            }

            return new FragmentProductReviewOverviewBinding((android.widget.FrameLayout) rootView, viewReviewOverviewContent, viewReviewOverviewSorting, writeAReviewButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
