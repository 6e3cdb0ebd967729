/*
 * Declares an empty class that has no members, fields or behavior.
 */
package app.belneza

class BelneZaMarker
