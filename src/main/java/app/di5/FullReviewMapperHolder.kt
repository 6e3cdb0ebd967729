/*
 * Wraps one ProductInfoMapper in a holder exposing it as a read-only property.
 */
package app.di5

import app.di.providers.ProductInfoMapper

class FullReviewMapperHolder(
    val fullReviewMapper: ProductInfoMapper,
)
