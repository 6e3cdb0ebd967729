package app.graphql

import app.analytics.core.f0_2

/**
 * UNKNOWN__ is not in the list given to f0_2, so it exists only on the Kotlin side.
 */
enum class ChoiceContentType(val rawValue: String) {
  Normal("Normal"),
  Green("Green"),
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * The list must stay in step with the named entries above UNKNOWN__.
   */
  companion object {
    val type = f0_2(
        "CoolbluesChoiceContentType",
        listOf("Normal", "Green"),
    )
  }
}

/** The name that the product field sets give this enum. */
typealias ProductChoiceContentType2 = ChoiceContentType
/** The name that ProductSelections2 gives this enum. */
typealias ChoiceContentKind = ChoiceContentType
