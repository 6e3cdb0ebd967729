/*
 * Gives typed access to the item_price_facet layout: a ConstraintLayout root, two TextViews and an
 * IntRangeSeekBar from the design system package. Both inflate overloads inflate the layout and
 * pass its root to bind. bind needs all three ids before building the immutable instance, and
 * otherwise throws NullPointerException naming the first one it could not find.
 */
package eu.telmetix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_price_facet.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemPriceFacetBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView viewFacetTitle;

    public final eu.telmetix.designsystem.atoms.rangeslider.IntRangeSeekBar viewPriceBar;

    public final android.widget.TextView viewFacetSelectedRange;

    private ItemPriceFacetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView viewFacetTitle, eu.telmetix.designsystem.atoms.rangeslider.IntRangeSeekBar viewPriceBar, android.widget.TextView viewFacetSelectedRange) {
        this.rootView = rootView;
        this.viewFacetTitle = viewFacetTitle;
        this.viewPriceBar = viewPriceBar;
        this.viewFacetSelectedRange = viewFacetSelectedRange;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPriceFacetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate with attachToParent false so it supplies the root's layout
     * params, and addView attaches only on request. A true flag with a null parent throws
     * NullPointerException.
     */
    public static ItemPriceFacetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_price_facet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPriceFacetBinding bind(View rootView) {
        int id;
        // Lookups run in the order title, price bar, selected range, and id holds the one being
        // tried. So if the price bar is missing, the message names view_price_bar and
        // view_facet_selected_range is skipped.
        missingId: {
            id = R.id.view_facet_title;
            android.widget.TextView viewFacetTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewFacetTitle == null) {
                break missingId;
            }

            id = R.id.view_price_bar;
            // If the view under this id is of another class, this assignment throws
            // ClassCastException rather than the missing-view error.
            eu.telmetix.designsystem.atoms.rangeslider.IntRangeSeekBar viewPriceBar = ViewBindings.findChildViewById(rootView, id);
            if (viewPriceBar == null) {
                break missingId;
            }

            id = R.id.view_facet_selected_range;
            android.widget.TextView viewFacetSelectedRange = ViewBindings.findChildViewById(rootView, id);
            if (viewFacetSelectedRange == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout.
            return new ItemPriceFacetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewFacetTitle, viewPriceBar, viewFacetSelectedRange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
