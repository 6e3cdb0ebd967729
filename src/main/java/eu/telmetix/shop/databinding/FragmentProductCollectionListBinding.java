/*
 * Gives typed access to the fragment_product_collection_list layout: a ConstraintLayout root and
 * the RecyclerView under view_radio_buttons_list. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up the one required id and builds the immutable instance, or
 * throws NullPointerException naming that id when it is absent.
 */
package eu.telmetix.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_product_collection_list.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentProductCollectionListBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView viewRadioButtonsList;

    private FragmentProductCollectionListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView viewRadioButtonsList) {
        this.rootView = rootView;
        this.viewRadioButtonsList = viewRadioButtonsList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentProductCollectionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false so the parent still supplies the root's
     * layout params, and it is added by hand only afterwards. Passing attachToParent true with a
     * null parent throws NullPointerException at addView.
     */
    public static FragmentProductCollectionListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_collection_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProductCollectionListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_radio_buttons_list;
            androidx.recyclerview.widget.RecyclerView viewRadioButtonsList = ViewBindings.findChildViewById(rootView, id);
            if (viewRadioButtonsList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is any other type of view.
            return new FragmentProductCollectionListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewRadioButtonsList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
