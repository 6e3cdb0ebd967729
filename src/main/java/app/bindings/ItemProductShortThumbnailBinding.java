package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_product_short_thumbnail.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemProductShortThumbnailBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;

    public final android.view.View container;

    public ItemProductShortThumbnailBinding(android.widget.FrameLayout rootView, android.view.View container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ItemProductShortThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemProductShortThumbnailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product_short_thumbnail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemProductShortThumbnailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            android.view.View container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            return new ItemProductShortThumbnailBinding((android.widget.FrameLayout) rootView, container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
