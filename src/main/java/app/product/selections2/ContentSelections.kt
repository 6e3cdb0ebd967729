/*
 * Lists three plain fields, id, title and content, with no arguments, no alias and nothing nested.
 * id is wrapped with v_2.b, while title and content use the bare string type, so the two kinds
 * carry different type declarations.
 */
package app.product.selections2

import app.graphql.IdScalarTypes
import app.graphql.StringScalarTypes
import app.analytics.core.t_2
import app.analytics.core.v_2
import app.analytics.core.z_2

object ContentSelections {

  val selections: List<z_2> = listOf(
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
          "content",
          StringScalarTypes.type,
          null,
          emptyList(),
          emptyList(),
          emptyList(),
      ),

      )

}
