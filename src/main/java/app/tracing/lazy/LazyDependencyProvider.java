/*
 * Content item whose get fetches the dependency from the source's provider and wraps it in a new
 * Content on each call.
 */
package app.tracing.lazy;

import dependency.ContentDependency;

import provider.Provider;

public final class LazyDependencyProvider implements Content.ContentItem {
  public final ContentFactory source;
  public LazyDependencyProvider(ContentFactory source) {
    this.source = source;
  }
  @Override
  public final Content get() {
    ContentDependency dependency = (ContentDependency) ((Provider<?>) source.dependencyProvider).get();
    return new Content(dependency);
  }
}
