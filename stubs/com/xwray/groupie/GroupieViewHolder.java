// Stand-in for Groupie's GroupieViewHolder (com.xwray:groupie, served by no registry): the view
// holder of an Item, which remembers the item bound to it.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    private Item item;

    public GroupieViewHolder(View rootView) {
        super(rootView);
    }

    @SuppressWarnings("unchecked")
    void bind(Item item, int position, List<Object> payloads, OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null) {
            itemView.setOnClickListener(view -> onItemClickListener.onItemClick(this.item, view));
        }
        item.bind(this, position, payloads);
    }

    @SuppressWarnings("unchecked")
    void unbind() {
        if (item != null) {
            item.unbind(this);
            item = null;
        }
    }

    public Item getItem() {
        return item;
    }

    public View getRoot() {
        return itemView;
    }
}
