/*
 * Declares the quote-acceptance events of the my-quotes block and maps them to AnalyticsEvent with
 * feature my_quotes_block. AcceptQuote and StartAcceptQuoteFlow produce accept_quote and
 * start_flow events whose parameters hold fixed null or 0 values, while FillInDeliveryDetails
 * reaches a NullPointerException throw.
 */
package app.analytics.events

import shop.marker.Marker

public sealed class MyQuotesEvent : Marker {
  public data class AcceptQuote(
    public val quoteId: String,
  ) : MyQuotesEvent()

  /**
   * status and content may be null, while inputField is required.
   */
  public data class FillInDeliveryDetails(
    public val inputField: String,
    public val status: String?,
    public val content: String?,
  ) : MyQuotesEvent()

  public data class StartAcceptQuoteFlow(
    public val content: String,
    public val index: Int,
    public val totalIndices: Int,
  ) : MyQuotesEvent()

  public object MyQuotesMapper {
    public fun toAnalytics(event: MyQuotesEvent): AnalyticsEvent = when (event) {
      is AcceptQuote -> AnalyticsEvent(
        name = "accept_quote",
        params = mapOf("sub_feature" to null, "feature" to "my_quotes_block", "quote_id" to
            null),
        false,
      )
      is FillInDeliveryDetails -> throw NullPointerException()
      is StartAcceptQuoteFlow -> AnalyticsEvent(
        name = "start_flow",
        params = mapOf("sub_feature" to null, "feature" to "my_quotes_block", "content" to null,
            "index" to 0, "total_indices" to 0),
        false,
      )
    }
  }
}
