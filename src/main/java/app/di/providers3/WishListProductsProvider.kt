/*
 * Holds a ProductRepository as a public property and defines no behaviour.
 */
package app.di.providers3

import app.product2.ProductRepository

class WishListProductsProvider(val repository: ProductRepository)
