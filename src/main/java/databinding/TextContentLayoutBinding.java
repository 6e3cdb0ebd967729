/*
 * Binds the text_content_layout layout: a ConstraintLayout root with a title and a description
 * TextView. The inflate overloads inflate without attaching, add the root to parent when asked,
 * and call bind. bind finds title, then description, and throws, naming the first id it cannot
 * find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/text_content_layout.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class TextContentLayoutBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView title;

    public final android.widget.TextView description;

    private TextContentLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title, android.widget.TextView description) {
        this.rootView = rootView;
        this.title = title;
        this.description = description;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextContentLayoutBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    public static TextContentLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the root is attached only by the addView below. That call
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.text_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextContentLayoutBinding bind(View rootView) {
        int id;
        // Example: if title is missing, the break happens at once with id equal to R.id.title, and
        // description is never looked up.
        missingId: {
            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.description;
            // Assigned as a TextView, so a view of another class under description throws
            // ClassCastException.
            android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // Both fields are non-null here. A root that is not a ConstraintLayout throws
            // ClassCastException at this cast.
            return new TextContentLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title, description);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
