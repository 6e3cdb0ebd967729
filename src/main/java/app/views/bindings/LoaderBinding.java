/*
 * Ties the image and text children of the loader layout to a LoaderAtom root. inflate merges the
 * layout into the parent and then binds that same parent, which therefore has to be the
 * LoaderAtom. bind looks up both children by id and throws a NullPointerException naming the first
 * one it cannot find.
 */
package app.views.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.designsystem.atoms.loader.LoaderAtom;
import eu.telmetix.shop.R;

/**
 * View binding of res/layout/merge_atom_loader.xml, merged into the atom itself.
 */
public final class LoaderBinding implements ViewBinding {
    public final LoaderAtom loader;
    public final AppCompatImageView imageView;
    public final TextView textView;

    public LoaderBinding(LoaderAtom loader, AppCompatImageView imageView, TextView textView) {
        this.loader = loader;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.loader;
    }

    public static LoaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the inflated children are attached to it, which is where bind
        // searches for them.
        inflater.inflate(R.layout.merge_atom_loader, parent);
        return bind(parent);
    }

    public static LoaderBinding bind(View rootView) {
        int id;
        // id holds the id just looked up, so after a break it identifies the missing child; a
        // missing image gives atom_loader_image even if the text is also absent.
        missingId: {
            id = R.id.atom_loader_image;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.atom_loader_text;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new LoaderBinding((LoaderAtom) rootView, imageView, textView);
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
