// SetMatchUtil.matches as an extension of the operation's variables (AdapterContext), under the
// name that the fragment-matching adapters importing app.shop.adapters.matches call.
package app.shop.adapters

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.BTerm
import com.apollographql.apollo3.api.BooleanExpression

fun AdapterContext.matches(
  adapterContext: AdapterContext,
  path: List<Any>?,
  typename: String,
  variant: BooleanExpression<out BTerm>,
): Boolean = SetMatchUtil.matches(this, adapterContext, path, typename, variant)
