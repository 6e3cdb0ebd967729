package app.graphql

import app.analytics.core.r0_2

object ChoiceSpecialistTypes {
  val type = r0_2("CoolbluesChoiceSpecialist")
}

/** The name that the product field sets give this type. */
typealias ProductChoiceSpecialistTypes = ChoiceSpecialistTypes

/** The name that the search product field sets give this type. */
typealias ProductChoiceSpecialistType = ChoiceSpecialistTypes
