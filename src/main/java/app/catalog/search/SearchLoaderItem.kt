/*
 * Provides a Groupie list row for the search loader layout. The row is bound through
 * DualLoaderBinding, which makes the second loader visible.
 */
package app.catalog.search

import android.view.View
import app.bindings.DualLoaderBinding
import eu.telmetix.shop.R
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class SearchLoaderItem : BindableItem() {
    override fun getLayout(): Int = R.layout.item_search_loader

    override fun isSameAs(item: Item<*>?): Boolean {
        // Any two loader items count as the same, so diffing treats them as one row.
        return item is SearchLoaderItem
    }

    override fun bind(binding: ViewBinding?, position: Int) {
        val loaderBinding = binding as DualLoaderBinding
        loaderBinding.secondLoader.setVisible(true)
    }

    override fun initializeViewBinding(view: View): ViewBinding {
        return DualLoaderBinding.bind(view)
    }

    companion object {
        /**
         * A shared single instance that can be reused instead of creating new items.
         */
        val instance = SearchLoaderItem()
    }
}
