/*
 * Renders numbered instruction lists in Compose. renderLinkItem shows a section's title and an
 * optional description, then passes the section's instructions to renderItemList. renderItemList
 * wraps each text in an InstructionViewState and draws it with renderItem.
 */
package app.ui.list2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme12.LocalComponentDimens
import instore.instructions.state.InstructionViewState
import instore.instructions.state.InstructionsSectionViewState
import kotlinx.collections.immutable.ImmutableList
import app.text.ui.resolveText
import app.ui.state2.TextViewState
import app.label.TextLabel
import textui.TextType

@Composable
fun renderItemList(items: ImmutableList<TextViewState>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalComponentDimens.current.spacingMedium),
    ) {
        // Numbers are one-based and restart for every list: three texts at indexes 0, 1 and 2
        // become steps 1, 2 and 3.
        items.forEachIndexed { index, item ->
            renderItem(InstructionViewState(index + 1, item), Modifier.fillMaxWidth())
        }
    }
}

@Composable
fun renderLinkItem(
    link: InstructionsSectionViewState,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        TextLabel(text = resolveText(link.title), type = TextType.Title)
        org.bouncycastle.jcajce.provider.asymmetric.b(LocalComponentDimens.current, Modifier)
        val description = link.description
        // Without a description, neither the body text nor its small spacer is drawn, so the
        // instructions follow directly after what comes before them.
        if (description != null) {
            TextLabel(text = resolveText(description), type = TextType.Body)
            Spacer(Modifier.height(LocalComponentDimens.current.spacingSmall))
        }
        renderItemList(link.instructions)
    }
}
