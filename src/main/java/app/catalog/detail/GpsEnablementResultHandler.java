/*
 * Acts as an RxJava Consumer or as an ActivityResultCallback, depending on what host holds. accept
 * forwards each item to a CatalogDetailHandler. onActivityResult tells the CalroRelLaunchers
 * stateHolder callback whether result field a equals -1. Each host type fits only one of the two
 * methods; calling the other fails its cast.
 */
package app.catalog.detail;

import androidx.activity.result.ActivityResultCallback;

import app.actions.ButtonFactory;
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import calrorel.launcher.CalroRelLaunchers;

public final class GpsEnablementResultHandler implements io.reactivex.rxjava3.functions.Consumer, ActivityResultCallback {
	public final Object host;

	public GpsEnablementResultHandler(Object host) {
		this.host = host;
	}

	@Override
	public void accept(Object unappliedSequence) {

		CatalogDetailHandler handler = (CatalogDetailHandler) host;
		KProperty<Object>[] delegatedPropertiesTest =  CatalogDetailFragment.delegatedProperties;
		handler.invoke(unappliedSequence);
	}

	@Override
	public void onActivityResult(Object unappliedSequence) {

		CalroRelLaunchers method = (CalroRelLaunchers) host;
		k.a_2 result = (k.a_2) unappliedSequence;
		ButtonFactory callback = method.stateHolder;
		// stateHolder must be assigned before a result arrives. Otherwise an
		// UninitializedPropertyAccessException is thrown and the callback never runs.
		if (callback == null) {
			Intrinsics.throwUninitializedPropertyAccessException("onGpsEnablementActivityResult");
			throw null;
		}
		callback.invoke(result.a == -1);
	}
}
