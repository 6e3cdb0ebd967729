// Stand-in for Groupie's viewbinding GroupieViewHolder (com.xwray:groupie-viewbinding, served by no
// registry): a view holder that carries the item's view binding.
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
