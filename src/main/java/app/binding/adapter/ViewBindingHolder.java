/*
 * Holds one view binding and passes the binding's root view to GroupieViewHolder as the item view.
 */
package app.binding.adapter;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;

public final class ViewBindingHolder<T extends ViewBinding> extends GroupieViewHolder {

   public final T binding;


   public ViewBindingHolder(T binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
