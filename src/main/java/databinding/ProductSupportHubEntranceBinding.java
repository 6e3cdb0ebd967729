/*
 * Holds the view with id product_hub_entrance_link from the product_support_hub_entrance layout,
 * along with the root it was found under. inflate adds the layout's views straight into a caller's
 * parent and then calls bind on that parent. As a result, getRoot returns the caller's own
 * container rather than a newly inflated view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/product_support_hub_entrance.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ProductSupportHubEntranceBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.view.View productHubEntranceLink;

    private ProductSupportHubEntranceBinding(android.view.View rootView, android.view.View productHubEntranceLink) {
        this.rootView = rootView;
        this.productHubEntranceLink = productHubEntranceLink;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static ProductSupportHubEntranceBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to a non-null parent. bind therefore searches parent's
        // children, where the new views now sit.
        inflater.inflate(R.layout.product_support_hub_entrance, parent);
        return bind(parent);
    }

    public static ProductSupportHubEntranceBinding bind(View rootView) {
        int id;
        // id is assigned before the lookup, so after the break it still holds the id that was not
        // found.
        missingId: {
            id = R.id.product_hub_entrance_link;
            android.view.View productHubEntranceLink = ViewBindings.findChildViewById(rootView, id);
            if (productHubEntranceLink == null) {
                break missingId;
            }

            return new ProductSupportHubEntranceBinding(rootView, productHubEntranceLink);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
