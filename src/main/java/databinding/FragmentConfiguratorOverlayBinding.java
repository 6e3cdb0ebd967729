/*
 * Inflates fragment_configurator_overlay, or takes a root that already exists, and exposes its
 * views. These are a Compose host, two text labels, a constraint Group and the total sales price
 * view. bind checks five ids in a fixed order and throws NullPointerException naming the first one
 * that is missing. So a layout missing several views reports only the earliest of them. When all
 * five are found, bind casts the root to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_configurator_overlay.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentConfiguratorOverlayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Hosts Compose content inside this view hierarchy.
     */
    public final androidx.compose.ui.platform.ComposeView productConfiguratorComposeView;

    public final android.widget.TextView categoryLabel;

    /**
     * A ConstraintLayout Group applies settings such as visibility to the views it references.
     */
    public final androidx.constraintlayout.widget.Group accessoryGroup;

    public final android.widget.TextView discountLabel;

    /**
     * Typed as a plain View, so callers must cast it to reach any specific widget API.
     */
    public final android.view.View totalSalesPrice;

    private FragmentConfiguratorOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView productConfiguratorComposeView, android.widget.TextView categoryLabel, androidx.constraintlayout.widget.Group accessoryGroup, android.widget.TextView discountLabel, android.view.View totalSalesPrice) {
        this.rootView = rootView;
        this.productConfiguratorComposeView = productConfiguratorComposeView;
        this.categoryLabel = categoryLabel;
        this.accessoryGroup = accessoryGroup;
        this.discountLabel = discountLabel;
        this.totalSalesPrice = totalSalesPrice;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the view is neither attached nor given container layout params.
     */
    public static FragmentConfiguratorOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConfiguratorOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, and the view is attached only if attachToParent is true;
        // a true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_configurator_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConfiguratorOverlayBinding bind(View rootView) {
        int id;
        // id is updated before each lookup so that a break leaves the failing id in place. For
        // example, if both discount_label and total_sales_price are absent, the loop breaks at
        // discount_label and only that name appears in the message.
        missingId: {
            id = R.id.product_configurator_compose_view;
            androidx.compose.ui.platform.ComposeView productConfiguratorComposeView = ViewBindings.findChildViewById(rootView, id);
            if (productConfiguratorComposeView == null) {
                break missingId;
            }

            id = R.id.category_label;
            android.widget.TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
            if (categoryLabel == null) {
                break missingId;
            }

            id = R.id.accessory_group;
            androidx.constraintlayout.widget.Group accessoryGroup = ViewBindings.findChildViewById(rootView, id);
            if (accessoryGroup == null) {
                break missingId;
            }

            id = R.id.discount_label;
            android.widget.TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.total_sales_price;
            android.view.View totalSalesPrice = ViewBindings.findChildViewById(rootView, id);
            if (totalSalesPrice == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the cast throws
            // ClassCastException for a root that is not a ConstraintLayout.
            return new FragmentConfiguratorOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, productConfiguratorComposeView, categoryLabel, accessoryGroup, discountLabel, totalSalesPrice);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
