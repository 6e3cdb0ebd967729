/*
 * Holds a product's image id and name with optional low- and high-resolution URLs.
 */
package search

data class ProductHeader(val imageId: String, val productName: String, val lowResUrl: String?, val highResUrl: String?)
