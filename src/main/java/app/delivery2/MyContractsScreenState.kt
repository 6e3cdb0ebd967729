/*
 * Declares an empty screen state class with no members.
 */
package app.delivery2

class MyContractsScreenState
