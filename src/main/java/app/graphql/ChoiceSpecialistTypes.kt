package app.graphql

import app.analytics.core.r0_2

object ChoiceSpecialistTypes {
  val type = r0_2("CoolbluesChoiceSpecialist")
}
