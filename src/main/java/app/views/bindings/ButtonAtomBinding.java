/*
 * Binds the button atom's merged layout: the atom itself is the root, and its text, image and
 * loader children are looked up by id and kept as public fields. inflate merges the layout into
 * the given parent and then binds that parent, so the parent must be the ButtonAtom. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.views.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.designsystem.atoms.button.ButtonAtom;
import eu.telmetix.designsystem.atoms.button.LoadingView;
import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_atom_button.xml, merged into the button atom itself.
 */
public final class ButtonAtomBinding implements ViewBinding {
    public final ButtonAtom button;
    public final TextView atomButtonText;
    public final ImageView atomButtonImage;
    public final LoadingView atomButtonLoader;

    public ButtonAtomBinding(ButtonAtom button, TextView atomButtonText, ImageView atomButtonImage, LoadingView atomButtonLoader) {
        this.button = button;
        this.atomButtonText = atomButtonText;
        this.atomButtonImage = atomButtonImage;
        this.atomButtonLoader = atomButtonLoader;
    }

    @Override
    public final View getRoot() {
        return this.button;
    }

    /**
     * A merge layout has no root of its own, so a parent is required to receive its children.
     */
    public static ButtonAtomBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.merge_atom_button, parent);
        return bind(parent);
    }

    public static ButtonAtomBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.atom_button_text;
            TextView atomButtonText = ViewBindings.findChildViewById(rootView, id);
            if (atomButtonText == null) {
                break missingId;
            }

            id = R.id.atom_button_image;
            ImageView atomButtonImage = ViewBindings.findChildViewById(rootView, id);
            if (atomButtonImage == null) {
                break missingId;
            }

            id = R.id.atom_button_loader;
            LoadingView atomButtonLoader = ViewBindings.findChildViewById(rootView, id);
            if (atomButtonLoader == null) {
                break missingId;
            }

            // The cast assumes rootView is the ButtonAtom that the layout was merged into.
            return new ButtonAtomBinding((ButtonAtom) rootView, atomButtonText, atomButtonImage, atomButtonLoader);
        }
        // id still holds the lookup that failed. For example, with the text and image found but no
        // loader, it names atom_button_loader.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
