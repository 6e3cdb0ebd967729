/*
 * Holds the snowfall view of the shakeable overlay layout and checks that it exists. inflate
 * creates the views, attaches the root only on request, and calls bind, which returns the instance
 * or throws, naming the missing id.
 */
package eu.telmetix.theming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/shakeable_main_overlay_fragment.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ShakeableMainOverlayFragmentBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View snowfall;

    private ShakeableMainOverlayFragmentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View snowfall) {
        this.rootView = rootView;
        this.snowfall = snowfall;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static ShakeableMainOverlayFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShakeableMainOverlayFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false returns the layout's root rather than parent. A true attachToParent with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.shakeable_main_overlay_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ShakeableMainOverlayFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            // The only required view, so an error from bind always names snowfall.
            id = R.id.snowfall;
            android.view.View snowfall = ViewBindings.findChildViewById(rootView, id);
            if (snowfall == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ShakeableMainOverlayFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, snowfall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
