/*
 * Groups a ConstraintLayout root with the accessory header, a RecyclerView and a toolbar into one
 * view binding, so callers reach the child views through the public fields and the whole layout
 * through getRoot.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.presentation.search.accessories.AccessoryHeaderOrganism;

import androidx.viewbinding.ViewBinding;

public final class AccessoryHeaderBinding implements ViewBinding {
    public final AccessoryHeaderOrganism accessoryHeader;
    public final RecyclerView recyclerView;
    public final ConstraintLayout root;
    public final ToolbarMolecule toolbar;

    /**
     * The parameter order (root, list, header, toolbar) differs from the order of the field
     * declarations, and since arguments are positional, callers must pass them in this order.
     */
    public AccessoryHeaderBinding(ConstraintLayout root, RecyclerView recyclerView, AccessoryHeaderOrganism accessoryHeader, ToolbarMolecule toolbar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.accessoryHeader = accessoryHeader;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
