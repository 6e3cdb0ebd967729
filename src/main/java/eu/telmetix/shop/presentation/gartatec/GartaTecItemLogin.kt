/*
 * Inflates item_more_login into itself and builds an ItemMoreLoginBinding from the root, the login
 * button and the USP container. Before the binding is made, the init block checks in a fixed order
 * that the button, the container, the three USP items, the subtitle and the title all exist. The
 * binding keeps only the first two, so the other five views are checked for presence only. If any
 * lookup returns null, construction ends with a NullPointerException rather than leaving a partly
 * bound view.
 */
package eu.telmetix.shop.presentation.gartatec

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ItemMoreLoginBinding
import eu.telmetix.designsystem.components.icon.IconWithText
import eu.telmetix.shop.R
import util.ViewFinder

class GartaTecItemLogin(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {
    val binding: ItemMoreLoginBinding

    init {
        // attachToRoot is true, so the layout's views become children of this view and the lookups
        // below search this.
        LayoutInflater.from(context).inflate(R.layout.item_more_login, this, true)
        // Every view of the layout is required; the first missing one is reported by its resource name
        binding = run {
            // missingId is set just before each lookup, and items are checked in the order one,
            // three, two. For example, if item three is absent, its id was the last value written,
            // so it is the id reported.
            var missingId = R.id.more_tab_login_button
            val loginButton = ViewFinder.findChildViewById(this, R.id.more_tab_login_button) as ComposeView?
            if (loginButton != null) {
                missingId = R.id.view_login_usp_container
                val uspContainer =
                    ViewFinder.findChildViewById(this, R.id.view_login_usp_container) as ConstraintLayout?
                if (uspContainer != null) {
                    missingId = R.id.view_login_usp_item_one
                    if ((ViewFinder.findChildViewById(this, R.id.view_login_usp_item_one) as IconWithText?) != null) {
                        missingId = R.id.view_login_usp_item_three
                        if ((ViewFinder.findChildViewById(this, R.id.view_login_usp_item_three) as IconWithText?) != null) {
                            missingId = R.id.view_login_usp_item_two
                            if ((ViewFinder.findChildViewById(this, R.id.view_login_usp_item_two) as IconWithText?) != null) {
                                missingId = R.id.view_login_usp_subtitle
                                if ((ViewFinder.findChildViewById(this, R.id.view_login_usp_subtitle) as TextView?) != null) {
                                    missingId = R.id.view_login_usp_title
                                    if ((ViewFinder.findChildViewById(this, R.id.view_login_usp_title) as TextView?) != null) {
                                        return@run ItemMoreLoginBinding(this, loginButton, uspContainer)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
