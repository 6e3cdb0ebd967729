/*
 * Inflates fragment_installation_service_explanation_overlay and wraps only its root. No child
 * views are bound, so bind just rejects null and casts the root to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_installation_service_explanation_overlay.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentInstallationServiceExplanationOverlayBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private FragmentInstallationServiceExplanationOverlayBinding(androidx.constraintlayout.widget.ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the view is neither attached nor given container layout params.
     */
    public static FragmentInstallationServiceExplanationOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentInstallationServiceExplanationOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, and the view is added only when attachToParent is true; a
        // true flag with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_installation_service_explanation_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentInstallationServiceExplanationOverlayBinding bind(View rootView) {
        // With no ids to look up, this explicit check is the only validation bind performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentInstallationServiceExplanationOverlayBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView);
    }
}
