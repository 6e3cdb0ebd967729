/*
 * Inflates fragment_language_and_country, or takes a root that already exists, and exposes its
 * toolbar molecule and a RecyclerView. Both inflate overloads end in bind. bind looks up
 * view_language_toolbar and then view_language_content, and throws NullPointerException naming the
 * first one it cannot find. Once both are found, it casts the root to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_language_and_country.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentLanguageAndCountryBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * A design-system toolbar component, found by the id view_language_toolbar.
     */
    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewLanguageToolbar;

    /**
     * The list view found by the id view_language_content.
     */
    public final androidx.recyclerview.widget.RecyclerView viewLanguageContent;

    private FragmentLanguageAndCountryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewLanguageToolbar, androidx.recyclerview.widget.RecyclerView viewLanguageContent) {
        this.rootView = rootView;
        this.viewLanguageToolbar = viewLanguageToolbar;
        this.viewLanguageContent = viewLanguageContent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the view is detached and gets no container layout params.
     */
    public static FragmentLanguageAndCountryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLanguageAndCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent can still supply layout params; when
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_language_and_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLanguageAndCountryBinding bind(View rootView) {
        int id;
        missingId: {
            // If the toolbar is missing, id keeps this value and the content list is never looked
            // up.
            id = R.id.view_language_toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewLanguageToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewLanguageToolbar == null) {
                break missingId;
            }

            // Reached only after the toolbar is found; if this lookup fails, the message names
            // view_language_content.
            id = R.id.view_language_content;
            androidx.recyclerview.widget.RecyclerView viewLanguageContent = ViewBindings.findChildViewById(rootView, id);
            if (viewLanguageContent == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentLanguageAndCountryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewLanguageToolbar, viewLanguageContent);
        }
        // getResourceName converts the id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
