/*
 * Lets category code use consent.ConsentCategory without importing consent.
 */
package category

typealias ConsentCategory = consent.ConsentCategory
