package app.binding.adapter;

import ls.f_2;

/**
 * Holder whose item view is the binding's root.
 */
public final class ViewBindingHolder<T extends w7.a_2> extends f_2 {

   public final T binding;


   public ViewBindingHolder(T binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
