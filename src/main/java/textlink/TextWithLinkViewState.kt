/*
 * View state that pairs a title text with an optional link text. A null link means no link.
 */
package textlink

import app.ui.state2.TextViewState

data class TextWithLinkViewState (
    val title: TextViewState,
    val link: TextViewState?
)
