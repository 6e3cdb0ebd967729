/*
 * Wraps a list layout with a RecyclerView and a TextView title under a ConstraintLayout root.
 * inflate builds the root unattached and passes it to bind, which requires both children and
 * throws a NullPointerException naming the first one absent. The constructor is public, so a
 * binding can also be built from views obtained elsewhere, without bind's checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/preview_list.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class PreviewListBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.recyclerview.widget.RecyclerView list;

    public final android.widget.TextView title;

    /**
     * Nothing here checks the arguments; views passed in directly are stored as they are, null
     * included.
     */
    public PreviewListBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView title) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static PreviewListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent provides layout params only. The addView below needs a non-null parent when
     * attachToParent is true.
     */
    public static PreviewListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PreviewListBinding bind(View rootView) {
        int id;
        // list is checked first, then title; on a break, id still holds the one that failed.
        missingId: {
            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PreviewListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, list, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
