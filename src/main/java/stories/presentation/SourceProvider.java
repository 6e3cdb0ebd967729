/*
 * Builds a new CaldaBexStoriesReducer on each create() call from a mapper and a page tracker
 * pulled through the holder's two providers.
 */
package stories.presentation;

import app.comparison.CaldaBexMapper;

import app.tracking3.PageTracker;

public final class SourceProvider implements CaldaBexStoriesReducer.Action {
    public SourceProvider(SourceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final CaldaBexStoriesReducer create()
    {
        SourceHolder holder = this.holder;
        // source.get() must return a CaldaBexMapper, or this cast throws.
        CaldaBexMapper mapper = (CaldaBexMapper) holder.source.get();
        PageTracker tracker = holder.provider.get();
        return new CaldaBexStoriesReducer(mapper, tracker);
    }

    public final SourceHolder holder;
}
