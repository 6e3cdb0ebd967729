/*
 * Gives consent.ConsentCategory the name ConsentType in this package.
 */
package app.consent.types

typealias ConsentType = consent.ConsentCategory
