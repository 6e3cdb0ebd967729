package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_ar_loader.xml, as Android's build generates it from the layout: one field
 * per view with an id that its callers keep (view_atom_loader only checked). The constructor takes the views in the order its callers pass them.
 */
public final class ArLoaderBinding implements ViewBinding {
    private final android.view.View rootView;

    public final android.widget.TextView viewLoaderText;

    public ArLoaderBinding(android.view.View rootView, android.widget.TextView viewLoaderText) {
        this.rootView = rootView;
        this.viewLoaderText = viewLoaderText;
    }

    @Override
    public android.view.View getRoot() {
        return rootView;
    }

    public static ArLoaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_ar_loader, parent);
        return bind(parent);
    }

    public static ArLoaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_atom_loader;
            eu.telmetix.designsystem.atoms.loader.LoaderAtom viewAtomLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewAtomLoader == null) {
                break missingId;
            }

            id = R.id.view_loader_text;
            android.widget.TextView viewLoaderText = ViewBindings.findChildViewById(rootView, id);
            if (viewLoaderText == null) {
                break missingId;
            }

            return new ArLoaderBinding(rootView, viewLoaderText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
