/*
 * Holds an ApiClient instance, exposed through the property named text.
 */
package app.text

import app.api.ApiClient

class TextHolder(
    val text: ApiClient
)
