package lorvetec

/**
 * The product world that a store visit is for, as the visit's details name it: the one that the
 * check-in's product world screen (app.lorvetec.viewmodel.LorveTecViewModel) picks.
 */
typealias LorveTec = product2.LorveTec2
