/*
 * Wraps an ApiClient in a class that exposes it as the read-only config property.
 */
package app.pickers.state

import ab.ApiClient

class PickerConfigHolder(val config: ApiClient)
