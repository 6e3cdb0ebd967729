/*
 * Collects the views the store detail screen works with into one object of final fields over a
 * ConstraintLayout root, from the two maps, services list and action buttons to the address,
 * distance and accessibility texts. inflate builds the tree and passes it to bind. bind looks up
 * twenty-five ids in declaration order and stops at the first one not found, throwing with that
 * id's name. The last id is an included layout: its root view is found like the others and then
 * wrapped by ViewStoreDetailAllOpeningHoursBinding.bind, so the opening hours views come as a
 * nested binding.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_store_detail.xml, as Android's build generates it from the layout: one field
 * per view with an id (the opening hours' include as its own binding).
 */
public final class FragmentStoreDetailBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * map_view and store_detail_map are separate ids, each bound to its own MapView. A MapView
     * displays a map only when the host forwards lifecycle calls such as onCreate, onResume,
     * onPause and onDestroy to it.
     */
    public final com.google.android.gms.maps.MapView mapView;

    /**
     * A RecyclerView shows no items until an adapter is set on it, and it needs a layout manager
     * from XML or code.
     */
    public final androidx.recyclerview.widget.RecyclerView storeDetailInStoreServices;

    public final com.google.android.gms.maps.MapView storeDetailMap;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar;

    /**
     * Several action views are typed as plain View, so through them only View methods such as
     * setOnClickListener and setVisibility are available without a cast.
     */
    public final android.view.View storeDetailCallToStore;

    /**
     * setChecked on a CheckBox also notifies any OnCheckedChangeListener already attached, so
     * state set from data is reported the same way as a user click.
     */
    public final android.widget.CheckBox storeDetailFavoriteCheckbox;

    public final android.view.View storeDetailDirectionsButton;

    public final android.view.View storeDetailImageOverlay;

    public final android.view.View storeDetailActionsDivider;

    public final android.view.View storeDetailActionsContainer;

    public final eu.telmetix.designsystem.atoms.loader.BusLoaderAtom loadingSpinner;

    /**
     * A ConstraintLayout Group holds no children of its own; setting its visibility applies to the
     * views it references, and the lookup returns the helper itself.
     */
    public final androidx.constraintlayout.widget.Group loadedContentGroup;

    public final android.widget.ImageView storeDetailImage;

    public final android.view.View storeDetailXxlBadge;

    /**
     * The title, address and distance fields are TextViews that bind only finds; it sets no text
     * on them.
     */
    public final android.widget.TextView storeDetailStoreTitle;

    public final android.widget.TextView storeDetailAddress;

    public final android.widget.TextView storeDetailDistanceFromUser;

    public final android.view.View storeDetailStreetViewButton;

    public final android.view.View storeDetailStoreAccessibilityCard;

    public final android.view.View storeDetailStoreAccessibilityPublicTransport;

    public final android.view.View storeDetailStoreAccessibilityParking;

    public final android.widget.TextView storeDetailPublicTransportDescription;

    public final android.widget.TextView storeDetailParkingDescription;

    public final android.view.View storeDetailInStoreServicesContainer;

    /**
     * Not a view but the binding of an included layout, built in bind from the view found under
     * store_detail_all_opening_hours_info; the include's inner views are reached through this
     * object.
     */
    public final ViewStoreDetailAllOpeningHoursBinding storeDetailAllOpeningHoursInfo;

    /**
     * Public, so a caller constructing it directly passes views with no null or type checks done
     * here. The argument order must match the parameter list, and several parameters share the
     * type View.
     */
    public FragmentStoreDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.gms.maps.MapView mapView, androidx.recyclerview.widget.RecyclerView storeDetailInStoreServices, com.google.android.gms.maps.MapView storeDetailMap, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar, android.view.View storeDetailCallToStore, android.widget.CheckBox storeDetailFavoriteCheckbox, android.view.View storeDetailDirectionsButton, android.view.View storeDetailImageOverlay, android.view.View storeDetailActionsDivider, android.view.View storeDetailActionsContainer, eu.telmetix.designsystem.atoms.loader.BusLoaderAtom loadingSpinner, androidx.constraintlayout.widget.Group loadedContentGroup, android.widget.ImageView storeDetailImage, android.view.View storeDetailXxlBadge, android.widget.TextView storeDetailStoreTitle, android.widget.TextView storeDetailAddress, android.widget.TextView storeDetailDistanceFromUser, android.view.View storeDetailStreetViewButton, android.view.View storeDetailStoreAccessibilityCard, android.view.View storeDetailStoreAccessibilityPublicTransport, android.view.View storeDetailStoreAccessibilityParking, android.widget.TextView storeDetailPublicTransportDescription, android.widget.TextView storeDetailParkingDescription, android.view.View storeDetailInStoreServicesContainer, ViewStoreDetailAllOpeningHoursBinding storeDetailAllOpeningHoursInfo) {
        // Stores each argument as given; the fields are final, so a binding always points at the
        // views it was built with.
        this.rootView = rootView;
        this.mapView = mapView;
        this.storeDetailInStoreServices = storeDetailInStoreServices;
        this.storeDetailMap = storeDetailMap;
        this.toolbar = toolbar;
        this.storeDetailCallToStore = storeDetailCallToStore;
        this.storeDetailFavoriteCheckbox = storeDetailFavoriteCheckbox;
        this.storeDetailDirectionsButton = storeDetailDirectionsButton;
        this.storeDetailImageOverlay = storeDetailImageOverlay;
        this.storeDetailActionsDivider = storeDetailActionsDivider;
        this.storeDetailActionsContainer = storeDetailActionsContainer;
        this.loadingSpinner = loadingSpinner;
        this.loadedContentGroup = loadedContentGroup;
        this.storeDetailImage = storeDetailImage;
        this.storeDetailXxlBadge = storeDetailXxlBadge;
        this.storeDetailStoreTitle = storeDetailStoreTitle;
        this.storeDetailAddress = storeDetailAddress;
        this.storeDetailDistanceFromUser = storeDetailDistanceFromUser;
        this.storeDetailStreetViewButton = storeDetailStreetViewButton;
        this.storeDetailStoreAccessibilityCard = storeDetailStoreAccessibilityCard;
        this.storeDetailStoreAccessibilityPublicTransport = storeDetailStoreAccessibilityPublicTransport;
        this.storeDetailStoreAccessibilityParking = storeDetailStoreAccessibilityParking;
        this.storeDetailPublicTransportDescription = storeDetailPublicTransportDescription;
        this.storeDetailParkingDescription = storeDetailParkingDescription;
        this.storeDetailInStoreServicesContainer = storeDetailInStoreServicesContainer;
        this.storeDetailAllOpeningHoursInfo = storeDetailAllOpeningHoursInfo;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        // Returns the same root passed to the constructor, for the caller to use as the screen's
        // view.
        return rootView;
    }

    /**
     * Inflates without a parent, so the XML root's layout attributes are not turned into
     * parameters for any container until the caller adds getRoot() somewhere.
     */
    public static FragmentStoreDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, parent serves only as a source of layout parameters. When it
     * is true, the root is also added as the last child of parent, which must then be non-null.
     */
    public static FragmentStoreDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects the root of fragment_store_detail or an equal tree; rootView must be a
     * ConstraintLayout for the final cast.
     */
    public static FragmentStoreDetailBinding bind(View rootView) {
        int id;
        // Each step sets id first, so at any break id is the id that failed. E.g. a layout lacking
        // store_detail_store_title but holding the fourteen ids checked before it ends with id =
        // R.id.store_detail_store_title.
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
            // The result is cast to ToolbarMolecule at this assignment, so a view of another class
            // under R.id.toolbar throws ClassCastException rather than taking the missing-id path.
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.store_detail_call_to_store;
            android.view.View storeDetailCallToStore = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailCallToStore == null) {
                break missingId;
            }

            id = R.id.store_detail_favorite_checkbox;
            android.widget.CheckBox storeDetailFavoriteCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailFavoriteCheckbox == null) {
                break missingId;
            }

            id = R.id.store_detail_directions_button;
            android.view.View storeDetailDirectionsButton = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailDirectionsButton == null) {
                break missingId;
            }

            id = R.id.store_detail_image_overlay;
            android.view.View storeDetailImageOverlay = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailImageOverlay == null) {
                break missingId;
            }

            id = R.id.store_detail_actions_divider;
            android.view.View storeDetailActionsDivider = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailActionsDivider == null) {
                break missingId;
            }

            id = R.id.store_detail_actions_container;
            android.view.View storeDetailActionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailActionsContainer == null) {
                break missingId;
            }

            id = R.id.loading_spinner;
            eu.telmetix.designsystem.atoms.loader.BusLoaderAtom loadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = R.id.loaded_content_group;
            // The Group is looked up like any child even though it draws nothing; a layout missing
            // it fails here just as a missing visible view would.
            androidx.constraintlayout.widget.Group loadedContentGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadedContentGroup == null) {
                break missingId;
            }

            id = R.id.store_detail_image;
            android.widget.ImageView storeDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailImage == null) {
                break missingId;
            }

            id = R.id.store_detail_xxl_badge;
            android.view.View storeDetailXxlBadge = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailXxlBadge == null) {
                break missingId;
            }

            id = R.id.store_detail_store_title;
            android.widget.TextView storeDetailStoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailStoreTitle == null) {
                break missingId;
            }

            id = R.id.store_detail_address;
            android.widget.TextView storeDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailAddress == null) {
                break missingId;
            }

            id = R.id.store_detail_distance_from_user;
            android.widget.TextView storeDetailDistanceFromUser = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailDistanceFromUser == null) {
                break missingId;
            }

            id = R.id.store_detail_street_view_button;
            android.view.View storeDetailStreetViewButton = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailStreetViewButton == null) {
                break missingId;
            }

            id = R.id.store_detail_store_accessibility_card;
            android.view.View storeDetailStoreAccessibilityCard = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailStoreAccessibilityCard == null) {
                break missingId;
            }

            id = R.id.store_detail_store_accessibility_public_transport;
            android.view.View storeDetailStoreAccessibilityPublicTransport = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailStoreAccessibilityPublicTransport == null) {
                break missingId;
            }

            id = R.id.store_detail_store_accessibility_parking;
            android.view.View storeDetailStoreAccessibilityParking = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailStoreAccessibilityParking == null) {
                break missingId;
            }

            id = R.id.store_detail_public_transport_description;
            android.widget.TextView storeDetailPublicTransportDescription = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailPublicTransportDescription == null) {
                break missingId;
            }

            id = R.id.store_detail_parking_description;
            android.widget.TextView storeDetailParkingDescription = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailParkingDescription == null) {
                break missingId;
            }

            id = R.id.store_detail_in_store_services_container;
            android.view.View storeDetailInStoreServicesContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailInStoreServicesContainer == null) {
                break missingId;
            }

            id = R.id.store_detail_all_opening_hours_info;
            // Held as a plain View first because the null check must happen before the nested
            // binding is built from it.
            View storeDetailAllOpeningHoursInfoView = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailAllOpeningHoursInfoView == null) {
                break missingId;
            }
            // Reached only with a non-null root for the include; whatever that binding's bind does
            // about its own children happens here, before this binding is built.
            ViewStoreDetailAllOpeningHoursBinding storeDetailAllOpeningHoursInfo = ViewStoreDetailAllOpeningHoursBinding.bind(storeDetailAllOpeningHoursInfoView);

            // Twenty-six arguments in the constructor's order: the cast root followed by the
            // twenty-five looked-up values, the last one being the nested binding.
            return new FragmentStoreDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, mapView, storeDetailInStoreServices, storeDetailMap, toolbar, storeDetailCallToStore, storeDetailFavoriteCheckbox, storeDetailDirectionsButton, storeDetailImageOverlay, storeDetailActionsDivider, storeDetailActionsContainer, loadingSpinner, loadedContentGroup, storeDetailImage, storeDetailXxlBadge, storeDetailStoreTitle, storeDetailAddress, storeDetailDistanceFromUser, storeDetailStreetViewButton, storeDetailStoreAccessibilityCard, storeDetailStoreAccessibilityPublicTransport, storeDetailStoreAccessibilityParking, storeDetailPublicTransportDescription, storeDetailParkingDescription, storeDetailInStoreServicesContainer, storeDetailAllOpeningHoursInfo);
        }
        // Every break above lands here, so a single message covers all twenty-five lookups,
        // including the include root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
