/*
 * Wraps the inflated cross-sell skeleton layout, whose binding keeps only its root view. Both
 * inflate overloads end in bind, which rejects a null root.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_cross_sell_skeleton_layout.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ViewCrossSellSkeletonLayoutBinding implements ViewBinding {
    private final android.view.View rootView;

    public ViewCrossSellSkeletonLayoutBinding(android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view detached.
     */
    public static ViewCrossSellSkeletonLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only for layout parameters and never attaches the view.
     * Attaching happens here, so passing attachToParent as true needs a non-null parent.
     */
    public static ViewCrossSellSkeletonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_cross_sell_skeleton_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewCrossSellSkeletonLayoutBinding bind(View rootView) {
        // A null root throws at once rather than yielding a binding with no view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewCrossSellSkeletonLayoutBinding((android.view.View) rootView);
    }
}
