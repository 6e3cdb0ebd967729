/*
 * Bundles a ConstraintLayout root with its RecyclerView list and toolbar molecule, storing each
 * reference from the constructor unchanged.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;

public final class ConstraintRecyclerBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView list;

    public final ToolbarMolecule toolbar;

    /**
     * Argument order is root, list, toolbar; each maps to the field of the matching type, and
     * getRoot returns the first argument.
     */
    public ConstraintRecyclerBinding(final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final ToolbarMolecule toolbarMolecule) {
        rootLayout = constraintLayout;
        list = recyclerView;
        toolbar = toolbarMolecule;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

    
}
