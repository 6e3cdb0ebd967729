/*
 * Parcelable view data for an inspirational block: an optional title plus mutable lists of items
 * and pills. Parcelize generates the parceling code.
 */
package app.article.block

import android.annotation.SuppressLint
import android.os.Parcelable
import app.ui.state2.TextViewState
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
public data class InspirationalBlockViewData(
  public final val title: TextViewState?,
  public final val inspirationalItems: ArrayList<InspirationalItemsViewData>,
  public final val inspirationalPills: ArrayList<InspirationalPillViewState>,
) : Parcelable
