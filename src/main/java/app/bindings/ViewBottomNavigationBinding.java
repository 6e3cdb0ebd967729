/*
 * Wraps the bottom navigation layout, whose root is the bar itself. inflate builds it, and bind
 * casts that root to BottomNavigationView and stores the same object in both fields, with no
 * lookup by id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import eu.telmetix.shop.R;

/**
 * Binding for view_bottom_navigation, the content of BottomNavigationComponent: the bar itself,
 * which is also the root.
 */
public final class ViewBottomNavigationBinding implements ViewBinding {
    public final BottomNavigationView root;
    public final BottomNavigationView bottomNavigationView;

    public ViewBottomNavigationBinding(BottomNavigationView root, BottomNavigationView bottomNavigationView) {
        this.root = root;
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static ViewBottomNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBottomNavigationBinding bind(View root) {
        // No id lookup is done, so a layout whose root is not a BottomNavigationView fails here
        // with ClassCastException rather than with the missing-id exception of the other bindings.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) root;
        return new ViewBottomNavigationBinding(bottomNavigationView, bottomNavigationView);
    }
}
