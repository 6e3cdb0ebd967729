/*
 * Compose item whose bind sets the ComposeView content to renderItem, passing the adapter position
 * as the index.
 */
package app.compose.binding

import androidx.compose.runtime.Composable
import androidx.viewbinding.ViewBinding
import d50.ComposeViewBinding

abstract class ComposeBindableItem: BindableComposeItemBase() {

    final override fun bind(viewBinding: ViewBinding, position: Int) {
        (viewBinding as ComposeViewBinding)
            .composeView
            .setContent {
                renderItem(position)
            }
    }

    @Composable
    abstract fun renderItem(index: Int)
}
