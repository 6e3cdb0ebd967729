/*
 * Draws the in-the-box section as a title, a gap and then the loaded item lists.
 * showInTheBoxSection connects the block to its view contract: it wraps each click into an
 * InTheBoxEvent and passes emitted InTheBoxAction effects to the screen dependencies.
 * inTheBoxContent draws only from the state and callbacks it is given, so it can render any
 * InTheBoxState.
 */
package app.inthebox2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.screen.renderBlock
import app.contract3.ViewContract
import app.inthebox.InTheBoxList
import app.inthebox.InTheBoxScreenDependencies
import app.inthebox.InTheBoxState
import app.label.TextLabel
import app.label.TypographyStyle
import app.parcel.PromotionType
import app.theme12.LocalComponentDimens
import eu.telmetix.designsystem.atoms.inthebox.InTheBoxViewState
import eu.telmetix.shop.R
import androidx.compose.foundation.layout.Spacer as Divider

@Composable
fun showInTheBoxSection(viewContract: ViewContract, dependencies: InTheBoxScreenDependencies) {
    // The action handler is remembered per dependencies instance, so a new lambda is built only
    // when dependencies changes.
    renderBlock(
        viewContract,
        remember(dependencies) { { action: InTheBoxAction -> dependencies.handle(action) } }
    ) { state: InTheBoxState, onEvent: (InTheBoxEvent) -> Unit ->
        inTheBoxContent(
            state,
            { url -> onEvent(InTheBoxEvent.ManualClicked(url)) },
            { promotionProductId, type -> onEvent(InTheBoxEvent.FreePromotionClicked(promotionProductId, type)) },
            Modifier
        )
    }
}

/**
 * onEvent receives manual urls and onAction receives promotion clicks; both are passed unchanged
 * to every list.
 */
@Composable
fun inTheBoxContent(state: InTheBoxState, onEvent: Function1<String, Unit>, onAction: Function2<String, PromotionType, Unit>, modifier: Modifier) {
    // spacedBy puts paddingLarge between every child, so each spacer below adds paddingMedium on
    // top of those gaps.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.paddingLarge)
    ) {
        val sectionTitle: String = stringResource(R.string.product_details_section_in_the_box)
        TextLabel(sectionTitle, TypographyStyle.H2Style, Modifier.wrapContentWidth(), textAlign = TextAlign.Start)
        Divider(Modifier.height(LocalComponentDimens.current.paddingMedium))
        // Nothing below the title until the content has loaded.
        if (state is InTheBoxState.Content) {
            // Items render as one flat list, and sections emit each title, spacer and list
            // straight into this Column. Any other view state draws nothing.
            when (val viewState = state.viewState) {
                is InTheBoxViewState.InTheBoxItems -> InTheBoxList(
                    viewState.items,
                    remember(onEvent) { { url: String -> onEvent(url) } },
                    remember(onAction) { { promotionProductId: String, type: PromotionType -> onAction(promotionProductId, type) } }
                )
                is InTheBoxViewState.InTheBoxSections -> viewState.sections.map { section ->
                    TextLabel(section.title, TypographyStyle.SectionTitleStyle, Modifier.wrapContentWidth(), textAlign = TextAlign.Start)
                    Divider(Modifier.height(LocalComponentDimens.current.paddingMedium))
                    // Each section keeps its own wrappers, remembered and keyed on the callbacks,
                    // so they stay the same objects across recompositions.
                    InTheBoxList(
                        section.items,
                        remember(onEvent) { { url: String -> onEvent(url) } },
                        remember(onAction) { { promotionProductId: String, type: PromotionType -> onAction(promotionProductId, type) } }
                    )
                }
                else -> {}
            }
        }
    }
}
