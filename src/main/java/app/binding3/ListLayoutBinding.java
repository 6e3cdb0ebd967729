/*
 * Keeps a root ConstraintLayout and a RecyclerView together for one layout. Both fields are set
 * once in the constructor, and getRoot returns the root, not the list.
 */
package app.binding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListLayoutBinding  implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public ListLayoutBinding(ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
