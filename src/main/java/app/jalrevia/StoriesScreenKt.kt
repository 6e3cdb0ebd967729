/*
 * Renders a full-screen energy stories flow from a PageState, choosing between a paged stories
 * view, a loading branch and an error screen. StoriesContent dispatches on the state and is the
 * entry point. The content branch goes to EnergyStories, which stacks a dot indicator, a title row
 * and a HorizontalPager of StoryPage items that share one pager state. User actions never change
 * state here: the close icon, retry and back buttons only report StoriesEvent values through
 * onEvent, and the caller is expected to respond by supplying a new PageState.
 */
package app.jalrevia

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.Button
import app.button.ButtonVariant
import app.icons.LocalIconSize
import app.label.Text
import app.label.TypographyStyle
import app.labeltext.LabelTextIcon
import app.providers.LocalSpacing
import app.theme.AppColors
import app.transition.suppliers.AppTheme
import app.theme.legacy.LegacyTheme
import app.ui.modifiers.appClickable
import com.google.android.gms.internal.ads.u32
import energy.insights.PageState
import energy.insights.StoriesEvent
import eu.telmetix.shop.R
import facade.FacadeSource
import snackbar2.SnackbarDisplay
import androidx.compose.foundation.layout.Spacer as Divider

@SuppressLint("RestrictedApi")
@Composable
fun EnergyStories(
    state: PageState.Content,
    facadeSource: FacadeSource,
    snackbarDisplay: SnackbarDisplay,
    onEvent: (StoriesEvent) -> Unit
) {
    // The page count is a lambda over state.pages, so the pager takes its size from the current
    // list. An empty list gives zero pages and an empty pager.
    val pagerState = rememberPagerState(
        pageCount = { state.pages.size }
    )
    val spacing = LocalSpacing.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .safeDrawingPadding()
            .padding(horizontal = spacing.md)
    ) {
        // Reading pagerState.currentPage during composition makes this indicator recompose
        // whenever the visible page changes.
        HorizontalPagerDotIndicator(
            pageCount = state.pages.size,
            initialPage = pagerState.currentPage,
            modifier = Modifier.padding(
                top = spacing.md,
                bottom = spacing.xl
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The month and year of state.date are passed as format arguments to the title string.
            Text(
                text = stringResource(R.string.energy_stories_title, state.date.month, state.date.year),
                typographyStyle = TypographyStyle.H2
            )
            // Padding is applied after size, so the start spacing is taken out of the regular icon
            // size rather than added to it. The clickable after it covers the inset area.
            LabelTextIcon(
                iconRes = R.drawable.ic_close_button_cross,
                modifier = Modifier
                    .size(LocalIconSize.current.regular)
                    .padding(start = spacing.lg)
                    .appClickable(enabled = true) { onEvent(StoriesEvent.CloseClicked) },
                iconColor = AppColors.IconPrimary
            )
        }
        // Divider is an import alias for Spacer, so it only leaves an empty square gap of
        // spacing.sm and draws no line.
        Divider(
            modifier = Modifier.size(spacing.sm)
        )
        // With weight(1f) inside the Column, the pager takes whatever height is left below the
        // indicator, the title row and the gap.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .weight(1.0F),
            key = remember { { page: Int -> page } }
        ) { page ->
            StoryPage(
                pagerState = pagerState,
                state = state,
                page = page,
                facadeSource = facadeSource,
                snackbarDisplay = snackbarDisplay
            )
        }
    }
}

@Composable
fun StoriesError(
    onTryAgain: () -> Unit,
    onClose: () -> Unit
) {
    val spacing = LocalSpacing.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LegacyTheme.colors.background)
            .padding(horizontal = spacing.md),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(id = R.string.stories_error_message),
                typographyStyle = TypographyStyle.H1,
                color = LegacyTheme.colors.textPrimary
            )
            Text(
                text = stringResource(id = R.string.stories_try_later_text),
                typographyStyle = TypographyStyle.Body,
                color = LegacyTheme.colors.textSecondary
            )
            Divider(modifier = Modifier.height(spacing.md))
            // The primary retry button comes first. The back button below it is separated by a
            // larger lg gap than the md gap above the retry button.
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.try_again_button_text),
                variant = ButtonVariant.PRIMARY,
                onClick = onTryAgain
            )
            Divider(modifier = Modifier.height(spacing.lg))
            Button(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.back_to_overview_button_text),
                variant = ButtonVariant.SECONDARY,
                onClick = onClose
            )
        }
    }
}

@Composable
fun StoriesContent(
    state: PageState,
    onEvent: (StoriesEvent) -> Unit,
    facadeSource: FacadeSource,
    snackbarDisplay: SnackbarDisplay
) {
    // This is the only place a PageState becomes UI.
    when (state) {
        is PageState.Content -> {
            EnergyStories(
                state = state,
                facadeSource = facadeSource,
                snackbarDisplay = snackbarDisplay,
                onEvent = onEvent
            )
        }

        is PageState.Loading -> u32.b()

        is PageState.Error -> {
            // The error screen's two buttons are turned into TryAgainClicked and CloseClicked
            // events, so StoriesError itself stays unaware of StoriesEvent.
            StoriesError(
                onTryAgain = { onEvent(StoriesEvent.TryAgainClicked) },
                onClose = { onEvent(StoriesEvent.CloseClicked) }
            )
        }
    }
}
