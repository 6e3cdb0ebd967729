/*
 * Wraps the accessory categories layout in typed fields. Either inflate overload inflates the
 * layout and hands its root to bind. bind finds the toolbar, the two product reference views, the
 * header shimmer and the category list by id, and builds the binding only once every one of them
 * is found. Otherwise it throws a NullPointerException naming the first id that no view carries,
 * so dropping or renaming any of these ids in the layout fails at bind time rather than on first
 * use.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_accessory_categories.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentAccessoryCategoriesBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot, typed as ConstraintLayout because bind casts
     * the layout's root to it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View viewAccessoryCategoriesToolbar;

    public final android.view.View viewAccessoryCategoriesProductReference;

    public final android.view.View accessoryHeaderShimmer;

    public final android.view.View accessoryHeaderProductReference;

    public final androidx.recyclerview.widget.RecyclerView viewAccessoryCategoriesList;

    /**
     * Private, so bind is the only way to get an instance, and every field is final and set
     * exactly once here.
     */
    private FragmentAccessoryCategoriesBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewAccessoryCategoriesToolbar, android.view.View viewAccessoryCategoriesProductReference, android.view.View accessoryHeaderShimmer, android.view.View accessoryHeaderProductReference, androidx.recyclerview.widget.RecyclerView viewAccessoryCategoriesList) {
        this.rootView = rootView;
        this.viewAccessoryCategoriesToolbar = viewAccessoryCategoriesToolbar;
        this.viewAccessoryCategoriesProductReference = viewAccessoryCategoriesProductReference;
        this.accessoryHeaderShimmer = accessoryHeaderShimmer;
        this.accessoryHeaderProductReference = accessoryHeaderProductReference;
        this.viewAccessoryCategoriesList = viewAccessoryCategoriesList;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentAccessoryCategoriesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAccessoryCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so parent only supplies layout
        // params. Attaching is done by hand just below, and with attachToParent true a null parent
        // makes addView throw.
        View root = inflater.inflate(R.layout.fragment_accessory_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAccessoryCategoriesBinding bind(View rootView) {
        int id;
        // Each lookup stores its resource id in id before searching. When a lookup returns null
        // and breaks out, id still names the missing view: a layout without
        // view_accessory_categories_list gets past the first four lookups and leaves id at
        // R.id.view_accessory_categories_list.
        missingId: {
            id = R.id.view_accessory_categories_toolbar;
            android.view.View viewAccessoryCategoriesToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewAccessoryCategoriesToolbar == null) {
                break missingId;
            }

            id = R.id.view_accessory_categories_product_reference;
            android.view.View viewAccessoryCategoriesProductReference = ViewBindings.findChildViewById(rootView, id);
            if (viewAccessoryCategoriesProductReference == null) {
                break missingId;
            }

            id = R.id.accessory_header_shimmer;
            android.view.View accessoryHeaderShimmer = ViewBindings.findChildViewById(rootView, id);
            if (accessoryHeaderShimmer == null) {
                break missingId;
            }

            id = R.id.accessory_header_product_reference;
            android.view.View accessoryHeaderProductReference = ViewBindings.findChildViewById(rootView, id);
            if (accessoryHeaderProductReference == null) {
                break missingId;
            }

            id = R.id.view_accessory_categories_list;
            androidx.recyclerview.widget.RecyclerView viewAccessoryCategoriesList = ViewBindings.findChildViewById(rootView, id);
            if (viewAccessoryCategoriesList == null) {
                break missingId;
            }

            return new FragmentAccessoryCategoriesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewAccessoryCategoriesToolbar, viewAccessoryCategoriesProductReference, accessoryHeaderShimmer, accessoryHeaderProductReference, viewAccessoryCategoriesList);
        }
        // Reached only through a break; getResourceName turns the failing id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
