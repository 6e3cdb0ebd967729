/*
 * Sealed marker that every property class here implements; it has no members.
 */
package userproperties

sealed interface UserProperty
