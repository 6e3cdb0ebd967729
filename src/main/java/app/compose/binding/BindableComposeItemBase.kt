/*
 * Gives Groupie items a Compose host. Each item inflates one fixed layout, casts its root to
 * ComposeView and wraps it as the item's view binding.
 */
package app.compose.binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.xwray.groupie.viewbinding.BindableItem
import androidx.compose.ui.platform.ComposeView
import eu.telmetix.shop.R
import d50.ComposeViewBinding
import androidx.compose.ui.platform.ViewCompositionStrategy

abstract class BindableComposeItemBase: BindableItem<ViewBinding>() {
    
    final override fun getLayout(): Int = R.layout.item_bindable_compose

    /**
     * Returning false stops the adapter from reusing these item views for other items.
     */
    final override fun isRecyclable(): Boolean = false

    final override fun initializeViewBinding(view: View): ViewBinding {
        // The cast throws unless the layout's root view is a ComposeView.
        return (view as ComposeView).run {
            ComposeViewBinding(this).also {
                // The composition is disposed when the view tree's lifecycle is destroyed, not
                // when the view detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
            }
        }
    }
}
