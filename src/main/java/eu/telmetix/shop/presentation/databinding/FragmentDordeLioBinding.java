/*
 * Binds a dorde lio layout to its root and seven required child views. Both inflate overloads
 * inflate R.layout.fragment_dorde_lio and pass the root to bind. bind fetches each id in
 * declaration order and stops at the first absence, throwing with that id's resource name. When
 * every lookup succeeds, the private constructor stores the views. Instances therefore exist only
 * with all seven fields set.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_dorde_lio.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentDordeLioBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ConstraintLayout before storing it here, so a different root
     * class throws ClassCastException.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.view.View dordeLioToolbar;

    public final android.view.View dordeLioButton;

    public final android.view.View itemReasonChangeLink;

    public final android.view.View loader;

    public final android.view.View factSlogan;

    /**
     * The only child typed as TextView; bind casts the view found under
     * dorde_lio_reason_description to TextView, so it must be one.
     */
    public final android.widget.TextView dordeLioReasonDescription;

    public final android.view.View dordeLioLorveTec;

    private FragmentDordeLioBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View dordeLioToolbar, android.view.View dordeLioButton, android.view.View itemReasonChangeLink, android.view.View loader, android.view.View factSlogan, android.widget.TextView dordeLioReasonDescription, android.view.View dordeLioLorveTec) {
        this.rootView = rootView;
        this.dordeLioToolbar = dordeLioToolbar;
        this.dordeLioButton = dordeLioButton;
        this.itemReasonChangeLink = itemReasonChangeLink;
        this.loader = loader;
        this.factSlogan = factSlogan;
        this.dordeLioReasonDescription = dordeLioReasonDescription;
        this.dordeLioLorveTec = dordeLioLorveTec;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, producing a detached root with no parent-based layout
     * params.
     */
    public static FragmentDordeLioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDordeLioBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false, even when a parent is given, keeps attaching under
        // this method's control. When attachToParent is true, parent cannot be null.
        View root = inflater.inflate(R.layout.fragment_dorde_lio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDordeLioBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup so the code after this labelled block knows which
        // one failed. For example, if loader is missing, dorde_lio_toolbar, dorde_lio_button and
        // item_reason_change_link pass, the break happens with id equal to R.id.loader, and
        // fact_slogan and the rest are never searched.
        missingId: {
            id = R.id.dorde_lio_toolbar;
            android.view.View dordeLioToolbar = ViewBindings.findChildViewById(rootView, id);
            if (dordeLioToolbar == null) {
                break missingId;
            }

            id = R.id.dorde_lio_button;
            android.view.View dordeLioButton = ViewBindings.findChildViewById(rootView, id);
            if (dordeLioButton == null) {
                break missingId;
            }

            id = R.id.item_reason_change_link;
            android.view.View itemReasonChangeLink = ViewBindings.findChildViewById(rootView, id);
            if (itemReasonChangeLink == null) {
                break missingId;
            }

            id = R.id.loader;
            android.view.View loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.fact_slogan;
            android.view.View factSlogan = ViewBindings.findChildViewById(rootView, id);
            if (factSlogan == null) {
                break missingId;
            }

            id = R.id.dorde_lio_reason_description;
            android.widget.TextView dordeLioReasonDescription = ViewBindings.findChildViewById(rootView, id);
            if (dordeLioReasonDescription == null) {
                break missingId;
            }

            // Final lookup; passing it leads straight to the constructor call.
            id = R.id.dorde_lio_lorve_tec;
            android.view.View dordeLioLorveTec = ViewBindings.findChildViewById(rootView, id);
            if (dordeLioLorveTec == null) {
                break missingId;
            }

            // Argument order mirrors the parameter list. Six parameters share the type View, so a
            // reordering would compile and still mismatch the fields.
            return new FragmentDordeLioBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, dordeLioToolbar, dordeLioButton, itemReasonChangeLink, loader, factSlogan, dordeLioReasonDescription, dordeLioLorveTec);
        }
        // Reached only through a break, so id is always the one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
