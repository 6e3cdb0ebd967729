/*
 * Declares an empty class with no constructor parameters or members.
 */
package app.order.contactoption

class ContactOptionViewStateToTrackingMapper
