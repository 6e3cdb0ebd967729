/*
 * Holds argument keys, each made by its own q_2 call from an argument name, plus one r0_2 for
 * "Query". The getters at the end create nothing new; each returns one of these fields under
 * another name, so changing a field's string changes every alias that returns it.
 */
package app.graphql

import app.analytics.core.q_2
import app.analytics.core.r0_2

object QueryParameterKeys {

    val adRequestKey = q_2("adRequest")

    val sessionIdKey = q_2("sessionId")

    /**
     * Passes the same name as sessionIdKey, but through a separate q_2 call, so the two are kept
     * as separate fields.
     */
    val sessionIdAltKey = q_2("sessionId")

    /**
     * idKey, idKey2, idKey3 and idKey4 each pass "id" in their own call; likewise productIdKey has
     * two more, and inputKey one more.
     */
    val idKey = q_2("id")

    val inputKey = q_2("input")

    val customerIdKey = q_2("customerId")

    val idKey2 = q_2("id")

    val searchQueryInputKey = q_2("searchQueryInput")

    val modelIdentifierKey = q_2("modelIdentifier")

    val productIdKey = q_2("productId")

    val urlKey = q_2("url")

    val postalCodeKey = q_2("postalCode")

    // postalCodeKey under the name that PostcodeDeliverySelections gives it.
    val postalCode get() = postalCodeKey

    val productIdsKey = q_2("productIds")

    val topicIdKey = q_2("topicId")

    val hardwareModelIdKey = q_2("hardwareModelId")

    val productIdKey2 = q_2("productId")

    val idKey3 = q_2("id")

    val idsKey = q_2("ids")

    val inputKey2 = q_2("input")

    val productTypeIdKey = q_2("productTypeId")

    val propertyIdKey = q_2("propertyId")

    val requestKey = q_2("request")

    val queryKey = q_2("query")

    val searchQueryKey = q_2("searchQuery")

    val idKey4 = q_2("id")

    val useCaseKey = q_2("useCase")

    val relativeUrlKey = q_2("relativeUrl")

    val pathKey = q_2("path")

    val supportedPresentationFormatsKey = q_2("supportedPresentationFormats")

    val productIdKey3 = q_2("productId")

    /**
     * This is the only r0_2 here; rootType and type both return it.
     */
    val queryTypeKey = r0_2("Query")

    // The keys above under the names that other files give them.
    val rootType get() = queryTypeKey
    val type get() = queryTypeKey
    val adRequestInput get() = adRequestKey
    val faqByTopicIdTopicId get() = topicIdKey
    /**
     * This getter and the next both return relativeUrlKey.
     */
    val sitemapNodeByRelativeUrlArgument get() = relativeUrlKey
    val sitemapNodeByRelativeUrlRelativeUrl get() = relativeUrlKey
}
