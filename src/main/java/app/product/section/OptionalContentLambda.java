package app.product.section;

import app.functions2.j_2;

import oj1.p_2;

import zi1.b0_2;

/**
 * Empty content slot: emits nothing, only marks the group skipped when unchanged.
 */
public final class OptionalContentLambda implements p_2 {

   @Override
   public final Object v(Object composerArg, Object changedArg) {
      j_2 composer = (j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      if(!composer.q(changed & 1, (changed & 3) != 2)) {
         composer.H();
      }

      return b0_2.a;
   }

}
