/*
 * Wraps a list of link item states; equals and hashCode come from the data class, and only
 * toString is custom.
 */
package app.article.visual

data class VisualDetailedLinkCollectionState constructor(
    val visualDetailedItems: List<VisualDetailedArticleWithLinksItemState>
) {

    override fun toString(): String {
        return (
            "VisualDetailedArticleBlockWithLinkCollectionViewState" +
            "(" +
                    "visualDetailedItems=" + visualDetailedItems +
            ")"
        )
    }
}
