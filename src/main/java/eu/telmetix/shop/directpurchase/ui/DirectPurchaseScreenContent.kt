package eu.telmetix.shop.directpurchase.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.screen.BaseComposeScreen
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.providers.LocalDimensions
import eu.telmetix.shop.R
import feature.handler.NoOpEffect
import feature.handler.ScreenEffect
import feature.handler.ScreenEvent

/**
 * The direct purchase sheet's content: the direct purchase instructions, as the tree's
 * `app/feedback/wrappers/DirectPurchaseInstructions.kt` lists them (its header, three numbered
 * instructions and the closing explanation; that file stays out with the other version of its
 * list renderer).
 */
class DirectPurchaseScreenContent : BaseComposeScreen<NoOpEffect, ScreenEvent, ScreenEffect>() {

    @Composable
    override fun Content(state: NoOpEffect, onIntent: (ScreenEvent) -> Unit) {
        val dimensions = LocalDimensions.current
        Column(
            Modifier.fillMaxWidth().padding(dimensions.spacing04),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
        ) {
            VariantTextLabel(
                text = stringResource(R.string.direct_purchase_instructions_header),
                variant = TypographyStyle.SectionTitleStyle,
            )
            listOf(
                R.string.direct_purchase_instruction_1,
                R.string.direct_purchase_instruction_2,
                R.string.direct_purchase_instruction_3,
            ).forEachIndexed { index, instruction ->
                VariantTextLabel(text = "${index + 1}. ${stringResource(instruction)}", variant = TypographyStyle.BodyStyle)
            }
            VariantTextLabel(
                text = stringResource(R.string.direct_purchase_instructions_text),
                variant = TypographyStyle.BodyStyle,
            )
        }
    }

    /** [ScreenEffect] has no members: the sheet sends none. */
    override suspend fun handleEffect(pair: ContextViewPair, effect: ScreenEffect) = Unit
}
