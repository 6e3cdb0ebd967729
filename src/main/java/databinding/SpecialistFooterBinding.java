/*
 * Wraps the specialist_footer layout's ConstraintLayout root; there are no child views to find.
 * inflate creates the root without attaching, adds it to parent when asked, and passes it to bind.
 * bind rejects null and casts the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/specialist_footer.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class SpecialistFooterBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private SpecialistFooterBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static SpecialistFooterBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root has no layout parameters from a container until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    public static SpecialistFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true and then calling addView would give the root a parent
        // twice, so attaching is left to addView alone.
        View root = inflater.inflate(R.layout.specialist_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpecialistFooterBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root view is not a ConstraintLayout.
        return new SpecialistFooterBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
