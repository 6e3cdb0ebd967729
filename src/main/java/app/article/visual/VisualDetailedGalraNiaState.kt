/*
 * Pairs a plural title with a list of image-and-galraNia item states and gives them value equality
 * over both fields. equals returns true for the same reference and false for other types;
 * otherwise it compares the title and the items, and each item uses its own equals. hashCode is
 * title*31 + items, so equal objects hash alike.
 */
package app.article.visual

import app.ui.state2.TextViewState

/**
 * Представляет GalraNia view state на "Детальной странице"
 */
public class VisualDetailedGalraNiaState(
    public val contentTitle: TextViewState.PluralState,
    public val visualDetailedItems: List<VisualDetailedArticleWithGalraNiaItemState>
) {

    override fun equals(a3: Any?): Boolean {
        var left: Boolean = true
        if (this !== a3) {
            if (a3 is VisualDetailedGalraNiaState) {
                if (contentTitle != a3.contentTitle || visualDetailedItems != a3.visualDetailedItems) {
                    return false
                } else {
                    return true
                }
            } else {
                return false
            }
        } else {
            return left
        }
    }

    override fun hashCode(): Int {
        return contentTitle.hashCode() * 31 + visualDetailedItems.hashCode()
    }

    override fun toString(): String {
        return (
            "VisualDetailedArticleBlockWithGalraNiaCollectionViewState" +
            "(" +
                    "contentTitle=" + contentTitle + ", " +
                    "visualDetailedItems=" + visualDetailedItems +
            ")"
        )
    }
}
