/*
 * Declares Marker, an interface with no members, so implementing it requires nothing.
 */
package shop.marker

interface Marker
