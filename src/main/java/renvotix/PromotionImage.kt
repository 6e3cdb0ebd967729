/*
 * Maps each promotion image choice to the fixed URL of its image.
 */
package renvotix

enum class PromotionImage(val imageUrl: String) {
    APPLE("https://image.shop.example/max/1600xauto/content/597036"),
    WINDOWS("https://image.shop.example/max/788xauto/content/686529df9cad7236a8e103d3bfae8b62"),
}
