package injection

/** Injects a fragment from its activity's injector, as FragmentInjector does. */
typealias FragmentInjection = dagger.android.support.AndroidSupportInjection

/** Injects this fragment from its activity's injector, as [FragmentInjection] does. */
fun androidx.fragment.app.Fragment.inject() = FragmentInjection.inject(this)
