/*
 * Binds the view_text_content layout's ConstraintLayout root and two TextViews, exposed as title
 * and body. The public constructor accepts those views directly. The inflate overloads build the
 * layout detached, optionally add it to parent, and call bind. bind finds both views and throws if
 * either one is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_text_content.xml, as Android's build generates it from the layout: one field
 * per view with an id. The constructor takes the views in the order its callers pass them.
 */
public final class TextContentBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView title;

    public final android.widget.TextView body;

    /**
     * Takes the views as given without checks, so a direct caller can store nulls that bind would
     * never produce.
     */
    public TextContentBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title, android.widget.TextView body) {
        this.rootView = rootView;
        this.title = title;
        this.body = body;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static TextContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only lends layout parameters here; attaching is done by addView, which needs a
     * non-null parent when attachToParent is true.
     */
    public static TextContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_text_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextContentBinding bind(View rootView) {
        // R.id.description is looked up before R.id.title, so when both are absent the exception
        // names description.
        int id;
        missingId: {
            id = R.id.description;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root cast throws ClassCastException
            // for any class other than ConstraintLayout.
            return new TextContentBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, title, body);
        }
        // Resolves the id left in id at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
