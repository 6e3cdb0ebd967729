/*
 * Memberless class; SearchResultsMapper's constructor takes an instance of it as an argument.
 */
package app.mapper2

class EmptyMapperArgs
