/*
 * Holds a ProductInfoMapper as a public property and defines no methods.
 */
package app.di.providers

class ProductReviewMapper(val fullReviewMapper: ProductInfoMapper)
