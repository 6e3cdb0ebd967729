package eu.telmetix.shop.presentation.databinding;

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

    public final com.google.android.gms.maps.MapView mapView;

    public final androidx.recyclerview.widget.RecyclerView storeDetailInStoreServices;

    public final com.google.android.gms.maps.MapView storeDetailMap;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar;

    public FragmentStoreDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.gms.maps.MapView mapView, androidx.recyclerview.widget.RecyclerView storeDetailInStoreServices, com.google.android.gms.maps.MapView storeDetailMap, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.storeDetailInStoreServices = storeDetailInStoreServices;
        this.storeDetailMap = storeDetailMap;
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
        View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStoreDetailBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.map_view;
            com.google.android.gms.maps.MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.store_detail_in_store_services;
            androidx.recyclerview.widget.RecyclerView storeDetailInStoreServices = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailInStoreServices == null) {
                break missingId;
            }

            id = R.id.store_detail_map;
            com.google.android.gms.maps.MapView storeDetailMap = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailMap == null) {
                break missingId;
            }

            id = R.id.toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentStoreDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, mapView, storeDetailInStoreServices, storeDetailMap, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
