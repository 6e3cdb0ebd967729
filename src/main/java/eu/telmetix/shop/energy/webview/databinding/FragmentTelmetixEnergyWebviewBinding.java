/*
 * Binds the energy web view layout. inflate inflates it without attaching, then bind looks up the
 * web view, the toolbar and the loader beneath the root. Lookup stops at the first view that is
 * absent, and bind throws naming its id. The returned object keeps the ConstraintLayout root and
 * those three views.
 */
package eu.telmetix.shop.energy.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_telmetix_energy_webview.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentTelmetixEnergyWebviewBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts the root to ConstraintLayout, so a layout whose root is
     * another type throws ClassCastException there.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.webkit.WebView viewEnergyWebViewContent;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar;

    public final eu.telmetix.designsystem.atoms.loader.LoaderAtom loader;

    private FragmentTelmetixEnergyWebviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.webkit.WebView viewEnergyWebViewContent, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar, eu.telmetix.designsystem.atoms.loader.LoaderAtom loader) {
        this.rootView = rootView;
        this.viewEnergyWebViewContent = viewEnergyWebViewContent;
        this.toolbar = toolbar;
        this.loader = loader;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container.
     */
    public static FragmentTelmetixEnergyWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTelmetixEnergyWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the view is added by hand afterwards. parent must be
        // non-null when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_telmetix_energy_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTelmetixEnergyWebviewBinding bind(View rootView) {
        // id always holds the id being searched, so after a break it names the missing view. The
        // order is web view, then toolbar, then loader, and only the first missing one is
        // reported.
        int id;
        missingId: {
            id = R.id.view_energy_web_view_content;
            android.webkit.WebView viewEnergyWebViewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewEnergyWebViewContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.loader;
            eu.telmetix.designsystem.atoms.loader.LoaderAtom loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            // Reached only when all three lookups found a view.
            return new FragmentTelmetixEnergyWebviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewEnergyWebViewContent, toolbar, loader);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
