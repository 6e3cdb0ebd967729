/*
 * Inflates facets_detail, or takes a root that already exists, and exposes its recycler_view. Both
 * inflate overloads end in bind. bind requires recycler_view to be present and casts the root to
 * ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/facets_detail.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FacetsDetailBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The field is typed as a plain View, so a caller must cast it before using any list-specific
     * methods.
     */
    public final android.view.View recyclerView;

    private FacetsDetailBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent the view is not attached and gets no container layout params.
     */
    public static FacetsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FacetsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.facets_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FacetsDetailBinding bind(View rootView) {
        int id;
        missingId: {
            // If recycler_view is absent, id keeps this value and the exception below names it.
            id = R.id.recycler_view;
            android.view.View recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FacetsDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView);
        }
        // getResourceName returns the full "package:type/entry" form, which is what appears after
        // the message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
