package app.lorvetec.viewmodel

/**
 * Declared apart from the sealed actions but still a LorveTecAction, so handleAction covers
 * it.
 */
internal object LoadLanneLio : LorveTecAction
