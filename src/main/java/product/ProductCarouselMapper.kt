/*
 * Wraps one link into a single-item list of button states, copying its text, url and link type.
 */
package product

import app.ui.buttonstate.LinkButtonViewState
import contentlink.Link
import app.ui.state2.TextViewState

internal fun toCarouselItems(
    link: Link,
): List<LinkButtonViewState> = listOf(
    LinkButtonViewState(
        text = TextViewState.StringState(link.text),
        url = link.url,
        linkType = link.linkType,
    )
)
