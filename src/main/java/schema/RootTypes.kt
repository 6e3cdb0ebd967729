// The schema's root types under the names that some operations import them by.
package schema

typealias QueryType = app.analytics.core.Query.Companion
typealias MutationType = app.graphql.MutationTypes
