/*
 * Enumerates four language codes, each with a rawValue equal to its name; the companion's
 * GraphQLEnumType lists those four but not UNKNOWN__.
 */
package app.graphql

import app.analytics.core.GraphQLEnumType
import app.functional.Lists

public enum class Language(public val rawValue: String) {
  DE("DE"),
  EN("EN"),
  FR("FR"),
  NL("NL"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    public val type: GraphQLEnumType = GraphQLEnumType(
      "Language",
      Lists.fromArray("DE",
      "EN",
      "FR",
      "NL")
    )
  }
}
