/*
 * Provides two composables. renderContent hands ThemeHolder.theme to pf3.d. renderHeader draws a
 * column with the primary background, containing a horizontally padded PfsTopBar and, beneath it,
 * a spacer sized by dividerHeight.
 */
package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.topbar.PfsTopBar
import com.google.android.gms.internal.ads.pf3
import androidx.compose.foundation.layout.Spacer as Divider
import feature.handler.NoOpEffect
import feature.handler.ScreenEvent
import theme.LocalComponentDimens
import app.theme12.ThemeColorsProvider

@Composable
fun renderContent(
    state: NoOpEffect,
    intentExecutor: (ScreenEvent) -> Unit,
) {
    pf3.d(ThemeHolder.theme)
}

@Composable
fun renderHeader() {
    Column(
        modifier = Modifier
            .background(ThemeColorsProvider.current.backgroundPrimary),
    ) {
        PfsTopBar(
            modifier = Modifier.padding(horizontal = LocalComponentDimens.current.horizontalPadding),
        )
        // Divider is Compose's Spacer under another name, so it only adds empty height below the
        // top bar.
        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.dividerHeight),
        )
    }
}
