/*
 * Builds the Apollo compiled selection tree for a delivery proposition looked up by postcode. The
 * root field takes its postal code from the operation variable postcode and reads delivery-info
 * fields through a DeliveryProposition fragment.
 */
package app.graphql2

import app.arguments.ArgumentLists
import app.fragments.DeliveryInfoSelections
import app.graphql.DeliveryPropositionType
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.notNull

object PostcodeDeliverySelections {

  /**
   * Declared before postcodeDeliverySelections, which nests it, because object properties are
   * initialised top to bottom; __typename lets the type condition be checked.
   */
  val deliveryPropositionSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("DeliveryProposition", listOf("DeliveryProposition"))
        .selections(DeliveryInfoSelections.selections)
        .build()
    )

  /**
   * deliveryProposition is not wrapped in notNull, so the response may hold null here, and then no
   * nested selection applies.
   */
  val postcodeDeliverySelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("deliveryProposition", DeliveryPropositionType.type)
        .arguments(
          ArgumentLists.of(
            QueryParameterKeys.postalCode,
            Optional.Present(CompiledVariable("postcode"))
          )
        )
        .selections(deliveryPropositionSelections)
        .build()
    )
}
