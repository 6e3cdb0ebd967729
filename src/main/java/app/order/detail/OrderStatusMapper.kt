/*
 * Declares an empty class with no members; OrderDetailViewStateMapper takes one as a constructor
 * argument.
 */
package app.order.detail

class OrderStatusMapper
