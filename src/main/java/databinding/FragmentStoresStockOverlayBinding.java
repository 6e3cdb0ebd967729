/*
 * Binds the stores-stock overlay fragment layout, exposing a toolbar slot and a RecyclerView under
 * a ConstraintLayout root. bind resolves them in that order and either returns a full binding or
 * throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_stores_stock_overlay.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentStoresStockOverlayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Only View is required here, unlike the list, so any widget class may carry
     * view_calro_rel_toolbar.
     */
    public final android.view.View viewCalroRelToolbar;

    /**
     * Must be a RecyclerView. bind assigns the generic lookup result to this type, so a view of a
     * different class fails with ClassCastException.
     */
    public final androidx.recyclerview.widget.RecyclerView viewCalroRelList;

    private FragmentStoresStockOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewCalroRelToolbar, androidx.recyclerview.widget.RecyclerView viewCalroRelList) {
        this.rootView = rootView;
        this.viewCalroRelToolbar = viewCalroRelToolbar;
        this.viewCalroRelList = viewCalroRelList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStoresStockOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only after inflation finishes, and bind runs after that. So with
     * attachToParent true, the returned binding's root is already a child of parent.
     */
    public static FragmentStoresStockOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_stores_stock_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStoresStockOverlayBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_calro_rel_toolbar;
            android.view.View viewCalroRelToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewCalroRelToolbar == null) {
                break missingId;
            }

            id = R.id.view_calro_rel_list;
            androidx.recyclerview.widget.RecyclerView viewCalroRelList = ViewBindings.findChildViewById(rootView, id);
            if (viewCalroRelList == null) {
                break missingId;
            }

            return new FragmentStoresStockOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewCalroRelToolbar, viewCalroRelList);
        }
        // Reached only through a break, so id still holds the identifier whose lookup came back
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
