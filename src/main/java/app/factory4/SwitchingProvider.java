/*
 * Provider whose product depends on kind. Kind 0 builds a CommodityType from new
 * TypedFragmentFields and the Logger supplied by the delegate. Any other kind builds a
 * WelteTecFactory from the delegate's ChooseSurfaceDependencies.
 */
package app.factory4;

import app.feature.SessionFactory;

import javax.inject.Provider;
import weltetec.di.WelteTecFactory;

import logging.Logger;

import provider.InstanceProvider;

import surface.ChooseSurfaceDependencies;

public final class SwitchingProvider implements InstanceProvider {
   public final int kind;
   public final Provider delegate;

   public SwitchingProvider(Provider delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      Object surface;
      switch (kind) {
         case 0:
            surface = new CommodityType(new TypedFragmentFields(), (Logger) delegate.get());
            return surface;
         default:
            // This branch requires the delegate to be a SessionFactory; otherwise the cast throws
            // ClassCastException.
            surface = new WelteTecFactory((ChooseSurfaceDependencies) ((SessionFactory) delegate).get());
            return surface;
      }
   }
}
