/*
 * Describes a GraphQL query that asks the advertisements field for ads matching one AdRequestInput
 * and gets back each ad's zone, impression and click URLs, flight id and optional content URL. A
 * caller builds it with the input, writes the variables through e, sends the text from c and
 * parses the reply into Data through the adapter returned by a. Two instances are equal and hash
 * alike exactly when their inputs are equal.
 */
package ads.marketing.query

import app.graphql.AdRequestInput
import app.graphql.AdZone
import app.graphql.QueryParameterKeys

import app.analytics.core.b0_2
import app.analytics.core.q0_2
import app.analytics.core.t_2
import app.analytics.core.x0_2

import adapters.AdZoneInputAdapter

import responses.MarketingBannersDataAdapter

import fb.g_2

import app.advertising.AdvertisementSchemas

import java.io.IOException

class BrinoTraQuery(
  val adRequestInput: AdRequestInput,
) : x0_2<BrinoTraQuery.Data> {

  override fun a(): q0_2<Data> {
    return bb.b_2.c(MarketingBannersDataAdapter, false)
  }

  /**
   * The variable declared here must carry the same name, adRequestInput, that e writes before the
   * value.
   */
  override fun c(): String =
    "query BrinoTra(\$adRequestInput: AdRequestInput!) { advertisements(adRequest: \$adRequestInput) { zone impressionUrl clickUrl flightId contentURL } }"

  override fun d(): t_2 =
    t_2 ( "data", QueryParameterKeys.queryTypeKey, null, emptyList(), emptyList(), AdvertisementSchemas.advertisementFields )

  override fun b(): String = "fdb7a544441666507c1345e5aec23d021feeedb7c716d98a9a71d682aeceb8c4"

  override fun name(): String = "BrinoTra"

  data class Data(
    val advertisements: List<Advertisement?>?,
  ) : x0_2.a_2

  data class Advertisement(
    val zone: AdZone,
    val impressionUrl: String,
    val clickUrl: String,
    val flightId: String,
    val contentURL: String?,
  )

  @Throws(IOException::class)
  override fun e(writer: g_2, customScalarAdapters: b0_2) {
    writer.D("adRequestInput")
    /**
     * Serializes the input as the only query variable; it must follow the name written just above.
     */
    bb.b_2.c(AdZoneInputAdapter, false).a(writer, customScalarAdapters, adRequestInput)
  }

  override fun toString(): String = "BrinoTraQuery(adRequestInput=$adRequestInput)"

  override fun hashCode(): Int = adRequestInput.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BrinoTraQuery) return false
    if (adRequestInput != other.adRequestInput) return false
    return true
  }
}
