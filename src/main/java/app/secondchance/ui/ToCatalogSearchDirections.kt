/*
 * Describes the navigation action to the catalog search screen, using the action id that pops the
 * back stack. It takes no constructor arguments, so every instance carries the same arguments.
 */
package app.secondchance.ui

import android.os.Bundle
import eu.telmetix.shop.R
import androidx.navigation.NavDirections

public class ToCatalogSearchDirections : NavDirections {
  /**
   * Both fields are fixed at null, and with no constructor parameters nothing can set them.
   */
  public val pathSearchQuery: String? = null

  public val title: String? = null

  /**
   * Both keys are always put, and each holds null.
   */
  public override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("pathSearchQuery", this.pathSearchQuery)
    result.putString("title", this.title)
    return result
  }

  public override val actionId: Int = R.id.toCatalogSearchFragmentWithPopping

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ToCatalogSearchDirections) return false
    if (pathSearchQuery != other.pathSearchQuery) return false
    if (title != other.title) return false
    return true
  }

  /**
   * With both fields null, this is 31 * 0 + 0 = 0 for every instance.
   */
  override fun hashCode(): Int {
    var result = pathSearchQuery?.hashCode() ?: 0
    result = 31 * result + (title?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String =
      "ToCatalogSearchFragmentWithPopping(pathSearchQuery=$pathSearchQuery, title=$title)"
}
