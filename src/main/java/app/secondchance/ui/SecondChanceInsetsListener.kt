/*
 * Implements two separate callbacks. One copies a value from the insets into a view's top margin.
 * The other returns fk.y_2.INSTANCE after first touching ExecutorsRegistrar.
 */
package app.secondchance.ui

import android.view.View
import android.view.ViewGroup
import com.google.firebase.concurrent.ExecutorsRegistrar
import ek.e_2
import ek.v_2
import i5.w1_2
import i5.z_2

public class SecondChanceInsetsListener : z_2, e_2<Any> {
  public override fun c(v: View, insets: w1_2): w1_2 {
    val systemInsets = insets.a.g(1)
    // Throws ClassCastException if the view's layout params carry no margins. Assigning the params
    // back makes the view lay itself out again.
    v.layoutParams = (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
      topMargin = systemInsets.b
    }
    return w1_2.b
  }

  public override fun a(container: v_2): Any {
    // Reading the field makes sure ExecutorsRegistrar is initialized.
    ExecutorsRegistrar.a
    return fk.y_2.INSTANCE
  }
}
