/*
 * Keeps an ApiClient passed in through the constructor.
 */
package data.apollo

import apollo.ApiClient

class ApolloRepository(val apolloClient: ApiClient)
