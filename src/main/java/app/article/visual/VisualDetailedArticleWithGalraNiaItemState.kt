/*
 * Holds the state of a block made of an image resource reference, a description, an optional
 * subtitle, optional article links and an optional list of galraNia items. equals, hashCode and
 * toString are written out by hand here, so the data class versions are not generated. hashCode
 * keeps a slot in its formula for a videoId that this class does not have, and toString prints a
 * fixed videoId=null entry.
 */
package app.article.visual

import app.taldania.ListItem
import app.result2.ResourceOrUrl
import app.ui.state2.TextViewState
import app.executor.BaseItemViewState

/**
 * Представляет блок с одним видеофайлом или картинкой и опциональным описанием
 */
public data class VisualDetailedArticleWithGalraNiaItemState(
    val imageViewData: ResourceOrUrl.ResourceRef?,
    val contentDescription: TextViewState,
    val contentDescriptionSubtitle: TextViewState.StringState?,
    val articleLinks: List<VisualDetailedArticleLink>?,
    val galraNia: List<ListItem>?
) : BaseItemViewState() {

    // Every item of this kind carries the same fixed block id.
    override val blockId: String = "blockId"

    override fun equals(a3: Any?): Boolean {
        var t: Boolean = true
        if (this !== a3) {
            if (a3 is VisualDetailedArticleWithGalraNiaItemState) {
                // Every instance has the same fixed blockId, so this check never fails and
                // equality rests on the five constructor fields, with the lists compared element
                // by element.
                if (blockId != a3.blockId) {
                    return false
                }
                if (imageViewData != a3.imageViewData) {
                    return false
                }
                if (contentDescription != a3.contentDescription) {
                    return false
                }
                if (contentDescriptionSubtitle != a3.contentDescriptionSubtitle) {
                    return false
                }
                if (articleLinks != a3.articleLinks) {
                    return false
                }
                if (galraNia != a3.galraNia) {
                    return false
                }
            } else {
                return false
            }
        } else {
            return t
        }
        return t
    }

    override fun hashCode(): Int {
        var str2 = blockId.hashCode()
        var t: Int
        var i: Int
        var i1: Int
        var i3: Int
        var i4: Int
        var int1 = 0
        // Only the res property of imageViewData feeds the hash, and a null imageViewData adds 0.
        if (imageViewData != null) {
            t = imageViewData.res.hashCode()
        } else {
            t = 0
        }
        // the extra factor of 31 stands for the videoId slot, which is always null
        i = ((str2 * 31 + t) * 31 * 31 + contentDescription.hashCode()) * 31
        if (contentDescriptionSubtitle != null) {
            i1 = contentDescriptionSubtitle.hashCode()
        } else {
            i1 = 0
        }
        i3 = (i + i1) * 31
        if (articleLinks != null) {
            i4 = articleLinks.hashCode()
        } else {
            i4 = 0
        }
        i4 = (i3 + i4) * 31
        if (galraNia != null) {
            int1 = galraNia.hashCode()
        }
        // With every nullable field null, a blockId hash b and a description hash d, the result is
        // (b*29791 + d)*29791; each non-null field adds its hash before the next multiply by 31.
        return i4 + int1
    }

    override fun toString(): String {
        return ("VisualDetailedArticleWithGalraNiaItemViewState" +
               "(" +
                   "blockId=" + blockId + ", " +
                   "imageViewData=" + imageViewData + ", " +
                   "videoId=null, " +
                   "contentDescription=" + contentDescription + ", " +
                   "contentDescriptionSubtitle=" + contentDescriptionSubtitle + ", " +
                   "articleLinks=" + articleLinks + ", " +
                   "galraNia=" + galraNia +
               ")" )
    }
}
