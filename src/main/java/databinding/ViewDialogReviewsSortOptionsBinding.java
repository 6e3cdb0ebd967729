/*
 * Binds the reviews sort-options dialog layout: a ConstraintLayout root holding a view with the
 * design_bottom_sheet id and the RecyclerView that lists the options. inflate builds the tree and
 * hands its root to bind. bind resolves both ids in turn and either returns the binding or throws,
 * naming the first absent id. The binding sets nothing on the RecyclerView; it only holds the
 * reference.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_dialog_reviews_sort_options.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewDialogReviewsSortOptionsBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers cast it themselves to use anything beyond View's methods.
     */
    public final android.view.View designBottomSheet;

    public final androidx.recyclerview.widget.RecyclerView viewReviewsSortOptions;

    private ViewDialogReviewsSortOptionsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View designBottomSheet, androidx.recyclerview.widget.RecyclerView viewReviewsSortOptions) {
        this.rootView = rootView;
        this.designBottomSheet = designBottomSheet;
        this.viewReviewsSortOptions = viewReviewsSortOptions;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewDialogReviewsSortOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDialogReviewsSortOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes the root's layout params; attaching
        // waits for the check below.
        View root = inflater.inflate(R.layout.view_dialog_reviews_sort_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDialogReviewsSortOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.design_bottom_sheet;
            android.view.View designBottomSheet = ViewBindings.findChildViewById(rootView, id);
            if (designBottomSheet == null) {
                break missingId;
            }

            id = R.id.view_reviews_sort_options;
            // Looked up only after design_bottom_sheet, so a layout missing both reports
            // design_bottom_sheet.
            androidx.recyclerview.widget.RecyclerView viewReviewsSortOptions = ViewBindings.findChildViewById(rootView, id);
            if (viewReviewsSortOptions == null) {
                break missingId;
            }

            return new ViewDialogReviewsSortOptionsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, designBottomSheet, viewReviewsSortOptions);
        }
        // id still holds the id of the lookup that failed when the block was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
