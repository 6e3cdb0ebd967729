/*
 * Binds nine id-bearing views of the store detail screen, including a map, a list and a
 * design-system toolbar, under a ConstraintLayout root. inflate inflates the layout without
 * attaching it and calls bind on its root. bind looks up every id in alphabetical field order and
 * constructs the binding only when all nine are present. The first missing id ends the search and
 * is reported by name in a NullPointerException.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_store_detail.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentStoreDetailBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Several fields, this one included, are typed as plain View. Any view class satisfies the
     * lookup, and callers get only View's API unless they cast.
     */
    public final android.view.View anticipationLink;

    public final android.view.View anticipationText;

    public final android.view.View contentScroll;

    public final android.widget.TextView customerServiceText;

    /**
     * The binding only finds this RecyclerView; it sets no adapter or layout manager on it.
     */
    public final androidx.recyclerview.widget.RecyclerView inStoreServiceContent;

    public final android.view.View loader;

    /**
     * A MapView needs its host to forward lifecycle calls such as onCreate, onResume and onDestroy
     * before it can show a map. bind only locates it and makes none of those calls.
     */
    public final com.google.android.gms.maps.MapView map;

    public final android.view.View planRouteLink;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar;

    public FragmentStoreDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View anticipationLink, android.view.View anticipationText, android.view.View contentScroll, android.widget.TextView customerServiceText, androidx.recyclerview.widget.RecyclerView inStoreServiceContent, android.view.View loader, com.google.android.gms.maps.MapView map, android.view.View planRouteLink, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar) {
        this.rootView = rootView;
        this.anticipationLink = anticipationLink;
        this.anticipationText = anticipationText;
        this.contentScroll = contentScroll;
        this.customerServiceText = customerServiceText;
        this.inStoreServiceContent = inStoreServiceContent;
        this.loader = loader;
        this.map = map;
        this.planRouteLink = planRouteLink;
        this.toolbar = toolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStoreDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStoreDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is its own root. When
        // attachToParent is true, the root is then added to parent, which must be non-null.
        View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStoreDetailBinding bind(View rootView) {
        int id;
        // Every lookup first stores its id, so the error path always reports the first view that
        // was missing. With all views present except map, for example, seven lookups succeed and
        // the eighth breaks with id equal to R.id.map.
        missingId: {
            id = R.id.anticipation_link;
            android.view.View anticipationLink = ViewBindings.findChildViewById(rootView, id);
            if (anticipationLink == null) {
                break missingId;
            }

            id = R.id.anticipation_text;
            android.view.View anticipationText = ViewBindings.findChildViewById(rootView, id);
            if (anticipationText == null) {
                break missingId;
            }

            id = R.id.content_scroll;
            android.view.View contentScroll = ViewBindings.findChildViewById(rootView, id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.customer_service_text;
            android.widget.TextView customerServiceText = ViewBindings.findChildViewById(rootView, id);
            if (customerServiceText == null) {
                break missingId;
            }

            id = R.id.in_store_service_content;
            androidx.recyclerview.widget.RecyclerView inStoreServiceContent = ViewBindings.findChildViewById(rootView, id);
            if (inStoreServiceContent == null) {
                break missingId;
            }

            id = R.id.loader;
            android.view.View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.map;
            // Because the result is cast unchecked, any view under R.id.map that is not a MapView
            // throws ClassCastException here rather than returning null.
            com.google.android.gms.maps.MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.plan_route_link;
            android.view.View planRouteLink = ViewBindings.findChildViewById(rootView, id);
            if (planRouteLink == null) {
                break missingId;
            }

            id = R.id.toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast.
            return new FragmentStoreDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, anticipationLink, anticipationText, contentScroll, customerServiceText, inStoreServiceContent, loader, map, planRouteLink, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
