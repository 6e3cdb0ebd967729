/*
 * Binds the text_and_image_content_layout layout: a ConstraintLayout root holding title and
 * description TextViews and an ImageView. Both inflate overloads inflate without attaching,
 * optionally add the root to parent, and then call bind. bind looks up title, description and
 * image in that order and throws on the first id it cannot find. A binding is returned only when
 * all three exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/text_and_image_content_layout.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class TextAndImageContentLayoutBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView title;

    public final android.widget.TextView description;

    public final android.widget.ImageView image;

    private TextAndImageContentLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title, android.widget.TextView description, android.widget.ImageView image) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
        this.image = image;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextAndImageContentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextAndImageContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root parent's layout parameters.
        // Attaching happens only in addView below, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.text_and_image_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextAndImageContentLayoutBinding bind(View rootView) {
        // Example: if title and description are found but image is not, id still equals R.id.image
        // when the block is left by break. The exception then names that resource.
        int id;
        missingId: {
            id = R.id.title;
            // Assigned as a TextView, so a view of another class under title throws
            // ClassCastException.
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast runs last, so a root that is not a ConstraintLayout fails with
            // ClassCastException only after all three lookups pass.
            return new TextAndImageContentLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title, description, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
