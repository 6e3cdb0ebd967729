/*
 * Builds a new ProductArticleHolder around a new ProductArticleMapper on each get call.
 */
package app.di.modules;

import dagger.internal.Factory;

public final class ComposedProvider implements Factory {
    @Override
    public final Object get() {
        return new ProductArticleHolder(new ProductArticleMapper());
    }
}
