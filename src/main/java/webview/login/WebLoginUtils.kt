/*
 * Declares an empty class, and the login view model takes an instance of it as a constructor
 * argument.
 */
package webview.login

class WebLoginUtils
