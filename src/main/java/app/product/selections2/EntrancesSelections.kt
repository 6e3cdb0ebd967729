/*
 * Describes an object with id, title and entrances. The entrances part asks for __typename and,
 * only for objects of type HemingwayEntrancesV3, the fields in
 * EntranceStandardSelections.entrancesSelections. selections2 is the outer list, and
 * pillsSelections also returns it.
 */
package app.product.selections2

import app.graphql.EntrancesType
import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.u_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object EntrancesSelections {

  /**
   * Any other type returned under entrances yields only __typename, because the single type
   * condition names HemingwayEntrancesV3.
   */
  val selections: List<z_2> = listOf(
      t_2(
          "__typename",
          v_2.b(StringScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      u_2(
          "HemingwayEntrancesV3",
          listOf("HemingwayEntrancesV3"),
          emptyList(),
          EntranceStandardSelections.entrancesSelections,
      ),
      )

  /**
   * selections is declared above, so it is initialised before being nested under entrances.
   * pillsSelections returns this same list instance on each call, not a copy.
   */
  val selections2: List<z_2> = listOf(
      t_2(
          "id",
          v_2.b(IdScalarTypes.type),
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      t_2(
          "title",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),
      t_2(
          "entrances",
          EntrancesType.type,
          null,
          emptyList(),
          emptyList(),
          selections,
      ),

      )

  // selections2 under the name that other files give it.
  val pillsSelections get() = selections2
}
