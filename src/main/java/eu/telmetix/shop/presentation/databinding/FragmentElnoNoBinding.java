/*
 * Binds the elno no layout to its ConstraintLayout root and two required child views. inflate
 * builds R.layout.fragment_elno_no and defers to bind, which throws naming the first id it cannot
 * find.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_elno_no.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentElnoNoBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Assigned only after bind has checked it against null, so it is never null in a built
     * instance.
     */
    public final android.view.View toolbar;

    public final android.view.View viewContent;

    private FragmentElnoNoBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View toolbar, android.view.View viewContent) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewContent = viewContent;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    public static FragmentElnoNoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentElnoNoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflation and done by addView below, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_elno_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentElnoNoBinding bind(View rootView) {
        int id;
        // The toolbar is checked first; if it is missing, id stays at R.id.toolbar and
        // view_content is not looked up at all.
        missingId: {
            id = R.id.toolbar;
            android.view.View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_content;
            android.view.View viewContent = ViewBindings.findChildViewById(rootView, id);
            if (viewContent == null) {
                break missingId;
            }

            return new FragmentElnoNoBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, viewContent);
        }
        // Looks up the full name of the id that failed, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
