package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Sets [decoration] as the list's only item decoration: one added before (a view bound again) is
 * removed first, so the spacing is not applied twice.
 */
fun RecyclerView.applyItemDecoration(decoration: RecyclerView.ItemDecoration) {
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    addItemDecoration(decoration)
}

/** The same as [applyItemDecoration], under the name the full-screen gallery's thumbnails give it. */
fun RecyclerView.clearItemDecorations(decoration: RecyclerView.ItemDecoration) = applyItemDecoration(decoration)
