/*
 * Wraps one ApiClient, exposed as a read-only client property.
 */
package client

import api.ApiClient

class ClientHolder(val client: ApiClient)
