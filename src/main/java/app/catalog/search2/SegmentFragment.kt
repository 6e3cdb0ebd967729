/*
 * Immutable GraphQL data for a segment: its id, title, path URI and presentation format.
 */
package app.catalog.search2

import android.net.Uri
import app.analytics.core.GraphQlData
import app.graphql.PresentationFormat

data class SegmentFragment(
  val id: String,
  val title: String,
  val path: Uri,
  val presentationFormat: PresentationFormat
) : GraphQlData
