/*
 * Groups sitemap and product suggestions into two mutable ArrayList collections.
 */
package suggestion

import java.util.ArrayList

data class Suggestions (val sitemapSuggestions: ArrayList<SitemapSuggestion>,
                   val productSuggestions: ArrayList<ProductSuggestion>)
