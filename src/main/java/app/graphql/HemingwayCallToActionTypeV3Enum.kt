/*
 * Maps the schema enum HemingwayCallToActionTypeV3 to Kotlin constants.
 */
package app.graphql

import app.analytics.core.f0_2

enum class HemingwayCallToActionTypeV3Enum(val rawValue: String) {
  NoCta("NoCta"),
  Regular("Regular"),
  Primary("Primary"),
  Secondary("Secondary"),
  DownloadApp("DownloadApp"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Five names reach f0_2; UNKNOWN__ is left out.
     */
    val type = f0_2(
        "HemingwayCallToActionTypeV3",
        listOf("NoCta", "Regular", "Primary", "Secondary", "DownloadApp"),
    )
  }
}
