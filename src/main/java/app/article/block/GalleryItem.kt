package app.article.block

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a single item in a gallery
 */
@SuppressLint("ParcelCreator")
@Parcelize
public data class GalleryItem(
  public final val imageUrl: String,
  public final val imageTitle: String?,
) : Parcelable
