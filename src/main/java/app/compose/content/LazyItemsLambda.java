/*
 * Fills a d0_2 lazy list scope with one entry per element of items. Keys come from an
 * ItemKeyProvider over the same list. Each entry's body is a SpecificationRowContent wrapped in
 * v1.f_2, which also receives the content, count and s0.f_2 value.
 */
package app.compose.content;

import java.util.List;
import lazy.layout.d0_2;
import oj1.p_2;
import kotlin.Unit;

public final class LazyItemsLambda implements oj1.l_2 {

    public final List items;
    public final p_2 content;
    public final int count;
    public final s0.f_2 state;

    public LazyItemsLambda(List items, p_2 content, int count, s0.f_2 state) {
        this.items = items;
        this.content = content;
        this.count = count;
        this.state = state;
    }

    @Override
    public final Object j(Object lazyDsl) {
        d0_2 scope = (d0_2) lazyDsl;

        // The entry count is items.size() at call time, so an empty list adds no entries. The null
        // goes in the second slot as given.
        scope.f(
                this.items.size(),
                null,
                new ItemKeyProvider(this.items),
                new v1.f_2(
                        2039820996,
                        true,
                        new SpecificationRowContent(
                                this.items,
                                this.content,
                                this.count,
                                this.state
                        )
                )
        );

        return Unit.INSTANCE;
    }
}
