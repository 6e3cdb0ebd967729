package app.bindings;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationComponent;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for a ConstraintLayout that contains the bottom navigation, a ComposeView and a fragment
 * container; root is the returned view.
 */
public final class BottomNavigationBinding implements ViewBinding {
    public final BottomNavigationComponent bottomNavigation;
    public final ComposeView composeView;
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout root;

    public BottomNavigationBinding(ConstraintLayout root, BottomNavigationComponent bottomNavigation, ComposeView composeView, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.composeView = composeView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
