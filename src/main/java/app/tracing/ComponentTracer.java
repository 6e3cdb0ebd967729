/*
 * Builds a new list from a ComponentRegistrar's components, in the same order, so that creating
 * any named component is traced. It only reads the registrar's list and adds to its own.
 */
package app.tracing;

import com.google.firebase.components.ComponentRegistrar;

import components.ComponentSpec;
import components.InstanceFactory;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTracer {

  // Named components get a copy whose factory is wrapped in a trace section; the rest pass through.
  public final List<ComponentSpec<?>> wrapComponents(ComponentRegistrar registrar) {
    List<ComponentSpec<?>> components = new ArrayList<>();
      List<ComponentSpec<?>> source = registrar.getComponents();
      for (ComponentSpec<?> c : source) {
          String name = c.name;
        if (name != null) {
            InstanceFactory factory = new TracingComponentFactory(name, c);
            // The copy keeps every other field of c; only the factory is swapped for one that
            // wraps the original c.
            c = new ComponentSpec<>(
                    name,
            c.interfaces,
            c.dependencies,
            c.instantiation,
            c.type,
                    factory,

            c.events);
        }
        components.add(c);
      }
    return components;
  }
}
