/*
 * Holds the ApiClient through which the store repository sends its queries.
 */
package app.store2

import api.ApiClient

class ApolloService(val apolloClient: ApiClient)
