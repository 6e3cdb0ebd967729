/*
 * Binds the comparison specification's title text and list to typed fields, either by inflating
 * the layout or from a root that already exists. Both inflate overloads end in bind. bind looks up
 * each id under the root, stops at the first view it cannot find and throws NullPointerException
 * with that id's resource name. If every view is found, it casts the root to ConstraintLayout and
 * builds the binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/comparison_specification.xml, as Android's build generates it from the layout: one field
 * per view with an id. The constructor takes the views in the order its callers pass them.
 */
public final class ComparisonSpecificationBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView title;

    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * Unlike the field order, title comes before rootView here, and bind passes its arguments in
     * this same order.
     */
    public ComparisonSpecificationBinding(android.widget.TextView title, androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView list) {
        this.title = title;
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the result is neither attached nor given layout params from a
     * container.
     */
    public static ComparisonSpecificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComparisonSpecificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent supply layout params, and the view
        // is then added by hand. When attachToParent is true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.comparison_specification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ComparisonSpecificationBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id that failed. For
        // example, if specification_title is found but specification_list is not, id is
        // specification_list and the message names it.
        missingId: {
            id = R.id.specification_title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.specification_list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new ComparisonSpecificationBinding(title, (androidx.constraintlayout.widget.ConstraintLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
