/*
 * Holds the energy login layout's root, toolbar view, web view and loader view, each looked up
 * once. Both inflate overloads build the layout and pass its root to bind, which finds each child
 * by id and fails fast when one is missing; bind also wraps a view inflated elsewhere.
 */
package eu.telmetix.shop.energy.gate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_telmetix_energy_login.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentTelmetixEnergyLoginBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View viewEnergyLoginToolbar;

    public final android.webkit.WebView viewEnergyLoginContent;

    public final android.view.View viewEnergyLoaderLogin;

    /**
     * Private, so instances come only from bind, after all three children were found.
     */
    private FragmentTelmetixEnergyLoginBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View viewEnergyLoginToolbar, android.webkit.WebView viewEnergyLoginContent, android.view.View viewEnergyLoaderLogin) {
        this.rootView = rootView;
        this.viewEnergyLoginToolbar = viewEnergyLoginToolbar;
        this.viewEnergyLoginContent = viewEnergyLoginContent;
        this.viewEnergyLoaderLogin = viewEnergyLoaderLogin;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentTelmetixEnergyLoginBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the root takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static FragmentTelmetixEnergyLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view afterwards, because inflate with
        // attachToRoot true would return the parent rather than the layout's own root that bind
        // needs; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_telmetix_energy_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTelmetixEnergyLoginBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id, so the
        // message names the first missing view, e.g. the toolbar when none of the three exist.
        missingId: {
            id = R.id.view_energy_login_toolbar;
            android.view.View viewEnergyLoginToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewEnergyLoginToolbar == null) {
                break missingId;
            }

            id = R.id.view_energy_login_content;
            android.webkit.WebView viewEnergyLoginContent = ViewBindings.findChildViewById(rootView, id);
            if (viewEnergyLoginContent == null) {
                break missingId;
            }

            id = R.id.view_energy_loader_login;
            android.view.View viewEnergyLoaderLogin = ViewBindings.findChildViewById(rootView, id);
            if (viewEnergyLoaderLogin == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            return new FragmentTelmetixEnergyLoginBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewEnergyLoginToolbar, viewEnergyLoginContent, viewEnergyLoaderLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
