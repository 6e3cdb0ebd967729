/*
 * Holds the ConstraintLayout root of the location permission onboarding layout and its two
 * ComposeViews, the share and don't-share slots. inflate creates the views and passes the root to
 * bind, which requires both ids and throws on the first it cannot find.
 */
package eu.telmetix.shop.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_location_permission_onboarding.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentLocationPermissionOnboardingBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView viewButtonShareLocation;

    public final androidx.compose.ui.platform.ComposeView viewButtonDontShareLocation;

    /**
     * Private, so the only way to get an instance is through bind, and every field is then
     * non-null.
     */
    private FragmentLocationPermissionOnboardingBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView viewButtonShareLocation, androidx.compose.ui.platform.ComposeView viewButtonDontShareLocation) {
        this.rootView = rootView;
        this.viewButtonShareLocation = viewButtonShareLocation;
        this.viewButtonDontShareLocation = viewButtonDontShareLocation;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentLocationPermissionOnboardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLocationPermissionOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the layout's root. attachToParent then adds
        // it explicitly and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_location_permission_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLocationPermissionOnboardingBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the missing view. If the share
        // slot is missing, the don't-share slot is never checked.
        missingId: {
            id = R.id.view_button_share_location;
            androidx.compose.ui.platform.ComposeView viewButtonShareLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonShareLocation == null) {
                break missingId;
            }

            id = R.id.view_button_dont_share_location;
            androidx.compose.ui.platform.ComposeView viewButtonDontShareLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonDontShareLocation == null) {
                break missingId;
            }

            // The cast fails with a ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new FragmentLocationPermissionOnboardingBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewButtonShareLocation, viewButtonDontShareLocation);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
