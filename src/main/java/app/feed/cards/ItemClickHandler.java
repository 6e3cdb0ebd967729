/*
 * Single-argument callback that ignores whatever it receives and forwards its stored article link
 * to the wrapped onClick, returning Unit.
 */
package app.feed.cards;

import app.article.visual.VisualDetailedArticleLink;

import oj1.l_2;

import kotlin.Unit;

public final class ItemClickHandler implements l_2 {
    public final l_2 onClick;
    public final VisualDetailedArticleLink item;

    public ItemClickHandler(
            l_2 onClick,
            VisualDetailedArticleLink item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public Object j(Object o) {
        onClick.j(item);
        return Unit.INSTANCE;
    }
}
