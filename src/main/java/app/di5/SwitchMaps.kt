/*
 * Defines a class with no members, whose instances carry no data and no behavior.
 */
package app.di5

class SwitchMaps
