/*
 * Binds an inflated cross-sell sheet layout to eleven required child views held in public final
 * fields, beside the root. inflate creates the view from R.layout.fragment_cross_sell_sheet and
 * always finishes in bind. bind resolves the ids one after another, stopping at the first one
 * absent under the root, and throws with that id's resource name. Only when all eleven are found
 * does it call the private constructor. That constructor is the only place fields are set, so a
 * built binding has no null fields.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_cross_sell_sheet.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentCrossSellSheetBinding implements ViewBinding {
    /**
     * Holds the root as ConstraintLayout; bind casts the root it receives, so this layout's
     * top-level view must be that class.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Lookups assign the generic result of findChildViewById to this declared type, so a view of
     * another class under the toolbar_title id throws ClassCastException during bind rather than
     * later.
     */
    public final android.widget.TextView toolbarTitle;

    public final android.view.View webView;

    public final android.view.View addAllCtaButton;

    public final android.view.View productImg;

    public final android.view.View spinner;

    public final android.widget.TextView productTitle;

    public final android.view.View productManufacturer;

    public final android.widget.TextView priceUnit;

    public final android.widget.TextView productDeliveryLabel;

    public final android.widget.TextView mainTitle;

    public final androidx.recyclerview.widget.RecyclerView cartRecyclerView;

    private FragmentCrossSellSheetBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView toolbarTitle, android.view.View webView, android.view.View addAllCtaButton, android.view.View productImg, android.view.View spinner, android.widget.TextView productTitle, android.view.View productManufacturer, android.widget.TextView priceUnit, android.widget.TextView productDeliveryLabel, android.widget.TextView mainTitle, androidx.recyclerview.widget.RecyclerView cartRecyclerView) {
        this.rootView = rootView;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
        this.addAllCtaButton = addAllCtaButton;
        this.productImg = productImg;
        this.spinner = spinner;
        this.productTitle = productTitle;
        this.productManufacturer = productManufacturer;
        this.priceUnit = priceUnit;
        this.productDeliveryLabel = productDeliveryLabel;
        this.mainTitle = mainTitle;
        this.cartRecyclerView = cartRecyclerView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent and no attaching, so the caller decides where the returned
     * root goes.
     */
    public static FragmentCrossSellSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCrossSellSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build matching layout params; attaching is left to the
        // explicit addView call below. parent has to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_cross_sell_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCrossSellSheetBinding bind(View rootView) {
        int id;
        // Each failed check jumps past the return to the error code, with id left at the failing
        // entry. For example, if only product_img is absent, toolbar_title, web_view and
        // add_all_cta_button pass, id becomes R.id.product_img, and the message ends with
        // id/product_img.
        missingId: {
            id = R.id.toolbar_title;
            android.widget.TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.web_view;
            android.view.View webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.add_all_cta_button;
            android.view.View addAllCtaButton = ViewBindings.findChildViewById(rootView, id);
            if (addAllCtaButton == null) {
                break missingId;
            }

            id = R.id.product_img;
            android.view.View productImg = ViewBindings.findChildViewById(rootView, id);
            if (productImg == null) {
                break missingId;
            }

            id = R.id.spinner;
            android.view.View spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.product_title;
            android.widget.TextView productTitle = ViewBindings.findChildViewById(rootView, id);
            if (productTitle == null) {
                break missingId;
            }

            id = R.id.product_manufacturer;
            android.view.View productManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (productManufacturer == null) {
                break missingId;
            }

            id = R.id.price_unit;
            android.widget.TextView priceUnit = ViewBindings.findChildViewById(rootView, id);
            if (priceUnit == null) {
                break missingId;
            }

            id = R.id.product_delivery_label;
            android.widget.TextView productDeliveryLabel = ViewBindings.findChildViewById(rootView, id);
            if (productDeliveryLabel == null) {
                break missingId;
            }

            id = R.id.main_title;
            android.widget.TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all eleven views were found.
            id = R.id.cart_recycler_view;
            androidx.recyclerview.widget.RecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cartRecyclerView == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order. Several neighbouring
            // parameters share the type View or TextView, so a swap would compile but bind the
            // wrong views.
            return new FragmentCrossSellSheetBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbarTitle, webView, addAllCtaButton, productImg, spinner, productTitle, productManufacturer, priceUnit, productDeliveryLabel, mainTitle, cartRecyclerView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
