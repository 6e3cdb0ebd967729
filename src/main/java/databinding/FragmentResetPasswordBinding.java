/*
 * Binds the reset-password fragment layout to three typed fields under a ConstraintLayout root: a
 * toolbar, a WebView and a loader. inflate builds the view tree and hands it to bind, which checks
 * the three ids in declaration order. A missing id ends in a NullPointerException naming it, and a
 * view of the wrong class ends in a ClassCastException, so no partly filled binding is returned.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_reset_password.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewResetPasswordToolbar;

    public final android.webkit.WebView viewResetPasswordContent;

    /**
     * LoaderAtom comes from the design system. The view under view_reset_password_loader must be
     * that class or a subclass.
     */
    public final eu.telmetix.designsystem.atoms.loader.LoaderAtom viewResetPasswordLoader;

    private FragmentResetPasswordBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewResetPasswordToolbar, android.webkit.WebView viewResetPasswordContent, eu.telmetix.designsystem.atoms.loader.LoaderAtom viewResetPasswordLoader) {
        this.rootView = rootView;
        this.viewResetPasswordToolbar = viewResetPasswordToolbar;
        this.viewResetPasswordContent = viewResetPasswordContent;
        this.viewResetPasswordLoader = viewResetPasswordLoader;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must place getRoot() in a
     * hierarchy itself.
     */
    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentResetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView, so rootView must be a ViewGroup. A
     * bare View has no children, so the first lookup returns null and the error names
     * view_reset_password_toolbar.
     */
    public static FragmentResetPasswordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_reset_password_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewResetPasswordToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewResetPasswordToolbar == null) {
                break missingId;
            }

            id = R.id.view_reset_password_content;
            android.webkit.WebView viewResetPasswordContent = ViewBindings.findChildViewById(rootView, id);
            if (viewResetPasswordContent == null) {
                break missingId;
            }

            id = R.id.view_reset_password_loader;
            eu.telmetix.designsystem.atoms.loader.LoaderAtom viewResetPasswordLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewResetPasswordLoader == null) {
                break missingId;
            }

            return new FragmentResetPasswordBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewResetPasswordToolbar, viewResetPasswordContent, viewResetPasswordLoader);
        }
        // getResourceName gives the package-qualified entry name. For example, when only the
        // loader is absent, the message reads "Missing required view with ID:
        // <package>:id/view_reset_password_loader".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
