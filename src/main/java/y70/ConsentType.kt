/*
 * Gives the consent category a name within this package.
 */
package y70

typealias ConsentType = consent.ConsentCategory
