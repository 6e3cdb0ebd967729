/*
 * Handles one argument in one of two modes picked by kind, and the payload's type depends on the
 * mode. Kind 0 renders the captured HomeBlockState's search toolbar state onto the SearchToolbar
 * passed in. Any other kind turns an ArticleIntent into an article detail request on the captured
 * ArticleListItem. Both modes return Unit.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeBlockState;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import eu.telmetix.shop.producthub.presentation.articlelist.ArticleListItem;
import eu.telmetix.shop.producthub.presentation.articles.components.ArticleIntent;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ToolbarOrArticleAction implements oj1.l_2 {

	public final int kind;

	public final Object payload;

	public ToolbarOrArticleAction(int kind, Object payload) {
		this.kind = kind;
		this.payload = payload;
	}

	@Override public final Object j(Object obj) {
		switch (this.kind) {
			case 0: {
				SearchToolbar toolbar = (SearchToolbar) obj;
				HomeBlockState state = (HomeBlockState) this.payload;

				toolbar.render(state.searchToolbarViewState);

				return Unit.INSTANCE;
			}

			default: {
				ArticleListItem item = (ArticleListItem) this.payload;
				ArticleIntent intent = (ArticleIntent) obj;

				// ClickIntent is the only accepted intent; any other value throws
				// NoWhenBranchMatchedException rather than being ignored.
				if (intent instanceof ArticleIntent.ClickIntent) {

					// The detail request takes the click's path first and its article id second.
					item.articleItemIntent.d(
						new ArticleListItem.ArticleItemIntent.ViewArticleDetail((
							(ArticleIntent.ClickIntent) intent).path,
							(
								(ArticleIntent.ClickIntent) intent
							).articleId
						)
					);
				} else {
					throw new NoWhenBranchMatchedException();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
