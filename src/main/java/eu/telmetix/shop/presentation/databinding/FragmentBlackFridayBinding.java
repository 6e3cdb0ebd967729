/*
 * Gives the black friday layout's list, button and loader typed fields. inflate inflates the
 * layout and passes its root to bind, which resolves the three ids in turn. The binding is
 * returned only when all three views are present; otherwise a NullPointerException names the first
 * missing id.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_black_friday.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentBlackFridayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final android.widget.TextView button;

    public final android.view.View loader;

    /**
     * Fields are final and set only here, and the private constructor leaves bind as the single
     * path to an instance.
     */
    private FragmentBlackFridayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView button, android.view.View loader) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.button = button;
        this.loader = loader;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBlackFridayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBlackFridayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so parent only lends layout params. The root is added
        // afterwards when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_black_friday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBlackFridayBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it holding the id whose view was not
        // found, for example R.id.loader when the layout has no loader.
        missingId: {
            id = R.id.recyclerView;
            androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.button;
            android.widget.TextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.loader;
            android.view.View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            return new FragmentBlackFridayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView, button, loader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
