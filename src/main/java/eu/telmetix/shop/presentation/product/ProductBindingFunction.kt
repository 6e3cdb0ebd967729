/*
 * Turns an inflated product-screen view into a LiveChatStateMapper holder by finding each expected
 * child view by resource ID. The object is a one-argument function reference named bind, so it can
 * be passed wherever a Function1 from View to binding is expected. The lookups run in a fixed
 * order and stop at the first missing child, so only that child's ID is reported. When every
 * lookup succeeds, the root, cast to ConstraintLayout, is passed with the found children to the
 * holder's constructor.
 */
package eu.telmetix.shop.presentation.product

import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import app.bindings.LiveChatStateMapper
import app.callbacks3.ViewBinder
import app.functions3.Function1
import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton
import eu.telmetix.shop.presentation.product.productnotice.ProductNoticeView
import com.google.android.material.appbar.AppBarLayout
import lambdas.FunctionReference

/**
 * The super-constructor arguments give the referenced method's name, its arity of 1, its owner
 * class and a JVM signature that takes a View.
 */
object ProductBindingFunction : FunctionReference(
    "bind", 1, 0, LiveChatStateMapper::class.java,
    "bind(Landroid/view/View;)Leu/telmetix/shop/presentation/databinding/FragmentProductBinding;"
), Function1 {

    override fun invoke(p0: Any): Any {
        // The untyped argument must be a View, or a ClassCastException is thrown before any
        // lookup.
        val p0: View = p0 as View

        // One id variable is reused, so each failure message names the ID that was just searched
        // for.
        var id = R.id.busLoader
        // The nullable cast gives null when the child is absent, but a child of another type
        // throws ClassCastException before reaching the null check.
        val busLoader = ViewBinder.findChildViewById(p0, id) as BusLoaderAtom?

        if (busLoader == null) {
            // getResourceName turns the integer ID into a readable name such as
            // <package>:id/busLoader for the message.
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.footer
        val footer = ViewBinder.findChildViewById(p0, id) as FrameLayout?

        if (footer == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.footer_add_to_cart_button
        val footerAddToCartButton = ViewBinder.findChildViewById(p0, id) as ComposeView?

        if (footerAddToCartButton == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.footer_add_to_wish_list
        val footerAddToWishList = ViewBinder.findChildViewById(p0, id) as WishListButton?

        if (footerAddToWishList == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.shadow_footer
        val shadowFooter = ViewBinder.findChildViewById(p0, id) as ComposeView?

        if (shadowFooter == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.toolbar_compose_view
        val toolbarComposeView = ViewBinder.findChildViewById(p0, id) as ComposeView?

        if (toolbarComposeView == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.usp_banner_Compose_view
        val uspBannerComposeView = ViewBinder.findChildViewById(p0, id) as ComposeView?

        if (uspBannerComposeView == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.view_product_app_bar
        val viewProductAppBar = ViewBinder.findChildViewById(p0, id) as AppBarLayout?

        if (viewProductAppBar == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.view_product_coordinator
        val viewProductCoordinator = ViewBinder.findChildViewById(p0, id) as CoordinatorLayout?

        if (viewProductCoordinator == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.view_product_details
        val viewProductDetails = ViewBinder.findChildViewById(p0, id) as RecyclerView?

        if (viewProductDetails == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        id = R.id.view_product_notice
        val viewProductNotice = ViewBinder.findChildViewById(p0, id) as ProductNoticeView?

        if (viewProductNotice == null) {
            throw NullPointerException("Missing required view with ID: " + p0.resources.getResourceName(id))
        }

        // The root itself must be a ConstraintLayout; this cast runs only after every child lookup
        // has passed, so a wrong root type shows up here as a ClassCastException.
        return LiveChatStateMapper(
            p0 as ConstraintLayout,
            busLoader,
            footer,
            footerAddToCartButton,
            footerAddToWishList,
            shadowFooter,
            toolbarComposeView,
            uspBannerComposeView,
            viewProductDetails,
            viewProductNotice
        )
    }
}
