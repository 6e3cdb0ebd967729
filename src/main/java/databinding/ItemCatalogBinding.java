/*
 * Binds item_catalog, exposing its ConstraintLayout root and a single title TextView found under
 * view_catalog_title.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_catalog.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemCatalogBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The only bound child. bind throws rather than return a binding without it.
     */
    public final android.widget.TextView viewCatalogTitle;

    private ItemCatalogBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView viewCatalogTitle) {
        this.rootView = rootView;
        this.viewCatalogTitle = viewCatalogTitle;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCatalogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView with NullPointerException before
     * bind runs.
     */
    public static ItemCatalogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_catalog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one lookup, the missing-view message always names view_catalog_title. A view of a
     * non-TextView class under that id fails with ClassCastException instead.
     */
    public static ItemCatalogBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_catalog_title;
            android.widget.TextView viewCatalogTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewCatalogTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ItemCatalogBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewCatalogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
