/*
 * Binds the order line item's five id-bearing views under a ConstraintLayout root. Both inflate
 * overloads inflate the layout unattached and then call bind on its root. bind looks up each id in
 * field order and builds the binding only when every lookup succeeds. The first failure throws a
 * NullPointerException that carries the missing id's resource name.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_order_line.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemOrderLineBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * This is a nested ConstraintLayout found by id beneath the root; it is a different view from
     * rootView.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;

    public final android.widget.TextView quantityText;

    /**
     * A ConstraintLayout Group draws nothing itself; it applies its visibility and elevation to
     * the views it references. Changing this field's visibility therefore shows or hides all of
     * those views together.
     */
    public final androidx.constraintlayout.widget.Group viewGroupQuantityItem;

    public final android.widget.ImageView viewProductImage;

    public final android.widget.TextView viewProductText;

    public ItemOrderLineBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.constraintlayout.widget.ConstraintLayout itemLayout, android.widget.TextView quantityText, androidx.constraintlayout.widget.Group viewGroupQuantityItem, android.widget.ImageView viewProductImage, android.widget.TextView viewProductText) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.quantityText = quantityText;
        this.viewGroupQuantityItem = viewGroupQuantityItem;
        this.viewProductImage = viewProductImage;
        this.viewProductText = viewProductText;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemOrderLineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOrderLineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that the item root is returned.
        // addView attaches it only on request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_order_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderLineBinding bind(View rootView) {
        int id;
        // Because each lookup first sets id, the error path reports the first missing view. For
        // example, if item_layout and quantity_text are found but view_group_quantity_item is not,
        // the loop stops at the third lookup and names view_group_quantity_item.
        missingId: {
            id = R.id.item_layout;
            androidx.constraintlayout.widget.ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.quantity_text;
            android.widget.TextView quantityText = ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.view_group_quantity_item;
            // The unchecked generic lookup means a view under this id that is not a Group throws
            // ClassCastException at this assignment.
            androidx.constraintlayout.widget.Group viewGroupQuantityItem = ViewBindings.findChildViewById(rootView, id);
            if (viewGroupQuantityItem == null) {
                break missingId;
            }

            id = R.id.view_product_image;
            android.widget.ImageView viewProductImage = ViewBindings.findChildViewById(rootView, id);
            if (viewProductImage == null) {
                break missingId;
            }

            id = R.id.view_product_text;
            android.widget.TextView viewProductText = ViewBindings.findChildViewById(rootView, id);
            if (viewProductText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a root of any other type throws here.
            return new ItemOrderLineBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemLayout, quantityText, viewGroupQuantityItem, viewProductImage, viewProductText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
