/*
 * Lays out the cart screen with Compose: CartContent hands its eight inputs to a CartContentBody,
 * and CartItemsSection shows CartWebView, plus an InteropContainer overlay while content.isLoading
 * is true. EmptyCartContent shows two text labels, the buttons of CartActionButtons and an image.
 * Each function with arguments folds per-argument checks into a dirty field with one three-bit
 * slot per argument. It runs its layout only when q returns true and otherwise calls H. Every
 * function then reads Z and, when that is non-null, stores in its d field an object holding its
 * arguments and the caller's original changed value.
 */
package app.cart

import a3.i4_2
import a3.n2_2

import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser

import app.webview.analytics.WebAnalyticsBridge

import android.content.Context
import android.view.View

import button.AppButton
import app.button.ButtonVariant

import app.cart2.CartEvent

import cartweb.CartWebView

import colors.ContentColors
import colors.LocalContentColors

import com.google.android.gms.internal.ads.ac_2
import com.google.android.gms.internal.ads.s03

import eu.telmetix.shop.R

import app.featureflag.FeatureFlagProvider

import app.graphics.d2_2

import app.imageview.ImageView

import app.result2.ResourceOrUrl

import app.home.MetricReporter

import app.functions2.n4_2

import app.label.TypographyStyle
import text.VariantTextLabel

import theme.Dimensions
import theme.LocalDimensions
import app.theme12.ThemeColorsProvider

import webinterface.CartWebInterface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

/**
 * Each function takes a Composer and a changed field last. Slot k of changed and dirty is bits
 * 3k+1 to 3k+3 for the k-th argument, and bit 0 is handled on its own; onEvent, the second
 * argument, uses bits 4 to 6 (values 16, 32, 64).
 */
object CartScreens {
    @JvmStatic
    fun CartContent(
        uiState: Content,
        onEvent: (CartEvent) -> Unit,
        analyticsWebInterface: WebAnalyticsBridge,
        cartWebInterface: CartWebInterface,
        webViewLoginRedirectionNotifier: LoggedInEventFlows,
        mireNorManager: FeatureFlagProvider,
        logoutUser: LogoutUser,
        monitoring: MetricReporter,
        composer: Composer,
        changed: Int,
    ) {
        // Each function passes its own fixed key to i, and the returned composer replaces the
        // parameter for the rest of the call.
        val composerImpl = composer.i(-1400134822)
        var dirty: Int
        // Only uiState has a two-way check: bit 3 of changed (value 8) picks N when clear and C
        // when set, and a true answer adds 4, a false one 2. With changed = 0, N(uiState)
        // returning true gives dirty = 4.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composerImpl.N(uiState) else composerImpl.C(uiState)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The other seven arguments are asked only when the caller left the two low bits of their
        // slot at zero. With changed = 0x30, onEvent's slot is kept as given and C is not called
        // for it.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.C(onEvent)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.C(analyticsWebInterface)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.C(cartWebInterface)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.C(webViewLoginRedirectionNotifier)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.C(mireNorManager)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.C(logoutUser)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.C(monitoring)) 8388608 else 4194304)
        }
        // 0x492493 keeps bit 0 and the value-2 bit of each of the eight slots (2, 16, 128, up to
        // 4194304). 4793490 is 0x492492, all those slot bits with bit 0 clear, so q's second
        // argument is false only when every slot has that bit and bit 0 is zero.
        if (composerImpl.q(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // All eight arguments go into one CartContentBody, wrapped under a fixed key by
            // v1.g_2.c and passed to s03.a with the constant 6; no other layout call is made here.
            s03.a(
                v1.g_2.c(
                    -1335187115,
                    CartContentBody(
                        uiState, onEvent, analyticsWebInterface, cartWebInterface,
                        webViewLoginRedirectionNotifier, mireNorManager, logoutUser, monitoring,
                    ),
                    composerImpl,
                ),
                composerImpl,
                6,
            )
        } else {
            composerImpl.H()
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            // The captured value is changed, not dirty, plus a trailing 0, so the bits computed
            // above are not carried into it.
            scope.d = CartContentRecompose(
                uiState, onEvent, analyticsWebInterface, cartWebInterface,
                webViewLoginRedirectionNotifier, mireNorManager, logoutUser, monitoring, changed, 0,
            )
        }
    }

    @JvmStatic
    fun CartItemsSection(
        content: Content.ContentItem,
        onEvent: (CartEvent) -> Unit,
        analyticsWebInterface: WebAnalyticsBridge,
        cartWebInterface: CartWebInterface,
        webViewLoginRedirectionNotifier: LoggedInEventFlows,
        mireNorManager: FeatureFlagProvider,
        logoutUser: LogoutUser,
        monitoring: MetricReporter,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer.i(-1793633273)
        // Every argument is asked here whatever changed holds, and the answers are ORed over
        // changed, so unlike CartContent no slot keeps only the caller's bits.
        val dirty = changed or
            (if (composerImpl.C(content)) 4 else 2) or
            (if (composerImpl.C(onEvent)) 32 else 16) or
            (if (composerImpl.C(analyticsWebInterface)) 256 else 128) or
            (if (composerImpl.C(cartWebInterface)) 2048 else 1024) or
            (if (composerImpl.C(webViewLoginRedirectionNotifier)) 16384 else 8192) or
            (if (composerImpl.C(mireNorManager)) 131072 else 65536) or
            (if (composerImpl.C(logoutUser)) 1048576 else 524288) or
            (if (composerImpl.C(monitoring)) 8388608 else 4194304)
        // Same masks as CartContent, since the eight arguments sit in the same slots.
        if (composerImpl.q(dirty and 1, (0x492493 and dirty) != 4793490)) {
            // The measure policy comes from TopStart and false; the web view and the optional
            // overlay are added to this node in that order, so the overlay comes second.
            val measurePolicy = k0.k_2.d(Alignment.TopStart, false)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.S()
            val modifier = androidx.compose.ui.c_2.c(androidx.compose.ui.e_2.a_2.b, composerImpl)
            val constructor = z2.g_2.a_2.b_7
            composerImpl.F()
            // S picks l(constructor) or p(); this pair and the hash check below repeat for every
            // layout node in this file.
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p()
            }
            n4_2.a(measurePolicy, composerImpl, z2.g_2.a_2.g_4)
            n4_2.a(localMap, composerImpl, z2.g_2.a_2.f_4)
            val setCompositeKeyHash = z2.g_2.a_2.j
            // hashCode is read from T before the node and compared with A() after it; b0.c_2.a
            // runs only when S is true or the two differ.
            if (composerImpl.S || composerImpl.A() != hashCode) {
                b0.c_2.a(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            n4_2.a(modifier, composerImpl, z2.g_2.a_2.d_4)
            val url = content.url
            val title = content.title
            val webConfig = content.webConfig
            val webState = content.webState
            val webEvents = content.webEvents
            // Shifting by 12 lines four slots up with CartWebView's: analyticsWebInterface moves
            // from bits 7 to 9 to bits 19 to 21 (0x380000, its slot 6), and cartWebInterface to
            // 0x1c00000 (slot 7). webViewLoginRedirectionNotifier moves to 0xe000000 (slot 8) and
            // mireNorManager to 0x70000000 (slot 9).
            val shifted = dirty shl 12
            // onEvent moves from bits 4 to 6 to bits 7 to 9 (dirty shl 3 and 0x380), matching its
            // third position, while url, title and the three web values get zero slots. The second
            // field, dirty shr 18 and 0x7e, puts logoutUser in bits 1 to 3 and monitoring in bits
            // 4 to 6, as CartWebView's eleventh and twelfth arguments.
            CartWebView(
                url, title, onEvent, webConfig, webState, webEvents, analyticsWebInterface, cartWebInterface,
                webViewLoginRedirectionNotifier, mireNorManager, logoutUser, monitoring, composerImpl,
                ((dirty shl 3) and 0x380) or (0x380000 and shifted) or (0x1c00000 and shifted) or
                    (0xe000000 and shifted) or (shifted and 0x70000000),
                (dirty shr 18) and 0x7e,
            )
            // Each branch calls O with its own key, and the X(false) after the if pairs with
            // whichever ran; with isLoading false only CartWebView is added.
            if (content.isLoading) {
                composerImpl.O(1701500632)
                InteropContainer(composerImpl, 0)
            } else {
                composerImpl.O(1692388833)
            }
            composerImpl.X(false)
            // Pairs with the F() call that started the node above.
            composerImpl.X(true)
        } else {
            composerImpl.H()
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            // Unlike CartContent's, this object gets no trailing 0.
            scope.d = CartItemsSectionRecompose(
                content, onEvent, analyticsWebInterface, cartWebInterface,
                webViewLoginRedirectionNotifier, mireNorManager, logoutUser, monitoring, changed,
            )
        }
    }

    @JvmStatic
    fun CartActionButtons(
        showLogin: Boolean,
        showWishlist: Boolean,
        onLogin: () -> Unit,
        onSearch: () -> Unit,
        onWishlist: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer.i(1804830087)
        // Five arguments fill slots 0 to 4 (bits 1 to 15); the Booleans go through a, the lambdas
        // through C, always ORed over changed.
        val dirty = changed or
            (if (composerImpl.a(showLogin)) 4 else 2) or
            (if (composerImpl.a(showWishlist)) 32 else 16) or
            (if (composerImpl.C(onLogin)) 256 else 128) or
            (if (composerImpl.C(onSearch)) 2048 else 1024) or
            (if (composerImpl.C(onWishlist)) 16384 else 8192)
        // 0x2493 keeps bit 0 and the value-2 bit of the five slots; 9362 is 0x2492, so q's second
        // argument is false only when all five hold that bit and bit 0 is clear.
        if (composerImpl.q(dirty and 1, (dirty and 0x2493) != 9362)) {
            val modifierCompanion = androidx.compose.ui.e_2.a_2.b
            val fillWidth = androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0f)
            val dimensionsLocal = LocalDimensions
            // The only nonzero float is paddingLarge, placed after three zeros and followed by 7.
            val columnModifier = androidx.compose.foundation.layout.h_2.j(
                fillWidth, 0.0f, 0.0f, 0.0f,
                (composerImpl.r(dimensionsLocal) as Dimensions).paddingLarge, 7,
            )
            // Children are spaced by itemSpacing and aligned to Start.
            val measurePolicy = k0.u_2.a(
                k0.f_2.g((composerImpl.r(dimensionsLocal) as Dimensions).itemSpacing),
                Alignment.Start,
                composerImpl,
                0,
            )
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.S()
            val modifier = androidx.compose.ui.c_2.c(columnModifier, composerImpl)
            val constructor = z2.g_2.a_2.b_7
            composerImpl.F()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p()
            }
            n4_2.a(measurePolicy, composerImpl, z2.g_2.a_2.g_4)
            n4_2.a(localMap, composerImpl, z2.g_2.a_2.f_4)
            val setCompositeKeyHash = z2.g_2.a_2.j
            if (composerImpl.S || composerImpl.A() != hashCode) {
                b0.c_2.a(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            n4_2.a(modifier, composerImpl, z2.g_2.a_2.d_4)
            // The flags keep onLogin's bits 7 to 9 in place (dirty and 0x380), since onLogin is
            // AppButton's third argument, and add the fixed bits 0xc30 for slots 1 and 3.
            if (showLogin) {
                composerImpl.O(920840440)
                AppButton(
                    ac_2.c(composerImpl, R.string.cart_login_button_title), ButtonVariant.ACTION, onLogin,
                    androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0f), null, null, composerImpl,
                    (dirty and 0x380) or 0xc30, 48,
                )
            } else {
                composerImpl.O(909364581)
            }
            composerImpl.X(false)
            // Search becomes the secondary action when the login button is shown above it
            val searchVariant = if (showLogin) ButtonVariant.SECONDARY else ButtonVariant.PRIMARY
            // dirty shr 3 moves onSearch from bits 10 to 12 down to 7 to 9. Only 0xc00 is added,
            // without the 0x30 that the other two buttons set for slot 1, where this call passes
            // the computed searchVariant.
            AppButton(
                ac_2.c(composerImpl, R.string.cart_search_button_title), searchVariant, onSearch,
                androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0f), null, null, composerImpl,
                ((dirty shr 3) and 0x380) or 0xc00, 48,
            )
            // dirty shr 6 moves onWishlist from bits 13 to 15 to bits 7 to 9; the else key
            // 909364581 is the same one the login button's else uses.
            if (showWishlist) {
                composerImpl.O(921561903)
                AppButton(
                    ac_2.c(composerImpl, R.string.cart_wishlist_button_title), ButtonVariant.SECONDARY, onWishlist,
                    androidx.compose.foundation.layout.j_2.c(modifierCompanion, 1.0f), null, null, composerImpl,
                    ((dirty shr 6) and 0x380) or 0xc30, 48,
                )
            } else {
                composerImpl.O(909364581)
            }
            composerImpl.X(false)
            composerImpl.X(true)
        } else {
            composerImpl.H()
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            scope.d = CartActionButtonsRecompose(showLogin, showWishlist, onLogin, onSearch, onWishlist, changed)
        }
    }

    @JvmStatic
    fun EmptyCartContent(
        showLogin: Boolean,
        showWishlist: Boolean,
        onLogin: () -> Unit,
        onSearch: () -> Unit,
        onWishlist: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer.i(-1553353659)
        val dirty = changed or
            (if (composerImpl.a(showLogin)) 4 else 2) or
            (if (composerImpl.a(showWishlist)) 32 else 16) or
            (if (composerImpl.C(onLogin)) 256 else 128) or
            (if (composerImpl.C(onSearch)) 2048 else 1024) or
            (if (composerImpl.C(onWishlist)) 16384 else 8192)
        if (composerImpl.q(dirty and 1, (dirty and 0x2493) != 9362)) {
            // The value read at n2_2.p_3 may be null; when it is not, d is called on every pass
            // that reaches this branch.
            val keyboardController = composerImpl.r(n2_2.p_3) as i4_2?
            keyboardController?.d()
            // j_2.c serves twice: as the outer node's modifier and as the base of the column's
            // modifier.
            val fillMaxSize = androidx.compose.foundation.layout.j_2.c
            val boxPolicy = k0.k_2.d(Alignment.TopStart, false)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.S()
            val boxModifier = androidx.compose.ui.c_2.c(fillMaxSize, composerImpl)
            val constructor = z2.g_2.a_2.b_7
            composerImpl.F()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p()
            }
            // The three setters are kept in locals so the inner column node reuses them.
            val setMeasurePolicy = z2.g_2.a_2.g_4
            n4_2.a(boxPolicy, composerImpl, setMeasurePolicy)
            val setLocalMap = z2.g_2.a_2.f_4
            n4_2.a(localMap, composerImpl, setLocalMap)
            val setCompositeKeyHash = z2.g_2.a_2.j
            if (composerImpl.S || composerImpl.A() != hashCode) {
                b0.c_2.a(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            val setModifier = z2.g_2.a_2.d_4
            n4_2.a(boxModifier, composerImpl, setModifier)
            val dimensionsLocal = LocalDimensions
            // The column modifier applies spacingSmall and spacingMedium to j_2.c.
            val columnModifier = androidx.compose.foundation.layout.h_2.g(
                fillMaxSize,
                (composerImpl.r(dimensionsLocal) as Dimensions).spacingSmall,
                (composerImpl.r(dimensionsLocal) as Dimensions).spacingMedium,
            )
            // The column uses k0.f_2.e, Start and the constant 6, with its own hash read from T
            // below.
            val columnPolicy = k0.u_2.a(k0.f_2.e, Alignment.Start, composerImpl, 6)
            val columnHashCode = composerImpl.T.hashCode()
            val columnLocalMap = composerImpl.S()
            val materializedColumnModifier = androidx.compose.ui.c_2.c(columnModifier, composerImpl)
            composerImpl.F()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p()
            }
            n4_2.a(columnPolicy, composerImpl, setMeasurePolicy)
            n4_2.a(columnLocalMap, composerImpl, setLocalMap)
            if (composerImpl.S || composerImpl.A() != columnHashCode) {
                b0.c_2.a(columnHashCode, composerImpl, columnHashCode, setCompositeKeyHash)
            }
            n4_2.a(materializedColumnModifier, composerImpl, setModifier)
            // The title takes contentPaddingLarge as its last float value; the message below uses
            // spacingSmall and the secondaryText color instead.
            val title = ac_2.c(composerImpl, R.string.cart_empty_text)
            val titleStyle = TypographyStyle.H1Style
            val titlePadding = (composerImpl.r(dimensionsLocal) as Dimensions).contentPaddingLarge
            val modifierCompanion = androidx.compose.ui.e_2.a_2.b
            VariantTextLabel(
                title, titleStyle,
                androidx.compose.foundation.layout.h_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, titlePadding, 7),
                0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composerImpl, 0, 0, 65528,
            )
            val message = ac_2.c(composerImpl, R.string.cart_empty_text_message)
            val messageStyle = TypographyStyle.BodyCaptionStyle
            val messageColor = (composerImpl.r(LocalContentColors) as ContentColors).secondaryText
            VariantTextLabel(
                message, messageStyle,
                androidx.compose.foundation.layout.h_2.j(
                    modifierCompanion, 0.0f, 0.0f, 0.0f,
                    (composerImpl.r(dimensionsLocal) as Dimensions).spacingSmall, 7,
                ),
                0L, 0L, null, null, messageColor, 0, false, 0L, null, 0, 0, composerImpl, 0, 0, 65272,
            )
            // dirty and 0xfffe clears bit 0 and passes the five slots unchanged, since both
            // functions take the same five arguments in the same order.
            CartActionButtons(showLogin, showWishlist, onLogin, onSearch, onWishlist, composerImpl, dirty and 0xfffe)
            // This X(true) ends the column, so the image below is added to the outer node rather
            // than the column.
            composerImpl.X(true)
            val image = ResourceOrUrl.ResourceRef(R.drawable.empty_cart)
            val imageAlignment = Alignment.BottomStart
            // The empty_cart drawable is placed with BottomStart, factor 0.3f and
            // gridSpacingVertical.
            ImageView(
                image,
                androidx.compose.foundation.layout.g_2.b(
                    androidx.compose.foundation.layout.j_2.b(
                        androidx.compose.foundation.layout.d_2.a.a(modifierCompanion, imageAlignment),
                        0.3f,
                    ),
                    (composerImpl.r(dimensionsLocal) as Dimensions).gridSpacingVertical,
                    0.0f,
                    2,
                ),
                null, null, 0.0f, composerImpl, 8, 124,
            )
            // Pairs with the outer node's F().
            composerImpl.X(true)
        } else {
            composerImpl.H()
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            scope.d = EmptyCartContentRecompose(showLogin, showWishlist, onLogin, onSearch, onWishlist, changed)
        }
    }

    @JvmStatic
    fun InteropContainer(
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer.i(809030644)
        // With no arguments, changed alone drives q through its bit 0 and whether it is nonzero;
        // changed = 0 passes 0 and false.
        if (composerImpl.q(changed and 1, changed != 0)) {
            // The overlay spans j_2.c and is colored with the theme's overlayBackground.
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.j_2.c,
                ThemeColorsProvider.currentColors(composerImpl).overlayBackground,
                d2_2.a,
            )
            // Children are centered horizontally, with the constant 54.
            val measurePolicy = k0.u_2.a(k0.f_2.e, Alignment.CenterHorizontally, composerImpl, 54)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.S()
            val modifier = androidx.compose.ui.c_2.c(backgroundModifier, composerImpl)
            val constructor = z2.g_2.a_2.b_7
            composerImpl.F()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.p()
            }
            n4_2.a(measurePolicy, composerImpl, z2.g_2.a_2.g_4)
            n4_2.a(localMap, composerImpl, z2.g_2.a_2.f_4)
            val setCompositeKeyHash = z2.g_2.a_2.j
            if (composerImpl.S || composerImpl.A() != hashCode) {
                b0.c_2.a(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            n4_2.a(modifier, composerImpl, z2.g_2.a_2.d_4)
            // The view factory is created once and remembered in the composition
            var factory = composerImpl.A()
            // Creation hinges on an identity match with Composer.a_2.a: only then is a new
            // InteropViewFactory(0) built and passed to s, and otherwise the value read back is
            // used.
            if (factory === Composer.a_2.a) {
                factory = InteropViewFactory(0)
                composerImpl.s(factory)
            }
            @Suppress("UNCHECKED_CAST")
            androidx.compose.ui.viewinterop.a_2.a(factory as (Context) -> View, null, null, composerImpl, 6, 6)
            composerImpl.X(true)
        } else {
            composerImpl.H()
        }
        val scope = composerImpl.Z()
        if (scope != null) {
            // Only changed is captured, as this function takes no other arguments.
            scope.d = InteropContainerRecompose(changed)
        }
    }
}
