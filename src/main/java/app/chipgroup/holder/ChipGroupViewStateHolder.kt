/*
 * Wraps an ApiClient in a holder exposed as its state property.
 */
package app.chipgroup.holder

import ab.ApiClient

class ChipGroupViewStateHolder(
    val state: ApiClient
)
