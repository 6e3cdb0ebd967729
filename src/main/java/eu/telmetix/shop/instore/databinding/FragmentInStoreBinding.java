/*
 * Binds the in-store layout. inflate inflates it without attaching, and bind looks up the feature
 * list and the QR and wishlist icons beneath the root. Lookup stops at the first view that is
 * missing, and bind throws naming its id. The result keeps the ConstraintLayout root with those
 * three views.
 */
package eu.telmetix.shop.instore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_in_store.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentInStoreBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewStoreFeatureList;

    public final android.widget.ImageView viewQrIcon;

    public final android.widget.ImageView viewWishlistIcon;

    private FragmentInStoreBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewStoreFeatureList, android.widget.ImageView viewQrIcon, android.widget.ImageView viewWishlistIcon) {
        this.rootView = rootView;
        this.viewStoreFeatureList = viewStoreFeatureList;
        this.viewQrIcon = viewQrIcon;
        this.viewWishlistIcon = viewWishlistIcon;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentInStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_in_store, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInStoreBinding bind(View rootView) {
        // id tracks the id being searched, so a break leaves it naming the missing view. The order
        // is feature list, QR icon, then wishlist icon.
        int id;
        missingId: {
            id = R.id.view_store_feature_list;
            androidx.recyclerview.widget.RecyclerView viewStoreFeatureList = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreFeatureList == null) {
                break missingId;
            }

            id = R.id.view_qr_icon;
            android.widget.ImageView viewQrIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewQrIcon == null) {
                break missingId;
            }

            id = R.id.view_wishlist_icon;
            android.widget.ImageView viewWishlistIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewWishlistIcon == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root is cast to ConstraintLayout.
            return new FragmentInStoreBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewStoreFeatureList, viewQrIcon, viewWishlistIcon);
        }
        // getResourceName gives the id's package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
