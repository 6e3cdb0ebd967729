/*
 * Builds a binding for the main activity layout by inflating it and looking up each child view by
 * id, so the activity can reach the navigation bar, snackbar host, fragment container and overlay
 * without lookups of its own. inflate feeds bind, which casts the inflated root and each lookup
 * result to the type it expects.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationComponent;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_main, a ConstraintLayout that contains the bottom navigation, a ComposeView
 * for the snackbar, the navigation host's fragment container and the theme overlay container;
 * root is the returned view.
 */
public final class BottomNavigationBinding implements ViewBinding {
    public final BottomNavigationComponent bottomNavigationComponent;
    public final ComposeView snackbar;
    public final FragmentContainerView navHostFragment;
    public final FrameLayout themingMainOverlayContainer;
    public final ConstraintLayout root;

    public BottomNavigationBinding(ConstraintLayout root, BottomNavigationComponent bottomNavigationComponent, ComposeView snackbar, FragmentContainerView navHostFragment, FrameLayout themingMainOverlayContainer) {
        this.root = root;
        this.bottomNavigationComponent = bottomNavigationComponent;
        this.snackbar = snackbar;
        this.navHostFragment = navHostFragment;
        this.themingMainOverlayContainer = themingMainOverlayContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflates activity_main, MainActivity's screen.
     */
    public static BottomNavigationBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's own root comes back unattached,
        // so the caller still has to set it as the content view, and no parent layout params are
        // applied to it.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static BottomNavigationBinding bind(View root) {
        // findViewById returns null for an id the layout lacks, which leaves that field null,
        // while a root that is not a ConstraintLayout, or a child of another type, throws
        // ClassCastException here.
        return new BottomNavigationBinding((ConstraintLayout) root,
                (BottomNavigationComponent) root.findViewById(R.id.bottomNavigationComponent),
                (ComposeView) root.findViewById(R.id.snackbar),
                (FragmentContainerView) root.findViewById(R.id.nav_host_fragment),
                (FrameLayout) root.findViewById(R.id.theming_main_overlay_container));
    }
}
