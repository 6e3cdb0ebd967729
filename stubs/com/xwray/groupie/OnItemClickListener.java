// Stand-in for Groupie's OnItemClickListener (com.xwray:groupie, served by no registry): told when
// a row of a GroupAdapter is clicked.
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(Item item, View view);
}
