/*
 * Provides a ConstraintLayout that hosts the specialist footer layout along with its binding and
 * an empty Groupie adapter. onClick stays null until a caller assigns a link handler.
 */
package app.presentation.compose

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import article.ArticleLink
import databinding.SpecialistFooterBinding
import eu.telmetix.shop.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.GroupAdapter

class SpecialistFooterBlockView(context: Context) : ConstraintLayout(context, null, 0) {
    val binding: SpecialistFooterBinding
    val adapter: GroupAdapter<GroupieViewHolder>

    var onClick: ((ArticleLink) -> Unit)? = null

    init {
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.item_specialist_footer_block, this, false)
            .also { addView(it) }

        binding = SpecialistFooterBinding.bind(view)
        adapter = GroupAdapter()
    }
}
