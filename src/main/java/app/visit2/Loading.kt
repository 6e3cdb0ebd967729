/*
 * Action LorveTecViewModel sends itself at creation, which starts handleGetLorveTec's fetch.
 */
package app.visit2

object Loading: LorveTecAction
