/*
 * InstanceFactory decorator that passes creation on to the factory of the ComponentSpec it holds
 * and returns that result unchanged.
 */
package app.tracing;

import android.os.Trace;

import components.ComponentSpec;
import components.DependencyContainer;
import components.InstanceFactory;

// Runs the wrapped component's factory inside a trace section named after the component.
public final class TracingComponentFactory implements InstanceFactory {

      public final String name;
      public final ComponentSpec component;

      public TracingComponentFactory(
          String name, ComponentSpec component) {
        this.name = name;
        this.component = component;
      }

      @Override
      public final Object create(DependencyContainer container) {
        String spanName = name;
        ComponentSpec comp = component;
        try {
          Trace.beginSection(spanName);
            Object result = comp.factory.create(container);
            return result;
        } finally {
          // endSection sits in finally, so begin and end stay paired even when the wrapped factory
          // throws and later sections are not left nested inside this one.
          Trace.endSection();
        }
      }
    }
