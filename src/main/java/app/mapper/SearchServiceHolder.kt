/*
 * Wraps the ApiClient that the search repository sends its queries through.
 */
package app.mapper

import api.ApiClient

class SearchServiceHolder(val service: ApiClient)
