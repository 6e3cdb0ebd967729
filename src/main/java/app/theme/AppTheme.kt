/*
 * Lets theming.AppTheme be referred to as app.theme.AppTheme.
 */
package app.theme

typealias AppTheme = theming.AppTheme
