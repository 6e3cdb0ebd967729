package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_card_placeholder.xml, as Android's build generates it from the layout: one field
 * per view with an id that its callers keep (view_guideline only checked). The constructor takes the views in the order its callers pass them.
 */
public final class ProductCardPlaceholderViewBinding implements ViewBinding {
    private final com.facebook.shimmer.ShimmerFrameLayout rootView;

    public final android.view.View placeholderBlock;

    public final android.view.View availabilityLine1;

    public final android.view.View availabilityLine2;

    public final android.view.View availabilityLine3;

    public final android.view.View priceLine1;

    public final android.view.View priceLine2;

    public ProductCardPlaceholderViewBinding(com.facebook.shimmer.ShimmerFrameLayout rootView, android.view.View placeholderBlock, android.view.View availabilityLine1, android.view.View availabilityLine2, android.view.View availabilityLine3, android.view.View priceLine1, android.view.View priceLine2) {
        this.rootView = rootView;
        this.placeholderBlock = placeholderBlock;
        this.availabilityLine1 = availabilityLine1;
        this.availabilityLine2 = availabilityLine2;
        this.availabilityLine3 = availabilityLine3;
        this.priceLine1 = priceLine1;
        this.priceLine2 = priceLine2;
    }

    @Override
    public com.facebook.shimmer.ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ProductCardPlaceholderViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductCardPlaceholderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_card_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductCardPlaceholderViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_guideline;
            androidx.constraintlayout.widget.Guideline viewGuideline = ViewBindings.findChildViewById(rootView, id);
            if (viewGuideline == null) {
                break missingId;
            }

            id = R.id.view_placeholder_block;
            android.view.View placeholderBlock = ViewBindings.findChildViewById(rootView, id);
            if (placeholderBlock == null) {
                break missingId;
            }

            id = R.id.view_placeholder_line_1;
            android.view.View availabilityLine1 = ViewBindings.findChildViewById(rootView, id);
            if (availabilityLine1 == null) {
                break missingId;
            }

            id = R.id.view_placeholder_line_2;
            android.view.View availabilityLine2 = ViewBindings.findChildViewById(rootView, id);
            if (availabilityLine2 == null) {
                break missingId;
            }

            id = R.id.view_placeholder_line_3;
            android.view.View availabilityLine3 = ViewBindings.findChildViewById(rootView, id);
            if (availabilityLine3 == null) {
                break missingId;
            }

            id = R.id.view_placeholder_line_4;
            android.view.View priceLine1 = ViewBindings.findChildViewById(rootView, id);
            if (priceLine1 == null) {
                break missingId;
            }

            id = R.id.view_placeholder_line_5;
            android.view.View priceLine2 = ViewBindings.findChildViewById(rootView, id);
            if (priceLine2 == null) {
                break missingId;
            }

            return new ProductCardPlaceholderViewBinding((com.facebook.shimmer.ShimmerFrameLayout) rootView, placeholderBlock, availabilityLine1, availabilityLine2, availabilityLine3, priceLine1, priceLine2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
