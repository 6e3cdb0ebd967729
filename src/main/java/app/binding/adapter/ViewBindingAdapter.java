package app.binding.adapter;

import android.view.View;

import java.util.List;

import ls.f_2;
import ls.g_2;

/**
 * Base for adapters whose holders wrap a view binding; subclasses provide createBinding and bind.
 */
public abstract class ViewBindingAdapter<T extends w7.a_2> extends g_2 {

   @Override
   public final void b(f_2 viewHolder) {
      ViewBindingHolder holder = (ViewBindingHolder)viewHolder;
      throw new RuntimeException("Doesn\'t get called");
   }

   @Override
   public final void c(f_2 viewHolder, int position, List payloads) {
      ViewBindingHolder<T> holder = (ViewBindingHolder<T>)viewHolder;
      this.bindWithPayloads(holder.binding, position, payloads);
   }

   /**
    * Default ignores payloads and rebinds fully; override to apply partial updates.
    */
   public void bindWithPayloads(T binding, int position, List<Object> payloads) {
      this.bind(binding, position);
   }

   public abstract void bind(T binding, int position);

   @Override
   public ViewBindingHolder<T> d(View view) {
      T binding = this.createBinding(view);
      return new ViewBindingHolder<>(binding);
   }

   public abstract T createBinding(View view);
}
