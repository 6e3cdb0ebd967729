/*
 * Groups a ConstraintLayout root, a RecyclerView and a toolbar molecule so callers reach each view
 * through a final field instead of repeated lookups.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;

public final class ConstraintToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView list;

    public final ToolbarMolecule toolbar;

    public ConstraintToolbarBinding(final ConstraintLayout view, final RecyclerView recyclerView, final ToolbarMolecule toolbarMolecule) {
        rootLayout = view;
        list = recyclerView;
        toolbar = toolbarMolecule;
    }


    /**
     * Returns the constraint layout passed as the first constructor argument, which stands for the
     * whole layout's view.
     */
    @Override
    public View getRoot() {
        return rootLayout;
    }

}
