/*
 * Builds a full-width header strip whose themed background also covers the status-bar area. The
 * strip has a slogan on the left that takes the leftover width, and a QR icon and a wish-list icon
 * on the right. HeaderIcons lays out the rows and uses the count to choose between IconButton and
 * BadgedIconButton for the wish-list slot. Both helpers size themselves from LocalDimens iconSize,
 * and the click lambdas from the caller are forwarded to them.
 */
package app.screen.lambdas

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import eu.telmetix.shop.R
import app.textlink.IconButtonComposable
import app.textlink.IconWithBadgeComponent
import app.ui.buttonstate.IconButtonViewState
import app.ui.buttonstate.IconWithBadgeViewState
import app.ui.facts.FactSloganComposables
import app.factslogan.FactSloganData
import app.theme12.BadgeIconColor
import app.theme12.LocalDimens
import app.theme12.themeColors

@Composable
fun HeaderIcons(
    factSloganData: FactSloganData, onQrCodeIconClick: () -> Unit,
    onWishListIconClick: () -> Unit, wishListCount: Int,
) {
    // The background is set on the whole column, so the status-bar spacer below is painted in the
    // header color too.
    Column(
        Modifier
            .fillMaxWidth(1f)
            .background(themeColors().headerBackground)
    ) {
        // Reserves exactly the status bar's top inset height so the row below starts beneath it.
        Spacer(
            Modifier.windowInsetsTopHeight(WindowInsets.statusBars)
        )
        // Padding is applied at the end only, and the same headerSpacing value also separates the
        // two icons.
        Row(
            modifier = Modifier.padding(end = LocalDimens.current.headerSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the slogan all the width left after the icon group is measured,
            // which pushes the icons to the end.
            FactSloganComposables(
                factSloganData = factSloganData, Modifier.weight(1f), style = true,
            )
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(iconRes = R.drawable.ic_qr_search, onClick = onQrCodeIconClick)
                Spacer(Modifier.width(LocalDimens.current.headerSpacing))
                // A count of 0 or any negative value falls back to the plain wish-list icon, while
                // 3, for example, shows the badged icon labelled "3".
                if (wishListCount > 0) {
                    BadgedIconButton(
                        wishListCount, onWishListIconClick
                    )
                } else IconButton(iconRes = R.drawable.ic_wish_list, onClick = onWishListIconClick)
            }
        }
    }
}

@Composable
fun IconButton(@DrawableRes iconRes: Int, onClick: () -> Unit) {
    // Wraps the drawable id in a view state, tints it with the theme icon color and fixes it at
    // the shared icon size.
    IconButtonComposable(
        viewState = IconButtonViewState(iconRes = iconRes),
        color = themeColors().iconColor,
        modifier = Modifier.size(LocalDimens.current.iconSize),
        onClick = { onClick() },
    )
}

@Composable
fun BadgedIconButton(
    count: Int,
    onClick: () -> Unit,
) {
    // The wish-list drawable is hard-coded and tinted with the fixed BadgeIconColor instead of the
    // theme color. The count is passed as its decimal string, so 12 becomes "12".
    IconWithBadgeComponent(
        viewState = IconWithBadgeViewState(
            icon = R.drawable.ic_wish_list, count = count.toString()
        ),
        iconColor = BadgeIconColor,
        modifier = Modifier.size(LocalDimens.current.iconSize),
        onClick = { onClick() },
    )
}
