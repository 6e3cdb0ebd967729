package app.graphql

import app.analytics.core.f0_2

/**
 * The energy label class of a product (the schema's EnergyLabelShortText), from A+++ to G.
 */
enum class EnergyLabelShortText(val rawValue: String) {
  APlus3X("APlus3X"),
  APlus2X("APlus2X"),
  APlus("APlus"),
  A("A"),
  B("B"),
  C("C"),
  D("D"),
  E("E"),
  F("F"),
  G("G"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = f0_2("EnergyLabelShortText", listOf("APlus3X", "APlus2X", "APlus", "A", "B", "C", "D", "E", "F", "G"))

    fun safeValueOf(rawValue: String): EnergyLabelShortText =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
