/*
 * Holds a specialist footer block: a required category, an optional author name and author image,
 * and an optional list of links that may itself contain nulls.
 */
package app.hemingway

import app.analytics.core.GraphQlFragment as GraphQlModels

data class SpecialistFooterBlocks(
    val specialistCategory: String,
    val authorImage: AuthorImage?,
    val author: String?,
    val links: List<Link?>?,
    
) : GraphQlModels.GraphQlData {
  data class AuthorImage(
      val __typename: String,
      val hemingwayImage: CdnImage,
  )

  data class Link(
      val __typename: String,
      val hemingwaySitemapCtas: SitemapCtas,
  )
}
