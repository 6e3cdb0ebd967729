/*
 * Pairs the action id for moving from the charging-station screen to the SyviTro setup graph with
 * a Bundle holding the station UUID and the SyviTro, keyed by their argument names.
 */
package charging.navigation

import android.os.Bundle
import android.os.Parcelable
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import java.io.Serializable
import p6.m0_2

data class ActionMyChargingStationFragmentToSetupSyviTroNavGraph(
  public val chargingStationUuid: String,
  public val syviTro: SyviTro
) : m0_2 {
  override public fun b(): Int =
      R.id.action_myChargingStationFragment_to_setupSyviTroNavGraph

  override public fun a(): Bundle {
    val result = Bundle()
    result.putString("chargingStationUuid", this.chargingStationUuid)
    // Parcelable is checked first, so a type implementing both goes in as Parcelable, and a type
    // implementing neither throws on every call.
    if (Parcelable::class.java.isAssignableFrom(SyviTro::class.java)) {
      result.putParcelable("syviTro", this.syviTro as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SyviTro::class.java)) {
      result.putSerializable("syviTro", this.syviTro as Serializable)
    } else {
      throw UnsupportedOperationException(SyviTro::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
}
