/*
 * Wraps an ApiClient in a public property, which the repository reaches through to run queries.
 */
package collection.product.mapper

import apiclient.ApiClient

class CollectionRemoteSource(val api: ApiClient)
