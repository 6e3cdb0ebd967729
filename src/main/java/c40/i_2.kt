// Apollo Kotlin 3's BooleanExpression.evaluate under R8's obfuscated name, with its arguments in the
// order that the polymorphic adapters pass them (customScalarAdapters.a and .b, the path, the
// object's __typename, the fragment's condition): app.shop.adapters.SetMatchUtil.matches.
package c40

import app.shop.adapters.SetMatchUtil
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression

object i_2 {
  @JvmStatic
  fun a(
    variables: AdapterContext,
    adapterContext: AdapterContext,
    path: List<Any>?,
    typename: String,
    expression: BooleanExpression<BTerm>,
  ): Boolean = SetMatchUtil.matches(variables, adapterContext, path, typename, expression)
}
