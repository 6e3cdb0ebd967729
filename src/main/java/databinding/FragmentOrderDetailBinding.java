/*
 * Binds the order-detail fragment layout, exposing its ConstraintLayout root and one child view.
 * bind does a single lookup, so its missing-view error can only name
 * R.id.view_order_detail_content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_order_detail.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentOrderDetailBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Held as a plain View, so the assignment in bind accepts any view class with this id.
     */
    public final android.view.View viewOrderDetailContent;

    private FragmentOrderDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewOrderDetailContent) {
        this.rootView = rootView;
        this.viewOrderDetailContent = viewOrderDetailContent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The labeled block sends a failed lookup to one shared throw. Reaching the end of the block
     * without a break means the required view was found.
     */
    public static FragmentOrderDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_order_detail_content;
            android.view.View viewOrderDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (viewOrderDetailContent == null) {
                break missingId;
            }

            // The child lookup does not check the root's class. A root of another type passes the
            // search but fails here with ClassCastException.
            return new FragmentOrderDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewOrderDetailContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
