/*
 * Binds the in-store screen's continue button and toolbar, both design-system views, under a
 * FrameLayout root. inflate inflates the layout unattached and hands its root to bind. bind
 * resolves the two ids in order and builds the binding only if both are found; otherwise it throws
 * with the missing id's name.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_in_the_store.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentInTheStoreBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;

    /**
     * The field is typed as the design system's ButtonAtom, so a plain button under
     * continue_button throws ClassCastException during bind.
     */
    public final eu.telmetix.designsystem.atoms.button.ButtonAtom continueButton;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar;

    public FragmentInTheStoreBinding(android.widget.FrameLayout rootView, eu.telmetix.designsystem.atoms.button.ButtonAtom continueButton, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentInTheStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInTheStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false returns the layout root itself; the optional manual addView
        // below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_in_the_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInTheStoreBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so at the throw it names the view that stopped the
        // chain. For example, if continue_button is found and toolbar is not, the message names
        // toolbar.
        missingId: {
            id = R.id.continue_button;
            eu.telmetix.designsystem.atoms.button.ButtonAtom continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // bind only accepts a root that is a FrameLayout; any other root type fails this cast.
            return new FragmentInTheStoreBinding((android.widget.FrameLayout) rootView, continueButton, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
