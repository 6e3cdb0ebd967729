/*
 * Wraps a layout whose ConstraintLayout root holds one TextView with id view_pill, exposed as
 * viewPill. inflate builds the root without attaching it inside the inflater and passes it to
 * bind. bind requires that single child and throws a NullPointerException naming it when it is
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
 * View binding of res/layout/merge_ar_tv_size.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class MergeArTvSizeBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.TextView viewPill;

    private MergeArTvSizeBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView viewPill) {
        this.rootView = rootView;
        this.viewPill = viewPill;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static MergeArTvSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated on its own and later cast to ConstraintLayout in bind. The parent
     * supplies layout params only, and attaching needs a non-null parent.
     */
    public static MergeArTvSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merge_ar_tv_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MergeArTvSizeBinding bind(View rootView) {
        int id;
        // With a single lookup, id is always R.id.view_pill on a break, so the error message
        // always names that view.
        missingId: {
            id = R.id.view_pill;
            android.widget.TextView viewPill = ViewBindings.findChildViewById(rootView, id);
            if (viewPill == null) {
                break missingId;
            }

            return new MergeArTvSizeBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewPill);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
