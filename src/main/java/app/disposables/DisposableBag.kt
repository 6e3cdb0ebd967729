package app.disposables

/**
 * The callers' name for RxJava 3's CompositeDisposable.
 */
typealias DisposableBag = io.reactivex.rxjava3.disposables.CompositeDisposable
