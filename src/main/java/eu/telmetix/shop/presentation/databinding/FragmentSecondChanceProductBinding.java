/*
 * Holds typed references to the second chance product screen's views: a loader, a product details
 * view, an add-to-cart footer and two ComposeView hosts for the toolbar and a footer shadow.
 * inflate produces the tree and delegates to bind, which resolves the five ids in the order the
 * fields are declared and stops at the first one missing. The resulting object never changes; code
 * using it fills the ComposeViews and plain views through these fields.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_second_chance_product.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentSecondChanceProductBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View busLoader;

    /**
     * A ComposeView shows Compose content only after setContent is called on it; the binding hands
     * over the host with nothing set.
     */
    public final androidx.compose.ui.platform.ComposeView toolbarComposeView;

    public final android.view.View viewProductDetails;

    public final android.view.View footerAddToCart;

    public final androidx.compose.ui.platform.ComposeView shadowFooter;

    private FragmentSecondChanceProductBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View busLoader, androidx.compose.ui.platform.ComposeView toolbarComposeView, android.view.View viewProductDetails, android.view.View footerAddToCart, androidx.compose.ui.platform.ComposeView shadowFooter) {
        this.rootView = rootView;
        this.busLoader = busLoader;
        this.toolbarComposeView = toolbarComposeView;
        this.viewProductDetails = viewProductDetails;
        this.footerAddToCart = footerAddToCart;
        this.shadowFooter = shadowFooter;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSecondChanceProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSecondChanceProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_second_chance_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSecondChanceProductBinding bind(View rootView) {
        int id;
        // The order of lookups decides the error: with both toolbar_compose_view and shadow_footer
        // missing, the exception names toolbar_compose_view, because it is checked second and
        // shadow_footer fifth.
        missingId: {
            id = R.id.bus_loader;
            android.view.View busLoader = ViewBindings.findChildViewById(rootView, id);
            if (busLoader == null) {
                break missingId;
            }

            id = R.id.toolbar_compose_view;
            androidx.compose.ui.platform.ComposeView toolbarComposeView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarComposeView == null) {
                break missingId;
            }

            id = R.id.view_product_details;
            android.view.View viewProductDetails = ViewBindings.findChildViewById(rootView, id);
            if (viewProductDetails == null) {
                break missingId;
            }

            id = R.id.footer_add_to_cart;
            android.view.View footerAddToCart = ViewBindings.findChildViewById(rootView, id);
            if (footerAddToCart == null) {
                break missingId;
            }

            id = R.id.shadow_footer;
            androidx.compose.ui.platform.ComposeView shadowFooter = ViewBindings.findChildViewById(rootView, id);
            if (shadowFooter == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; each child was checked for
            // null above, so the constructor receives five non-null views.
            return new FragmentSecondChanceProductBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, busLoader, toolbarComposeView, viewProductDetails, footerAddToCart, shadowFooter);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
