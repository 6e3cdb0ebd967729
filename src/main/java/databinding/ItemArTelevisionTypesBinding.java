/*
 * Binds item_ar_television_types, a ConstraintLayout holding an image, a title and a description.
 * inflate turns the layout into views, and bind resolves view_image, view_title and
 * view_description in that order, throwing for the first one missing. Instances come only from
 * bind, since the constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/item_ar_television_types.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class ItemArTelevisionTypesBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Typed ImageView: a subclass under view_image is accepted, but another widget class gives
     * ClassCastException in bind.
     */
    public final android.widget.ImageView viewImage;

    public final android.widget.TextView viewTitle;

    public final android.widget.TextView viewDescription;

    private ItemArTelevisionTypesBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView viewImage, android.widget.TextView viewTitle, android.widget.TextView viewDescription) {
        this.rootView = rootView;
        this.viewImage = viewImage;
        this.viewTitle = viewTitle;
        this.viewDescription = viewDescription;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout_width and layout_height are not turned into layout
     * params. The caller must set them, or add the root to a parent that supplies default params.
     */
    public static ItemArTelevisionTypesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemArTelevisionTypesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ar_television_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemArTelevisionTypesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.view_image;
            android.widget.ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
            if (viewImage == null) {
                break missingId;
            }

            id = R.id.view_title;
            android.widget.TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewTitle == null) {
                break missingId;
            }

            // If view_image and view_title are found but view_description is absent, the break
            // leaves id at R.id.view_description and the thrown message names view_description.
            id = R.id.view_description;
            android.widget.TextView viewDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewDescription == null) {
                break missingId;
            }

            return new ItemArTelevisionTypesBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewImage, viewTitle, viewDescription);
        }
        // Runs only on failure, so the resource-name lookup adds no cost on the normal path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
