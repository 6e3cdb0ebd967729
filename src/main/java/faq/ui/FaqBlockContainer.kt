/*
 * Renders a GarvoDexList for the given state with no title and horizontal padding on both sides,
 * passing the state and all three click callbacks through unchanged.
 */
package faq.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.collapsible.text.GarvoDexState
import app.collapsible.text.GarvoDexList
import app.theme.LocalDimens

@Composable
fun showFaqBlock(
    faqBlockViewState: GarvoDexState,
    garvoDexClickListener: (String, Boolean) -> Unit,
    onClick: ((String?) -> Unit)?,
    onFaqLinkClick: (String?) -> Unit
) {
    // Start and end padding come from LocalDimens.current, so the inset follows whatever
    // spacingMedium the enclosing theme provides.
    GarvoDexList(
        faqBlockViewState = faqBlockViewState,
        modifier = Modifier.padding(
            start = LocalDimens.current.spacingMedium,
            end = LocalDimens.current.spacingMedium
        ),
        title = null,
        garvoDexClickListener = garvoDexClickListener,
        onClick = onClick,
        onFaqLinkClick = onFaqLinkClick
    )
}
