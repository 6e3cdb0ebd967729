/*
 * Gives the store overview screen typed references to its toolbar, search bar and location
 * settings Compose host. Each inflate overload builds the view tree from the layout and hands the
 * root to bind. bind looks each view up by id and throws on the first one absent, so every field
 * of a built instance is non-null.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_store_overview.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentStoreOverviewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so a root of another class
     * fails there with ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View viewStoreToolbar;

    public final android.view.View viewStoreSearchBar;

    public final androidx.compose.ui.platform.ComposeView locationSettingsDialog;

    private FragmentStoreOverviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewStoreToolbar, android.view.View viewStoreSearchBar, androidx.compose.ui.platform.ComposeView locationSettingsDialog) {
        this.rootView = rootView;
        this.viewStoreToolbar = viewStoreToolbar;
        this.viewStoreSearchBar = viewStoreSearchBar;
        this.locationSettingsDialog = locationSettingsDialog;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentStoreOverviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStoreOverviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching: a non-null parent only supplies layout
        // params, and addView below does the attaching. So root is the layout's own top view, not
        // the parent; passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_store_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStoreOverviewBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding the missing id: with the
        // toolbar found but the search bar absent, the message names view_store_search_bar.
        missingId: {
            id = R.id.view_store_toolbar;
            android.view.View viewStoreToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreToolbar == null) {
                break missingId;
            }

            id = R.id.view_store_search_bar;
            android.view.View viewStoreSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreSearchBar == null) {
                break missingId;
            }

            id = R.id.location_settings_dialog;
            androidx.compose.ui.platform.ComposeView locationSettingsDialog = ViewBindings.findChildViewById(rootView, id);
            if (locationSettingsDialog == null) {
                break missingId;
            }

            return new FragmentStoreOverviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewStoreToolbar, viewStoreSearchBar, locationSettingsDialog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
