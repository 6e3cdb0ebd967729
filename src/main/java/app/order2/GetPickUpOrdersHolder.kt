/*
 * Holds an untyped repository and an extra value, both set after construction.
 */
package app.order2

class GetPickUpOrdersHolder {
    var repository: Any? = null
    var extra: Any? = null
}
