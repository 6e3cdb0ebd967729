package f

typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
