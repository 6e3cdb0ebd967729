package cart

/**
 * The JavaScript interface that the cart's web views are given under the name "CartWebInterface"
 * (addJavascriptInterface). The tree holds none of the methods the web shop's pages call on it, so
 * it exposes none.
 */
class CartWebInterface
