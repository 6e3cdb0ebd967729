/*
 * Inflates item_more_logout into this ConstraintLayout and wraps its logout button in
 * MyAccountLogoutBinding; if the button is absent, construction fails with a NullPointerException
 * naming the button's resource.
 */
package eu.telmetix.shop.presentation.gartatec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.MyAccountLogoutBinding
import eu.telmetix.shop.R
import util.ViewFinder

class GartaTecItemLogout(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    val binding: MyAccountLogoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.item_more_logout, this, true)
        val logoutButton = ViewFinder.findChildViewById(this, R.id.more_tab_logout_button) as ComposeView?
        if (logoutButton == null) {
            val resourceName = resources.getResourceName(R.id.more_tab_logout_button)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // This line is reached only after the null check, so the binding never holds a missing
        // button.
        binding = MyAccountLogoutBinding(this, logoutButton)
    }
}
