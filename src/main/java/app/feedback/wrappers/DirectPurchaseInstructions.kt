/*
 * Builds a fixed instructions block for direct purchase from string resources: one header, three
 * instruction lines and an explanation text. It passes the block to renderLinkItem together with
 * the caller's modifier. The three lines keep the order given, because persistentListOf preserves
 * insertion order.
 */
package app.feedback.wrappers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.list2.renderLinkItem
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import instore.instructions.state.InstructionsSectionViewState
import kotlinx.collections.immutable.persistentListOf

/**
 * The content is fixed, so only the modifier varies between call sites.
 */
@Composable
fun DirectPurchaseInstructionsFeedback(
    modifier: Modifier = Modifier
) = renderLinkItem(
    viewState = InstructionsSectionViewState(
        title = TextViewState.PluralState(R.string.direct_purchase_instructions_header),
        instructions = persistentListOf(
            TextViewState.PluralState(R.string.direct_purchase_instruction_1),
            TextViewState.PluralState(R.string.direct_purchase_instruction_2),
            TextViewState.PluralState(R.string.direct_purchase_instruction_3),
        ),
        explanation = TextViewState.PluralState(R.string.direct_purchase_instructions_text))
    ,
    modifier = modifier
)
