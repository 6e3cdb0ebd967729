/*
 * Holds the ConstraintLayout root of the onboarding login layout and its confirm and skip
 * ComposeViews. bind requires both, checks confirm first, and throws naming the first absent id.
 * inflate creates the views unattached and adds the root to the parent only when asked.
 */
package eu.telmetix.shop.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_onboarding_login.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentOnboardingLoginBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final androidx.compose.ui.platform.ComposeView confirm;

    public final androidx.compose.ui.platform.ComposeView skip;

    private FragmentOnboardingLoginBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, androidx.compose.ui.platform.ComposeView confirm, androidx.compose.ui.platform.ComposeView skip) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.skip = skip;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root. With attachToParent true and a
        // null parent, addView below fails.
        View root = inflater.inflate(R.layout.fragment_onboarding_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingLoginBinding bind(View rootView) {
        int id;
        // If confirm is missing the block exits at once, so skip is not looked up and confirm's
        // name is reported.
        missingId: {
            id = R.id.confirm;
            androidx.compose.ui.platform.ComposeView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.skip;
            androidx.compose.ui.platform.ComposeView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise this cast throws a
            // ClassCastException.
            return new FragmentOnboardingLoginBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, confirm, skip);
        }
        // getResourceName yields the package-qualified name, so the message points at the layout's
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
