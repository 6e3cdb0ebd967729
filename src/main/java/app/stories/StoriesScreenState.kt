/*
 * Declares a class with no properties or methods, used as a constructor argument type.
 */
package app.stories

class StoriesScreenState {
}
