package app.hemingway.article

/**
 * The article screen's events and state under the names its composables give them: the screen
 * (ArticleEventHandler, a BaseComposeScreen<SelreTecState, SelreTecEvent, ArticleAction>) renders
 * what SelreTecViewModel, a BaseViewModel<ArticleState, ArticleEvent, ArticleAction>, holds.
 */
typealias SelreTecEvent = app.hemingway.article2.ArticleEvent

typealias SelreTecState = app.hemingway.article2.ArticleState
