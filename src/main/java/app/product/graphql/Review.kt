/*
 * Holds a fragment's average rating and rating count.
 */
package app.product.graphql

import com.apollographql.apollo3.api.Fragment

data class Review(val averageRating: Double, val count: Int) : Fragment.Data
