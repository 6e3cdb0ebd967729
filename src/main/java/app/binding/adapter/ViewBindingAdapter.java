/*
 * Connects Groupie items to view bindings. createViewHolder asks the subclass for a binding of the
 * inflated view and wraps it in a ViewBindingHolder. The payload bind overload takes the binding
 * back out of that holder and hands it to bindWithPayloads, which by default ignores payloads and
 * calls the subclass bind.
 */
package app.binding.adapter;

import android.view.View;

import java.util.List;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.Item;

public abstract class ViewBindingAdapter<T extends ViewBinding> extends Item {

   @Override
   public final void bind(GroupieViewHolder viewHolder, int position) {
      ViewBindingHolder holder = (ViewBindingHolder)viewHolder;
      // The two-argument overload throws whenever it is called, so binding works only through the
      // payload overload.
      throw new RuntimeException("Doesn\'t get called");
   }

   @Override
   public final void bind(GroupieViewHolder viewHolder, int position, List payloads) {
      ViewBindingHolder<T> holder = (ViewBindingHolder<T>)viewHolder;
      this.bindWithPayloads(holder.binding, position, payloads);
   }

   public void bindWithPayloads(T binding, int position, List<Object> payloads) {
      this.bind(binding, position);
   }

   public abstract void bind(T binding, int position);

   @Override
   public ViewBindingHolder<T> createViewHolder(View view) {
      T binding = this.createBinding(view);
      return new ViewBindingHolder<>(binding);
   }

   public abstract T createBinding(View view);
}
