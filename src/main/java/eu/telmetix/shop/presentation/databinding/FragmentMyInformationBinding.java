/*
 * Binds fragment_my_information, exposing its root ConstraintLayout together with a
 * ToolbarMolecule, a WebView and a LoaderAtom. inflate builds the view tree and passes it to bind.
 * bind looks up the three views in order and either returns a fully populated instance or throws
 * NullPointerException naming the first id it could not find.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_my_information.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentMyInformationBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot with its concrete ConstraintLayout type.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule;

    public final android.webkit.WebView viewMyInformationWebView;

    public final eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderMyInformation;

    /**
     * Called only from bind after every view was found, so none of the public fields is ever null.
     */
    private FragmentMyInformationBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule, android.webkit.WebView viewMyInformationWebView, eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderMyInformation) {
        this.rootView = rootView;
        this.viewToolbarMolecule = viewToolbarMolecule;
        this.viewMyInformationWebView = viewMyInformationWebView;
        this.viewLoaderMyInformation = viewLoaderMyInformation;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMyInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root; attachToParent instead triggers a separate addView,
     * which requires a non-null parent.
     */
    public static FragmentMyInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyInformationBinding bind(View rootView) {
        int id;
        missingId: {
            // Lookups run in the order toolbar, WebView, loader. id always holds the id currently
            // being searched, which is what the error path reads after a break.
            id = R.id.view_toolbar_molecule;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule viewToolbarMolecule = ViewBindings.findChildViewById(rootView, id);
            if (viewToolbarMolecule == null) {
                break missingId;
            }

            id = R.id.view_my_information_web_view;
            android.webkit.WebView viewMyInformationWebView = ViewBindings.findChildViewById(rootView, id);
            if (viewMyInformationWebView == null) {
                break missingId;
            }

            id = R.id.view_loader_my_information;
            eu.telmetix.designsystem.atoms.loader.LoaderAtom viewLoaderMyInformation = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderMyInformation == null) {
                break missingId;
            }

            // The cast requires the inflated root itself to be a ConstraintLayout.
            return new FragmentMyInformationBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewToolbarMolecule, viewMyInformationWebView, viewLoaderMyInformation);
        }
        // Turns the missing numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
