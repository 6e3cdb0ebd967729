/*
 * Groups a LinearLayout root with its RecyclerView and ToolbarMolecule so a screen can reach both
 * without lookups. getRoot returns the LinearLayout.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;

import androidx.viewbinding.ViewBinding;

public final class ToolbarListBinding  implements ViewBinding {

    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ToolbarMolecule toolbar;

    /**
     * Arguments are stored as given. Note that the list comes before the toolbar in the parameter
     * order.
     */
    public ToolbarListBinding(LinearLayout rootLayout,
                              RecyclerView recyclerView,
                              ToolbarMolecule toolbar) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
