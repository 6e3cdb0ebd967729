/*
 * Wraps the preview layout, exposing three children looked up by id as plain View fields on a
 * ConstraintLayout root. inflate builds the root without attaching it inside the inflater and
 * hands it to bind. bind checks adapter, image and title in that order and throws on the first one
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/preview.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class PreviewBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * All three fields are declared as View, so widget-specific calls on them need a cast where
     * they are used.
     */
    public final android.view.View adapter;

    public final android.view.View image;

    public final android.view.View title;

    private PreviewBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View adapter, android.view.View image, android.view.View title) {
        this.rootView = rootView;
        this.adapter = adapter;
        this.image = image;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static PreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach false keeps the returned view as the layout root that bind needs.
     * attachToParent true requires a non-null parent.
     */
    public static PreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreviewBinding bind(View rootView) {
        int id;
        // id tracks the current lookup, so the error names the first missing child. For example,
        // it ends in :id/image when adapter resolves but image does not.
        missingId: {
            id = R.id.adapter;
            android.view.View adapter = ViewBindings.findChildViewById(rootView, id);
            if (adapter == null) {
                break missingId;
            }

            id = R.id.image;
            android.view.View image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.title;
            android.view.View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new PreviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, adapter, image, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
