/*
 * Empty class with no members, state or behavior.
 */
package core

class Placeholder
