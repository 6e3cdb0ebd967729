package injection

import android.view.View
import dagger.android.AndroidInjector

/**
 * Implemented by the activity that hosts views which inject themselves: they walk up to it and
 * ask it for the injector of views.
 */
interface ViewInjectorOwner {
    fun viewInjector(): AndroidInjector<View>
}

/**
 * The main screen, as its views reach it for their injector.
 */
typealias MainScreenNavigation = ViewInjectorOwner
