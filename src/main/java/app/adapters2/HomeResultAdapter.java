/*
 * Plays three roles around a single captured object, and the role used decides what $tmp0 must be.
 * create builds a Component from a Container, apply delegates to a ReducerFactoryLambda, and
 * onActivityResult forwards a permission answer to a HomeFragment.
 */
package app.adapters2;

import androidx.activity.result.ActivityResultCallback;
import app.components.Component;
import app.container.Container;
import app.factories.Factory;
import kotlin.jvm.functions.Function1;
import app.mvi.IntentReceiver;
import io.reactivex.rxjava3.functions.Function;
import app.wrappers.DependencyWrapper;
import eu.telmetix.shop.presentation.home.HomeFragment;
import eu.telmetix.shop.presentation.home.HomeIntent;

public final class HomeResultAdapter implements Function, Factory, ActivityResultCallback {
   public final Object $tmp0;

   public HomeResultAdapter(Object tmp0) {
      this.$tmp0 = tmp0;
   }

   @Override
   public final Object create() {
      Container container = (Container) this.$tmp0;
      // The container's dependency is wrapped in a DependencyWrapper before being handed to the
      // Component together with the container's configuration.
      return new Component(new DependencyWrapper(container.dependency), container.configuration);
   }

   @Override
   public final Object apply(Object value) {
      ReducerFactoryLambda factory = (ReducerFactoryLambda) this.$tmp0;
      return (Function1) factory.invoke(value);
   }

   @Override
   public void onActivityResult(Object result) {
      IntentReceiver receiver = (HomeFragment) this.$tmp0;
      // The result is unboxed as a Boolean. True sends the granted intent and false sends the
      // denied one; a null result throws while unboxing.
      if ((Boolean) result) {
         receiver.onIntent(HomeIntent.NotificationsPermissionGranted.INSTANCE);
         return;
      }
      receiver.onIntent(HomeIntent.NotificationsPermissionDenied.INSTANCE);
   }
}
