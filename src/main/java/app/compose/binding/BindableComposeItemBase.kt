package app.compose.binding

import a3.q4_2
import android.view.View
import androidx.compose.ui.platform.ComposeView
import eu.telmetix.shop.R
import d50.ComposeViewBinding

abstract class BindableComposeItemBase: ms.a_2() {
    
    /**
     * Every subclass shares this one layout.
     */
    final override fun i(): Int = R.layout.item_bindable_compose

    final override fun k(): Boolean = false

    /**
     * The inflated root must be a ComposeView, or the cast throws. The composition strategy is set
     * once, when the binding is created.
     */
    final override fun q(view: View): w7.a_2 {
        return (view as ComposeView).run {
            ComposeViewBinding(this).also {
                setViewCompositionStrategy(
                    q4_2.b_2.a
                )
            }
        }
    }
}
