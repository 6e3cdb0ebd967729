/*
 * Builds the compiled selection tree for fetching several products by id. productsByIds takes its
 * argument from the operation variable ids and returns a nullable list. Each element is read
 * through a Product fragment that applies ProductFragments.productFields when __typename matches.
 * productSelections is declared first because productsByIdsSelections references it during
 * initialisation.
 */
package app.graphql2

import app.arguments.ArgumentLists
import app.fragments.ProductFragments
import app.graphql.ProductQueryKeys
import app.graphql.QueryParameterKeys
import app.graphql.StringScalarTypes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ProductsByIdsSelections {

  /**
   * __typename comes before the fragment so each element's concrete type can be checked against
   * the Product type condition.
   */
  val productSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("__typename", StringScalarTypes.type.notNull()).build(),
      CompiledFragment.Builder("Product", listOf("Product"))
        .selections(ProductFragments.productFields)
        .build()
    )

  /**
   * Neither the list nor its elements are marked non-null, so the whole result or any single entry
   * may be null.
   */
  val productsByIdsSelections: List<CompiledSelection> =
    listOf(
      CompiledField.Builder("productsByIds", ProductQueryKeys.productKey.list())
        .arguments(
          ArgumentLists.of(
            QueryParameterKeys.idsKey,
            Optional.Present(CompiledVariable("ids"))
          )
        )
        .selections(productSelections)
        .build()
    )

  // productsByIdsSelections under the names that other files give it.
  val root get() = productsByIdsSelections
}
