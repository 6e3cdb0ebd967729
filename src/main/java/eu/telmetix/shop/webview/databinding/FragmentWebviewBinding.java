/*
 * Holds the web view, loader and toolbar of the web view layout, and checks that all three exist.
 * inflate creates the views, optionally attaches the root, and calls bind. bind returns a complete
 * instance or throws, naming the first id that is missing.
 */
package eu.telmetix.shop.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_webview.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentWebviewBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * bind casts to WebView, and the toolbar below to ToolbarMolecule, so a view of another class
     * under either id throws ClassCastException.
     */
    public final android.webkit.WebView viewWebViewContent;

    public final android.view.View viewWebViewLoader;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewWebViewToolbar;

    private FragmentWebviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.webkit.WebView viewWebViewContent, android.view.View viewWebViewLoader, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewWebViewToolbar) {
        this.rootView = rootView;
        this.viewWebViewContent = viewWebViewContent;
        this.viewWebViewLoader = viewWebViewLoader;
        this.viewWebViewToolbar = viewWebViewToolbar;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's root rather than parent. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWebviewBinding bind(View rootView) {
        int id;
        // Lookups go content, loader, toolbar, and stop at the first one missing. With the loader
        // and toolbar both absent, only view_web_view_loader is named.
        missingId: {
            id = R.id.view_web_view_content;
            android.webkit.WebView viewWebViewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewWebViewContent == null) {
                break missingId;
            }

            id = R.id.view_web_view_loader;
            android.view.View viewWebViewLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewWebViewLoader == null) {
                break missingId;
            }

            id = R.id.view_web_view_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewWebViewToolbar == null) {
                break missingId;
            }

            return new FragmentWebviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewWebViewContent, viewWebViewLoader, viewWebViewToolbar);
        }
        // The name is package:type/entry, for example ending in id/view_web_view_toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
