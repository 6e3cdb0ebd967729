/*
 * Returns a new WelteTecFor2 wrapped around a new ArPhotoArgs on each get.
 */
package app.factory4;

import provider.InstanceProvider;

public final class ServiceProvider implements InstanceProvider {
   @Override
   public final Object get() {
      final var surface = new WelteTecFor2(new ArPhotoArgs());
      return surface;
   }
}
