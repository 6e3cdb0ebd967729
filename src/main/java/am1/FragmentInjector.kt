package am1

typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
