/*
 * Gives typed access to a submenu layout whose root is a ConstraintLayout holding a
 * ToolbarMolecule and a RecyclerView. Both inflate overloads end in bind, which looks up toolbar
 * and then list and throws for the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/fragment_my_coolblue_submenu.xml, as Android's build generates it from the layout: one field
 * per view with an id.
 */
public final class FragmentMyCoolblueSubmenuBinding implements ViewBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Declared as the design-system ToolbarMolecule, so a plain view under R.id.toolbar makes bind
     * throw ClassCastException rather than the missing-view error.
     */
    public final eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar;

    public final androidx.recyclerview.widget.RecyclerView list;

    private FragmentMyCoolblueSubmenuBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar, androidx.recyclerview.widget.RecyclerView list) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.list = list;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMyCoolblueSubmenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Example: inflate(inflater, recycler, false) returns a detached root carrying layout params
     * built from the recycler, and the caller adds it later. Passing true adds it at once through
     * addView.
     */
    public static FragmentMyCoolblueSubmenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_coolblue_submenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyCoolblueSubmenuBinding bind(View rootView) {
        int id;
        missingId: {
            // If toolbar is found but list is not, id has already moved on to R.id.list, so the
            // message names list. Because the lookups run in this order, the error reports the
            // first gap.
            id = R.id.toolbar;
            eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.list;
            androidx.recyclerview.widget.RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new FragmentMyCoolblueSubmenuBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, toolbar, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
