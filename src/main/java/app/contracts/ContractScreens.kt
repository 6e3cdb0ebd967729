/*
 * Draws the my-contracts screen from a MyContractsState. It shows a top bar with a back button,
 * then one of three views chosen by the state's type: a lazy contract list, a loading placeholder
 * or an error view. User actions never change state here. Each action becomes a MyContractsEvent
 * passed to onEvent, so the caller owns the state and reacts to back, retry and FAQ toggles.
 */
package app.contracts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.status.StatusType
import app.ui.banner.Notice
import app.ui.buttonstate.IconButtonViewState
import app.article.block.FaqItemBlockState
import app.ui.state2.TextViewState
import app.ui.topbar.ScaffoldWithContent
import app.ui.wrapper.EnergyDiscountEntrance
import com.google.android.gms.internal.ads.u32
import contracts.energy.MyContractsEvent
import contracts.energy.MyContractsState
import eu.telmetix.shop.R
import lambdas.ContractListContent
import androidx.compose.foundation.layout.Spacer as Divider
import app.theme12.ColorPalette
import theme.LocalComponentDimens

@Composable
private fun ContractItemContent(
    content: MyContractsState.Content,
    onBack: () -> Unit,
    onFaqToggle: (FaqItemBlockState) -> Unit
) {
    // The list builder is kept across recompositions and rebuilt only when the content or either
    // callback is unequal to the previous one. New lambda instances from the caller therefore also
    // cause a rebuild.
    val listData = remember(content, onBack, onFaqToggle) {
        ContractListContent(content, onBack, onFaqToggle)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = LocalComponentDimens.current.spacingMedium,
                vertical = LocalComponentDimens.current.spacingSmall,
            )
        ,
        content = listData,
    )
}

@Composable
private fun ErrorContent(onRetry: () -> Unit) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(
                horizontal = LocalComponentDimens.current.spacingMedium,
                vertical = LocalComponentDimens.current.spacingSmall,
            ),
    ) {
        // Error banner whose content is the shared state lambda from ScreenSingletons, padded
        // further than the surrounding column.
        Notice(status = StatusType.ERROR,
            modifier = Modifier.padding(horizontal = LocalComponentDimens.current.spacingLarge),
            ScreenSingletons.stateLambda)

        // Spacer, imported as Divider, that puts a medium gap between the banner and the retry
        // entrance.
        Divider(modifier = Modifier.height(LocalComponentDimens.current.spacingMedium))

        // Tapping the entrance is the retry path; it only forwards to onRetry.
        EnergyDiscountEntrance(
            onClick = onRetry,
        )
    }
}

@Composable
fun ContractsScreen(
    state: MyContractsState,
    onEvent: (MyContractsEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.current().darkColors(), RectangleShape),
    ) {
        // This is a top app bar that can be used for my contracts
        ScaffoldWithContent(
            title = TextViewState.PluralState(R.string.my_contracts_screen_title),
            navButton = IconButtonViewState(R.drawable.ic_back_arrow),
            navigationOnClick = { onEvent(MyContractsEvent.LaunchBackOnClick) }
        )

        // Error is matched as a single object, not by type. The back arrow and the content's
        // onBack both send the same LaunchBackOnClick event. FAQ toggles use the item's type name
        // as faqId, so a type named BILLING gives faqId "BILLING".
        when (state) {
            is MyContractsState.Content -> ContractItemContent(
                content = state,
                onBack = { onEvent(MyContractsEvent.LaunchBackOnClick) },
                onFaqToggle = { toggleContent ->
                    onEvent(
                        MyContractsEvent.FaqToggled(
                            faqId = toggleContent.type.name,
                            toggleContent = toggleContent,
                        )
                    )
                },
            )

            is MyContractsState.Loading -> {
                u32.b()
            }

            MyContractsState.Error -> {
                ErrorContent(onRetry = { onEvent(MyContractsEvent.Retry) })
            }
        }
    }
}
