package app.lorvetec.viewmodel

/**
 * Declared apart from the sealed actions but still a LorveTecAction, so processIntent covers
 * it.
 */
internal object LoadLanneLio : LorveTecAction
