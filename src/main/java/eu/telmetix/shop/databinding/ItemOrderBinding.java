/*
 * Gives typed access to the item_order layout: a ConstraintLayout root and seven required views,
 * namely two plain Views, a RecyclerView, three TextViews and an ImageView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks the seven ids up in field order and
 * builds the immutable instance only when every one is found; otherwise it throws
 * NullPointerException for the first absent id.
 */
package eu.telmetix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_order.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemOrderBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers get only View's methods unless they cast, and the same holds
     * for viewCancelOrderInformation.
     */
    public final android.view.View viewCancelOrder;

    public final android.view.View viewCancelOrderInformation;

    public final androidx.recyclerview.widget.RecyclerView content;

    public final android.widget.TextView itemOrderDate;

    public final android.widget.TextView itemOrderStatus;

    public final android.widget.TextView viewSingleProductText;

    public final android.widget.ImageView viewSingleProductImage;

    private ItemOrderBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewCancelOrder, android.view.View viewCancelOrderInformation, androidx.recyclerview.widget.RecyclerView content, android.widget.TextView itemOrderDate, android.widget.TextView itemOrderStatus, android.widget.TextView viewSingleProductText, android.widget.ImageView viewSingleProductImage) {
        this.rootView = rootView;
        this.viewCancelOrder = viewCancelOrder;
        this.viewCancelOrderInformation = viewCancelOrderInformation;
        this.content = content;
        this.itemOrderDate = itemOrderDate;
        this.itemOrderStatus = itemOrderStatus;
        this.viewSingleProductText = viewSingleProductText;
        this.viewSingleProductImage = viewSingleProductImage;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the view is returned unattached and the root's XML layout_
     * attributes are not applied as layout params.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToParent false lets the parent shape the root's layout params, while
     * the addView call below controls attaching. attachToParent true needs a non-null parent, or
     * addView throws NullPointerException.
     */
    public static ItemOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the missing view. Example: with
        // view_cancel_order, view_cancel_order_information and content present but item_order_date
        // absent, the checks stop there and the message names item_order_date; the last three ids
        // are not looked up.
        missingId: {
            id = R.id.view_cancel_order;
            android.view.View viewCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (viewCancelOrder == null) {
                break missingId;
            }

            id = R.id.view_cancel_order_information;
            android.view.View viewCancelOrderInformation = ViewBindings.findChildViewById(rootView, id);
            if (viewCancelOrderInformation == null) {
                break missingId;
            }

            id = R.id.content;
            androidx.recyclerview.widget.RecyclerView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.item_order_date;
            android.widget.TextView itemOrderDate = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderDate == null) {
                break missingId;
            }

            id = R.id.item_order_status;
            android.widget.TextView itemOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderStatus == null) {
                break missingId;
            }

            id = R.id.view_single_product_text;
            android.widget.TextView viewSingleProductText = ViewBindings.findChildViewById(rootView, id);
            if (viewSingleProductText == null) {
                break missingId;
            }

            id = R.id.view_single_product_image;
            android.widget.ImageView viewSingleProductImage = ViewBindings.findChildViewById(rootView, id);
            if (viewSingleProductImage == null) {
                break missingId;
            }

            // Reached only with all seven views found; the cast fails with ClassCastException if
            // the root is not a ConstraintLayout.
            return new ItemOrderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewCancelOrder, viewCancelOrderInformation, content, itemOrderDate, itemOrderStatus, viewSingleProductText, viewSingleProductImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
