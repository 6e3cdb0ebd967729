// Apollo's Fragment under the name that the store fragments give it: they implement its Data as
// ProductAdapter.GraphQlData. Kotlin reaches no nested name through a typealias, so the name holds
// GraphQlData as Apollo's Fragment.Data.
package app.analytics.core

interface ProductAdapter {
  interface GraphQlData : com.apollographql.apollo3.api.Fragment.Data
}
