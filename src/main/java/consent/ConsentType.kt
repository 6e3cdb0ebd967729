/*
 * Gives consent code a second name for the cookie categories.
 */
package consent

typealias ConsentType = ConsentCategory
