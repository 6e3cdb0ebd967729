/*
 * Gives the velra_vo_altavan screen typed references to a toolbar and three TextViews whose ids
 * name an address, a phone number and an e-mail. inflate builds the tree and passes its root to
 * bind, which resolves the four ids in declaration order and builds the binding only when all are
 * present. On the first absent id it throws with that id's resource name.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_velra_vo_altavan.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentVelraVoAltavanBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Held as a plain View, so code needing toolbar methods must cast it itself.
     */
    public final android.view.View velraVoAltavanToolbar;

    public final android.widget.TextView shoObmAddressTextview;

    public final android.widget.TextView shoObmPhoneTextview;

    public final android.widget.TextView shoObmEmailTextview;

    private FragmentVelraVoAltavanBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.view.View velraVoAltavanToolbar, android.widget.TextView shoObmAddressTextview, android.widget.TextView shoObmPhoneTextview, android.widget.TextView shoObmEmailTextview) {
        this.rootView = rootView;
        this.velraVoAltavanToolbar = velraVoAltavanToolbar;
        this.shoObmAddressTextview = shoObmAddressTextview;
        this.shoObmPhoneTextview = shoObmPhoneTextview;
        this.shoObmEmailTextview = shoObmEmailTextview;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentVelraVoAltavanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVelraVoAltavanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so root stays the layout's top view; addView below attaches
        // it only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_velra_vo_altavan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVelraVoAltavanBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.velra_vo_altavan_toolbar;
            android.view.View velraVoAltavanToolbar = ViewBindings.findChildViewById(rootView, id);
            if (velraVoAltavanToolbar == null) {
                break missingId;
            }

            id = R.id.sho_obm_address_textview;
            // The lookup result is cast to TextView at this assignment, so a view of another class
            // under this id throws ClassCastException instead of reaching the null check.
            android.widget.TextView shoObmAddressTextview = ViewBindings.findChildViewById(rootView, id);
            if (shoObmAddressTextview == null) {
                break missingId;
            }

            id = R.id.sho_obm_phone_textview;
            android.widget.TextView shoObmPhoneTextview = ViewBindings.findChildViewById(rootView, id);
            if (shoObmPhoneTextview == null) {
                break missingId;
            }

            id = R.id.sho_obm_email_textview;
            android.widget.TextView shoObmEmailTextview = ViewBindings.findChildViewById(rootView, id);
            if (shoObmEmailTextview == null) {
                break missingId;
            }

            // Only reached when all four lookups succeeded; the root is cast to ConstraintLayout
            // here.
            return new FragmentVelraVoAltavanBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, velraVoAltavanToolbar, shoObmAddressTextview, shoObmPhoneTextview, shoObmEmailTextview);
        }
        // id holds whichever lookup failed, for example sho_obm_phone_textview when the address
        // view was found but the phone view was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
