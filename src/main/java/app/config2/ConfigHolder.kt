/*
 * Wraps an ApiClient in a holder that exposes it through the read-only config property.
 */
package app.config2

import api.ApiClient

class ConfigHolder(val config: ApiClient)
