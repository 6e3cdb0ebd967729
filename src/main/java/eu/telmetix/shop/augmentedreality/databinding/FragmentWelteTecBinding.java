/*
 * Binds the surface choice layout's close icon, disclaimer text, and two Compose button hosts for
 * horizontal and vertical, under a ConstraintLayout root. bind requires six views to exist,
 * including a buttons description and an image, but keeps only four in fields. Those two are
 * checked for presence and then dropped. Unlike the other bindings, the constructor is public, so
 * a binding can also be built from views obtained elsewhere.
 */
package eu.telmetix.shop.augmentedreality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_choose_surface.xml, as Android's build generates it from the layout: one field
 * per view with an id that its callers keep, under the names the surface choice's fragment reads (view_buttons_description, view_choose_surface_image only checked). The constructor takes the views in the order its callers pass them.
 */
public final class FragmentWelteTecBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public final android.widget.ImageView closeIcon;

    public final android.widget.TextView disclaimer;

    public final androidx.compose.ui.platform.ComposeView horizontalButton;

    public final androidx.compose.ui.platform.ComposeView verticalButton;

    /**
     * The arguments are stored as given, without the lookups that bind performs.
     */
    public FragmentWelteTecBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView closeIcon, android.widget.TextView disclaimer, androidx.compose.ui.platform.ComposeView horizontalButton, androidx.compose.ui.platform.ComposeView verticalButton) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.disclaimer = disclaimer;
        this.horizontalButton = horizontalButton;
        this.verticalButton = verticalButton;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWelteTecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_choose_surface with attachToRoot false, so bind receives the layout's own
     * root. Attaching, when asked, needs a non-null parent.
     */
    public static FragmentWelteTecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_surface, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWelteTecBinding bind(View rootView) {
        int id;
        missingId: {
            // This lookup and the next only check that the view exists. Their views are not passed
            // to the constructor and can't be reached from the binding.
            id = R.id.view_buttons_description;
            android.widget.TextView viewButtonsDescription = ViewBindings.findChildViewById(rootView, id);
            if (viewButtonsDescription == null) {
                break missingId;
            }

            id = R.id.view_choose_surface_image;
            android.widget.ImageView viewChooseSurfaceImage = ViewBindings.findChildViewById(rootView, id);
            if (viewChooseSurfaceImage == null) {
                break missingId;
            }

            // The camera permission binding uses the same id, view_close_icon. The lookup searches
            // only under rootView, so each layout finds its own view.
            id = R.id.view_close_icon;
            android.widget.ImageView viewCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseIcon == null) {
                break missingId;
            }

            id = R.id.view_disclaimer;
            android.widget.TextView viewDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (viewDisclaimer == null) {
                break missingId;
            }

            id = R.id.view_horizontal_button;
            androidx.compose.ui.platform.ComposeView viewHorizontalButton = ViewBindings.findChildViewById(rootView, id);
            if (viewHorizontalButton == null) {
                break missingId;
            }

            id = R.id.view_vertical_button;
            androidx.compose.ui.platform.ComposeView viewVerticalButton = ViewBindings.findChildViewById(rootView, id);
            if (viewVerticalButton == null) {
                break missingId;
            }

            // The four kept views go in constructor order: close icon, disclaimer, horizontal,
            // vertical. Six views were found, four are stored.
            return new FragmentWelteTecBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, viewCloseIcon, viewDisclaimer, viewHorizontalButton, viewVerticalButton);
        }
        // When view_choose_surface_image is missing, the message names it even though the binding
        // would never expose it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
