/*
 * Pairs a given block state with the tracker read from the stored bundle to create a
 * PribeRelActionHandler.
 */
package eu.telmetix.shop.presentation.product.priberel;

import priberel.PribeRelDependencies;

/**
 * Creates {@link PribeRelActionHandler} instances for a given block state.
 */
public final class PribeRelFactory implements PribeRelActionHandler.Factory {
  public final PribeRelDependencies dependencies;

  public PribeRelFactory(PribeRelDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public PribeRelActionHandler create(PribeRelBlockState state) {
    // The tracker provider is read on each call.
    return new PribeRelActionHandler(state, dependencies.trackerProvider.get());
  }
}
