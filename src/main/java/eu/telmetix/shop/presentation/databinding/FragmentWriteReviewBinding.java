/*
 * Gives the write review screen typed references to a WebView, a ToolbarMolecule toolbar and a
 * BusLoaderAtom loader beside its ConstraintLayout root. inflate builds the tree and calls bind.
 * bind looks the three up in that order, each cast to its field's class, and throws naming the
 * first id not found; only when all are present is the binding built.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_write_review.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentWriteReviewBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.webkit.WebView viewWriteReviewWebView;

    /**
     * Typed as ToolbarMolecule, so a view of another class under view_toolbar_molecule makes the
     * lookup throw ClassCastException rather than return null.
     */
    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule;

    public final eu.telmetix.designsystem.atoms.loader.BusLoaderAtom viewLoaderWriteReview;

    private FragmentWriteReviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.webkit.WebView viewWriteReviewWebView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule, eu.telmetix.designsystem.atoms.loader.BusLoaderAtom viewLoaderWriteReview) {
        this.rootView = rootView;
        this.viewWriteReviewWebView = viewWriteReviewWebView;
        this.viewToolbarMolecule = viewToolbarMolecule;
        this.viewLoaderWriteReview = viewLoaderWriteReview;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWriteReviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWriteReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view; addView below attaches it
        // when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_write_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWriteReviewBinding bind(View rootView) {
        int id;
        // The WebView is looked up first, so if both it and the loader are missing, only
        // view_write_review_web_view is reported.
        missingId: {
            id = R.id.view_write_review_web_view;
            android.webkit.WebView viewWriteReviewWebView = ViewBindings.findChildViewById(rootView, id);
            if (viewWriteReviewWebView == null) {
                break missingId;
            }

            id = R.id.view_toolbar_molecule;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarMolecule == null) {
                break missingId;
            }

            id = R.id.view_loader_write_review;
            eu.telmetix.designsystem.atoms.loader.BusLoaderAtom viewLoaderWriteReview = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderWriteReview == null) {
                break missingId;
            }

            return new FragmentWriteReviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewWriteReviewWebView, viewToolbarMolecule, viewLoaderWriteReview);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
