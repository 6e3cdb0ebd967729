package hi1

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * hi1.f_2(onNext, onError, onComplete) is RxJava 3's LambdaObserver, the observer (and Disposable)
 * that subscribe(onNext, onError, onComplete) makes, its onSubscribe the empty consumer.
 */
fun <T : Any> f_2(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): LambdaObserver<T> =
    LambdaObserver(onNext, onError, onComplete, Functions.emptyConsumer())
