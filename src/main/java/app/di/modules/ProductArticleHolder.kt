/*
 * Wraps a single ProductArticleMapper instance, exposed as a read-only property.
 */
package app.di.modules

class ProductArticleHolder(
    val productArticleMapper: ProductArticleMapper,
)
