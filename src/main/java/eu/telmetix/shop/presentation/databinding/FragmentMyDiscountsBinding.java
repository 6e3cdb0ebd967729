/*
 * Binds fragment_my_discounts to a typed object holding its root ConstraintLayout, a WebView, a
 * ToolbarMolecule and a LoaderAtom. Callers either inflate the layout, which then calls bind, or
 * pass an existing root straight to bind. On both paths an instance is built only once all three
 * ids resolve.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_my_discounts.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentMyDiscountsBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.webkit.WebView viewMyDiscountsWebView;

    /**
     * Typed as ToolbarMolecule, so the lookup in bind casts to it; a view with this id of another
     * type throws ClassCastException there.
     */
    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule;

    public final eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderMyDiscounts;

    private FragmentMyDiscountsBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.webkit.WebView viewMyDiscountsWebView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule, eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderMyDiscounts) {
        this.rootView = rootView;
        this.viewMyDiscountsWebView = viewMyDiscountsWebView;
        this.viewToolbarMolecule = viewToolbarMolecule;
        this.viewLoaderMyDiscounts = viewLoaderMyDiscounts;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no parent: the root is inflated detached and without parent-derived layout
     * params.
     */
    public static FragmentMyDiscountsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyDiscountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_discounts, parent, false);
        // Attachment happens only here; when attachToParent is true, parent must not be null,
        // since the inflater call above never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyDiscountsBinding bind(View rootView) {
        int id;
        // The first null lookup breaks out with id still set to that view's id, and later ids are
        // not searched. For example, a layout lacking view_toolbar_molecule reports that name even
        // if view_loader_my_discounts is also absent.
        missingId: {
            id = R.id.view_my_discounts_web_view;
            android.webkit.WebView viewMyDiscountsWebView = ViewBindings.findChildViewById(rootView, id);
            if (viewMyDiscountsWebView == null) {
                break missingId;
            }

            id = R.id.view_toolbar_molecule;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarMolecule == null) {
                break missingId;
            }

            id = R.id.view_loader_my_discounts;
            eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderMyDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderMyDiscounts == null) {
                break missingId;
            }

            return new FragmentMyDiscountsBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewMyDiscountsWebView, viewToolbarMolecule, viewLoaderMyDiscounts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
