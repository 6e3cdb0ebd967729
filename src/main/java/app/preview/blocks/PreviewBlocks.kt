/*
 * Holds one fixed Content sample built from a local drawable and literal strings. Its three
 * entries show the shapes a ContentModel can take.
 */
package app.preview.blocks

import app.result2.ResourceOrUrl
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

object PreviewBlocks {
    /**
     * The entries differ on purpose. The first has all texts and three small links with no URL.
     * The second matches the first but gives each small link a url. The third has only the image
     * and the main link, leaving its other fields at their defaults. The description is null.
     */
    val blocks = Content(
        id = "BlockId",
        title = "Detailed visual entrances Title",
        description = null,
        data = listOf(
            ContentModel(
                image = ResourceOrUrl.Resource(R.drawable.img_preview_banner),
                imageText = "Preview pro",
                imageTextBlack = "Preview con",
                badgeText = "Description with little text",
                link = LinkButtonViewState(
                    text = TextViewState.Text("Entrance title")
                ),
                smallLabelLink = listOf(
                    LinkButtonViewState(text = TextViewState.Text("Small link")),
                    LinkButtonViewState(text = TextViewState.Text("Small link")),
                    LinkButtonViewState(text = TextViewState.Text("Small link"))
                ),
            ),
            ContentModel(
                image = ResourceOrUrl.Resource(R.drawable.img_preview_banner),
                imageText = "Preview pro",
                imageTextBlack = "Preview con",
                badgeText = "Description with little text",
                link = LinkButtonViewState(
                    text = TextViewState.Text("Entrance title")
                ),
                smallLabelLink = listOf(
                    LinkButtonViewState(text = TextViewState.Text("Small link"), url = "www.webshop.example"),
                    LinkButtonViewState(text = TextViewState.Text("Small link"), url = "www.webshop.example"),
                    LinkButtonViewState(text = TextViewState.Text("Small link"), url = "www.webshop.example")
                ),
            ),
            ContentModel(
                image = ResourceOrUrl.Resource(R.drawable.img_preview_banner),
                link = LinkButtonViewState(
                    text = TextViewState.Text("Entrance title")
                )
            )
        )
    )
}
