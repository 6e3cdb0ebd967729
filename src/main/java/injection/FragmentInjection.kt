package injection

/** Injects a fragment from its activity's injector, as FragmentInjector does. */
typealias FragmentInjection = dagger.android.support.AndroidSupportInjection
