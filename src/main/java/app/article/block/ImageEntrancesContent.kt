/*
 * Parcelable view data for an image entrance: an image given as a resource or URL, a title,
 * optional content text and a link button. Parcelize generates the parceling code.
 */
package app.article.block

import android.annotation.SuppressLint
import android.os.Parcelable
import app.result2.ResourceOrUrl
import app.ui.buttonstate.LinkButtonViewState
import app.ui.state2.TextViewState
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
public data class ImageEntrancesContent(
  public final val imageViewData: ResourceOrUrl,
  public final val titleTextViewState: TextViewState,
  public final val contentTextViewState: TextViewState?,
  public final val linkButtonViewState: LinkButtonViewState,
) : Parcelable
