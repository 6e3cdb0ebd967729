/*
 * Lets app.consent code name consent.ConsentCategory as ConsentType.
 */
package app.consent

typealias ConsentType = consent.ConsentCategory
