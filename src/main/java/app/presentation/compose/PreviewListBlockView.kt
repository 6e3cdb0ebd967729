/*
 * Provides a ConstraintLayout that inflates the text-image-x block layout as its child, binds it,
 * and creates an empty Groupie adapter for callers to fill. onItemClick stays null until a caller
 * assigns a handler.
 */
package app.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.article.block.ArticleBlock.TextImageBlock
import databinding.PreviewListBinding
import eu.telmetix.shop.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.GroupAdapter

class PreviewListBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: PreviewListBinding
    val adapter: GroupAdapter<GroupieViewHolder>

    var onItemClick: ((TextImageBlock) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.item_text_image_x_block, this, false)
        addView(view)

        binding = PreviewListBinding.bind(view)
        adapter = GroupAdapter()
    }
}
