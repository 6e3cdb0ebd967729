/*
 * Binds the wish list header item layout: a FrameLayout root holding the view_login_wish_list
 * TextView. inflate builds the tree and passes its root to bind, which throws if the TextView id
 * is not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_wish_list_header.xml, as Android's build generates it from the layout: one field
 * per view with an id. The constructor takes the views in the order its callers pass them.
 */
public final class WishListHeaderBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the root to that class, and getRoot returns it under
     * the same type.
     */
    private final android.widget.FrameLayout rootView;

    public final android.widget.TextView viewLoginWishList;

    /**
     * Public, so code outside bind can build a binding from views it already holds. This path does
     * no lookup and no null check.
     */
    public WishListHeaderBinding(android.widget.FrameLayout rootView, android.widget.TextView viewLoginWishList) {
        this.rootView = rootView;
        this.viewLoginWishList = viewLoginWishList;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static WishListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WishListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params; attachToParent true then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_wish_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WishListHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_login_wish_list;
            android.widget.TextView viewLoginWishList = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginWishList == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException.
            return new WishListHeaderBinding((android.widget.FrameLayout) rootView, viewLoginWishList);
        }
        // Reached only when view_login_wish_list was not found, since it is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
