package productspecs

import android.widget.ImageView
import android.widget.TextView
import app.mvi.UiAction
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexAction
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexHeaderViewState
import images.loadImage

/**
 * One part of a composed product at the top of its specifications: its image and name, selected
 * while its specifications show; a tap sends [onAction] the part's selection.
 */
class ComposedProductHeaderItem(
    private val viewState: TelveVexHeaderViewState,
    private val onAction: (UiAction) -> Unit,
) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.view_composed_product_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        with(viewHolder.itemView) {
            requireViewById<TextView>(R.id.composed_product_header_name).text = viewState.productName
            requireViewById<ImageView>(R.id.composed_product_header_image).loadImage(viewState.productImageViewState.lowResUrl)
            isSelected = viewState.isSelected
            // Marked as the gallery marks its selected thumbnail.
            setBackgroundResource(if (viewState.isSelected) R.drawable.bg_thumbnail_border_selected else R.drawable.bg_thumbnail_border)
            setOnClickListener { onAction(TelveVexAction.SelectProduct(viewState.productId)) }
        }
    }

    override fun isSameAs(other: Item<*>): Boolean =
        other is ComposedProductHeaderItem && other.viewState.productId == viewState.productId

    override fun hasSameContentAs(other: Item<*>): Boolean =
        other is ComposedProductHeaderItem && other.viewState == viewState
}

/** The title of a category of a part's specifications. */
class ComposedProductCategoryTitle(private val title: String) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.view_composed_product_category_title

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).text = title
    }

    override fun hasSameContentAs(other: Item<*>): Boolean = other is ComposedProductCategoryTitle && other.title == title
}

/** The space after a category of a part's specifications. */
class ComposedProductSpacer : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.view_composed_product_spacer

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit

    override fun hasSameContentAs(other: Item<*>): Boolean = other is ComposedProductSpacer
}
