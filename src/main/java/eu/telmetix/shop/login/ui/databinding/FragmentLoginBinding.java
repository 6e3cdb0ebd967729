/*
 * Holds the views of the login layout and builds that holder either by inflating the layout or by
 * looking up views in a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required view by id and fails with the name of the first id it cannot find, so a
 * binding is only returned with every field non-null.
 */
package eu.telmetix.shop.login.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_login.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, and the cast throws if the
     * root is any other type.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View statusBarSpacer;

    public final android.webkit.WebView viewLoginContent;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewLoginToolbar;

    public final eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderLogin;

    private FragmentLoginBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View statusBarSpacer, android.webkit.WebView viewLoginContent, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewLoginToolbar, eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderLogin) {
        this.rootView = rootView;
        this.statusBarSpacer = statusBarSpacer;
        this.viewLoginContent = viewLoginContent;
        this.viewLoginToolbar = viewLoginToolbar;
        this.viewLoaderLogin = viewLoaderLogin;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the layout_ attributes on the layout's root are not applied
     * until the view is added somewhere.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToParent false, then adds the view by hand when asked. If
     * attachToParent is true, parent must be non-null or addView throws.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the four ids in order. The first one not found breaks out of the labelled block while
     * id still holds it, so the message names that id. For example, a layout without
     * view_login_toolbar fails on that id and never looks for view_loader_login.
     */
    public static FragmentLoginBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.status_bar_spacer;
            android.view.View statusBarSpacer = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpacer == null) {
                break missingId;
            }

            id = R.id.view_login_content;
            android.webkit.WebView viewLoginContent = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginContent == null) {
                break missingId;
            }

            id = R.id.view_login_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewLoginToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewLoginToolbar == null) {
                break missingId;
            }

            id = R.id.view_loader_login;
            eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderLogin = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderLogin == null) {
                break missingId;
            }

            return new FragmentLoginBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, statusBarSpacer, viewLoginContent, viewLoginToolbar, viewLoaderLogin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
