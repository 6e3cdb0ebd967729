/*
 * Shows a scrollable trade-in instructions screen and turns its navigation effects into calls on
 * the presenter's navController. Content builds an instructions section from the state's strings,
 * then the two upgrade buttons, with contentSpacing gaps between and after them. User actions
 * leave through onAction, and navigation arrives as ArPhotoNavigationCommand effects in
 * handleEffect. StoresOverview hands a fixed route to navController.g. Instructions first resets
 * presenter.tradeInSession and then builds a TradeInDestination route from the effect's
 * DeviceTradeIn.
 */
package app.deviceupgrade.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.screen.BaseComposeScreen
import app.deviceupgrade.model.ArPhotoNavigationCommand
import app.deviceupgrade.model.ArPhotoViewAction
import app.deviceupgrade.model.Content
import app.deviceupgrade.navigation.TradeInDestination
import app.deviceupgrade.presentation.TradeInInstructionsPresenter
import app.deviceupgrade.presentation.TradeInInstructionsViewModel
import app.navigation.defaultNavOptions
import app.theme.LocalDimens
import app.ui.list.renderLinkItem
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import instore.instructions.state.InstructionsSectionViewState
import kotlinx.collections.immutable.toImmutableList
import androidx.compose.foundation.layout.Spacer as Divider

class TradeInInstructionsDelegate(
    presenter: TradeInInstructionsViewModel,
) : BaseComposeScreen<TradeInInstructionsViewModel, Content, ArPhotoViewAction, ArPhotoNavigationCommand>() {

    /**
     * The constructor takes the view model but keeps it typed as TradeInInstructionsPresenter,
     * which compiles only because the view model is a subtype; handleEffect reads navController
     * and tradeInSession through this field.
     */
    private val presenter: TradeInInstructionsPresenter = presenter

    @Composable
    override fun Content(
        state: Content,
        onAction: (ArPhotoViewAction) -> Unit,
    ) {
        Column(
            modifier =
            Modifier.verticalScroll(rememberScrollState())
                .padding(horizontal = LocalDimens.current.contentSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // Each instruction string is wrapped in a StringState and collected into an immutable
            // list, the title is a PluralState of one resource, and the third positional argument
            // is null. With no instructions the section still gets its title and an empty list.
            val viewState =
                InstructionsSectionViewState(
                    title = TextViewState.PluralState(R.string.product_details_section_device_upgrade_instructions_title),
                    instructions =
                    state.instructions.map { text -> TextViewState.StringState(text) }.toImmutableList(),
                    null,
                )
            renderLinkItem(viewState)
            // Divider is an alias for Spacer here, so this draws nothing and only inserts a
            // contentSpacing-high gap between the section and the buttons.
            Divider(modifier = Modifier.height(LocalDimens.current.contentSpacing))
            UpgradeButtons(
                onAction = onAction,
            )

            // The trailing gap keeps the same spacing below the buttons at the end of the scrolled
            // content.
            Divider(modifier = Modifier.height(LocalDimens.current.contentSpacing))
        }
    }

    override suspend fun handleEffect(
        context: BaseComposeScreen.EffectContext,
        effect: ArPhotoNavigationCommand,
    ) {
        when (effect) {
            is ArPhotoNavigationCommand.StoresOverview -> {
                val navController = presenter.navController
                navController.g("storesOverview", defaultNavOptions())
            }

            is ArPhotoNavigationCommand.Instructions -> {
                val tradeIn = effect.tradeIn
                // This runs on every Instructions effect, before the route is handed to
                // navController, whichever DeviceTradeIn variant arrived.
                presenter.tradeInSession.reset()
                presenter.navController.g(
                    TradeInDestination.createRoute(
                        when (tradeIn) {
                            is DeviceTradeIn.Model -> {
                                // A full model carries every field, so all args are copied and
                                // deviceHasBeenSelected is true; maximumTradeInValue goes through
                                // toString because the Args field holds a String.
                                TradeInDestination.Args(
                                    productTypeId = tradeIn.model.productTypeId,
                                    brandId = tradeIn.model.brandId,
                                    brandName = tradeIn.model.brandName,
                                    tradeInOptionId = tradeIn.model.tradeInOptionId,
                                    maximumTradeInValue = tradeIn.model.maximumTradeInValue.toString(),
                                    modelName = tradeIn.model.modelName,
                                    storageCapacity = tradeIn.model.storageCapacity,
                                    deviceImageId = tradeIn.model.deviceImageId,
                                    deviceHasBeenSelected = true,
                                )
                            }

                            is DeviceTradeIn.Reference -> {
                                // A reference only supplies its product type, so every other text
                                // arg is an empty string, the image id is null and
                                // deviceHasBeenSelected is false.
                                val productTypeId = tradeIn.productTypeId
                                TradeInDestination.Args(
                                    productTypeId = productTypeId,
                                    brandId = "",
                                    brandName = "",
                                    tradeInOptionId = "",
                                    maximumTradeInValue = "",
                                    modelName = "",
                                    storageCapacity = "",
                                    deviceImageId = null,
                                    deviceHasBeenSelected = false,
                                )
                            }
                        }
                    ),
                    defaultNavOptions(),
                )
            }
        }
    }
}
