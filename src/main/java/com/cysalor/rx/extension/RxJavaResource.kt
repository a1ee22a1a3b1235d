/*
 * Extension functions over RxJava 2 types (Single, Flowable, Observable, Maybe, Completable) that
 * wrap flatMap, map, filter, sort and scheduler operators. Most take either a Boolean fixed at
 * call time or a predicate run on each emitted value, and pick one mapping branch from it. The
 * one-mapper branching variants pass the value through unchanged via toSingle or Flowable.just.
 * applyAsyncSchedulers subscribes on a worker scheduler and delivers on
 * PostExecutionThread.scheduler. publishToSingleLive chains map, those schedulers and a subscribe
 * that writes results into SingleLiveEvent values.
 */
package com.cysalor.rx.extension

import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

// flat map
fun <T> Single<T>.flatMapIf(condition: Boolean, mapper: (t: T) -> Single<T>)
        = flatMap { if (condition) mapper.invoke(it) else it.toSingle() }

/**
 * The predicate runs once per value; a false result re-emits the same value through toSingle, so
 * the result type must stay T.
 */
fun <T> Single<T>.flatMapIf(predicate: (t: T) -> Boolean, mapper: (t: T) -> Single<T>)
        = flatMap { if (predicate(it)) mapper.invoke(it) else it.toSingle() }

/**
 * Both branches must return Single<R>, which lets the element type change, unlike the
 * single-mapper overloads.
 */
fun <T, R> Single<T>.flatMapIf(predicate: (t: T) -> Boolean, ifMapper:(t: T) -> Single<R>, elseMapper: (t: T) -> Single<R>)
        = flatMap { if (predicate(it)) ifMapper.invoke(it) else elseMapper.invoke(it) }

fun <T, R> Single<T>.flatMapIf(condition: Boolean, ifMapper:(t: T) -> Single<R>, elseMapper: (t: T) -> Single<R>)
        = flatMap { if (condition) ifMapper.invoke(it) else elseMapper.invoke(it) }

/**
 * The mappers get no argument, so the item only picks the branch; flatMap merges the inner
 * Flowables, so outputs of different items can interleave.
 */
fun <T, R> Flowable<T>.flatMapIf(predicate: (t: T) -> Boolean, ifMapper:() -> Flowable<R>, elseMapper: () -> Flowable<R>)
        = flatMap { if (predicate(it)) ifMapper.invoke() else elseMapper.invoke() }

/**
 * With condition false each value is emitted exactly once through Flowable.just.
 */
fun <T> Single<T>.flatMapPublisherIf(condition: Boolean, mapper: (t: T) -> Flowable<T>)
        = flatMapPublisher { if (condition) mapper.invoke(it) else Flowable.just(it) }

fun <T> Single<T>.flatMapPublisherIf(predicate: (t: T) -> Boolean, mapper: (t: T) -> Flowable<T>)
        = flatMapPublisher { if (predicate(it)) mapper.invoke(it) else Flowable.just(it) }

fun <T, R> Single<T>.flatMapPublisherIf(predicate: (t: T) -> Boolean, ifMapper:(t: T) -> Flowable<R>, elseMapper: (t: T) -> Flowable<R>)
        = flatMapPublisher { if (predicate(it)) ifMapper.invoke(it) else elseMapper.invoke(it) }

// skip
fun <T> Flowable<T>.skipIf(count:Long, condition: Boolean) = skip(if (!condition) 0 else count)


/**
 * flatMapSingle merges inner Singles, so results can arrive out of source order when the mapper is
 * asynchronous.
 */
fun <T> Flowable<T>.flatMapSingleIf(condition: Boolean, mapper: (t: T) -> Single<T>)
        = flatMapSingle { if (condition) mapper.invoke(it) else it.toSingle() }

fun <T> Flowable<T>.flatMapSingleIf(condition: Boolean, ifMapper:(t: T) -> Single<T>, elseMapper: (t: T) -> Single<T>)
        = flatMapSingle { if (condition) ifMapper.invoke(it) else elseMapper.invoke(it) }


// map
fun <T, R> Single<T>.flatMapScoped(mapper: (t: T) -> Single<R>)
        = flatMap { mapper.invoke(it) }

fun <T, R> Flowable<T>.flatMapScoped(mapper: (t: T) -> Flowable<R>)
        = flatMap { mapper.invoke(it) }

/**
 * An empty Maybe completes without the predicate being called; a false predicate also completes at
 * once.
 */
fun <T> Maybe<T>.flatMapCompletableIf(predicate: (t: T) -> Boolean, mapper: () -> Completable)
        = flatMapCompletable { if (predicate(it)) mapper.invoke() else Completable.complete() }

fun <T> Single<T>.flatMapCompletableIf(predicate: (t: T) -> Boolean, mapper: () -> Completable)
        = flatMapCompletable { if (predicate(it)) mapper.invoke() else Completable.complete() }

/**
 * The identity predicate runs the mapper for true and completes immediately for false.
 */
fun Single<Boolean>.flatMapCompletableIfTrue(mapper: () -> Completable)
        = flatMapCompletableIf({ it }, mapper)

/**
 * Each item is zipped with the next index from range starting at 0, e.g. items a, b give mapper(0,
 * a) then mapper(1, b); zip ends when the source ends.
 */
fun <T, R : Any> Observable<T>.mapIndexed(mapper: (index: Int, item: T) -> R) =
        zipWith(Observable.range(0,Int.MAX_VALUE),BiFunction<T, Int, R> { t, index ->
            return@BiFunction mapper.invoke(index, t)
        })

/**
 * Unlike its name suggests, this returns an Observable<R> with one emission per list element,
 * indexed from 0.
 */
fun <T, R : Any> Single<List<T>>.mapIndexed(mapper: (index: Int, item: T) -> R)
        = flatMapIterables { it }
            .zipWith(Observable.range(0, Int.MAX_VALUE), BiFunction<T, Int, R> { t, index ->
                return@BiFunction mapper.invoke(index, t)
            })

fun <T, U> Single<T>.flatMapIterable(mapper: (T) -> List<U>) = toObservable().flatMapIterable { mapper(it) }

/**
 * The mapper must return a list of the same element type T.
 */
fun <T> Single<List<T>>.flatMapIterables(mapper: (List<T>) -> List<T>) =
        toObservable().flatMapIterable { mapper(it) }

fun <T> Single<List<T>>.flatMapIterable() = toObservable().flatMapIterable { it }

// filter
fun <T> Single<T>.filterIn(collection: List<T>) = filter {
    // filter turns the Single into a Maybe, and Maybe.toSingle errors with NoSuchElementException
    // when the value is not in the list, so a miss becomes an error, not an empty result.
    collection.contains(it)
}.toSingle()

/**
 * Membership is tested on mapper(value) but the original value is emitted; e.g. mapper giving an
 * id and collection [1, 2], a value with id 3 ends in NoSuchElementException.
 */
fun <T,E> Single<T>.filterIn(collection: List<E>, mapper: (t: T) -> E) = flatMap { value ->
    Single.just(value)
            .map { mapper.invoke(it) }
            .filter { collection.contains(it) }
            .map { value }
            .toSingle()
}

/**
 * Matching uses List.contains, so equals decides membership and each item costs a linear scan.
 */
fun <T> Observable<T>.filterIn(collection: List<T>) = filter {
    collection.contains(it)
}

/**
 * Unlike the Single overload, items whose key is not in the list are dropped silently rather than
 * turned into errors.
 */
fun <T,E> Observable<T>.filterIn(collection: List<E>, mapper: (t: T) -> E) = flatMap { value ->
    Observable.just(value)
            .map { mapper.invoke(it) }
            .filter { collection.contains(it) }
            .map { value }
}

// schedulers

fun <T> Single<T>.applyAsyncSchedulers(executor: ThreadExecutor,
        postExecutor: PostExecutionThread)
        = compose({ upstream ->
    upstream.subscribeOn(Schedulers.from(executor))
            .observeOn(postExecutor.scheduler)
})

/**
 * subscribeOn sets where the upstream work runs and observeOn sets where downstream callbacks run;
 * the Observable and first Maybe overloads take a Scheduler directly instead of wrapping a
 * ThreadExecutor.
 */
fun <T> Flowable<T>.applyAsyncSchedulers(
        executionScheduler: ThreadExecutor,
        postExecutionScheduler: PostExecutionThread
) = compose { upstream ->
    upstream.subscribeOn(Schedulers.from(executionScheduler))
            .observeOn(postExecutionScheduler.scheduler)
}

fun <T> Observable<T>.applyAsyncSchedulers(
        executionScheduler: Scheduler,
        postExecutionScheduler: PostExecutionThread
) = compose { upstream ->
    upstream.subscribeOn(executionScheduler)
            .observeOn(postExecutionScheduler.scheduler)
}

fun Completable.applyAsyncSchedulers(
        executor: ThreadExecutor,
        postExecutor: PostExecutionThread
) = compose { upstream ->
    upstream.subscribeOn(Schedulers.from(executor))
        .observeOn(postExecutor.scheduler)
}

fun <T> Maybe<T>.applyAsyncSchedulers(
        executionScheduler: Scheduler,
        postExecutionScheduler: PostExecutionThread
) = compose { upstream ->
    upstream.subscribeOn(executionScheduler)
            .observeOn(postExecutionScheduler.scheduler)
}

fun <T> Maybe<T>.applyAsyncSchedulers(
        executor: ThreadExecutor,
        postExecutor: PostExecutionThread
)  = compose { upstream ->
    upstream.subscribeOn(Schedulers.from(executor))
            .observeOn(postExecutor.scheduler)
}
// Disposable
fun Disposable?.addTo(composite: CompositeDisposable) {
    // A null receiver is ignored, so callers can pass an optional Disposable without checking it.
    if (this != null)
        composite.add(this)
}

// single

fun <T> T.toSingle() = Single.just(this)

/**
 * reduce yields a Maybe<Int>, which is empty rather than 0 when the source emits nothing.
 */
fun <T> Observable<T>.sumBy(selector: (T) -> Int) = map { selector.invoke(it) }.reduce(BiFunction<Int, Int, Int> { t1, t2 -> t1 + t2 })

/**
 * This counts matching items. toList always emits, so the Maybe yields 0 for no matches and is
 * never empty.
 */
fun <T> Observable<T>.countIf(test: (T) -> Boolean) = this.filter(test).toList().map { it.size }.toMaybe()

fun <T, R> Single<T>.mapIfElse(
        predicate: (t: T) -> Boolean,
        ifMapper: (t: T) -> R,
        elseMapper: (t: T) -> R
) = map { if (predicate(it)) ifMapper(it) else elseMapper(it) }

fun <T, R> Single<T>.mapIfElse(
        condition: Boolean,
        ifMapper: (t: T) -> R,
        elseMapper: (t: T) -> R
) = map { if (condition) ifMapper(it) else elseMapper(it) }

/**
 * Identity lambda used as publishToSingleLive's default mapper, so with no mapper each value is
 * published as it arrives.
 */
private fun <T, R> noMapper(): (t: T) -> R = { it as R }

/**
 * retry() resubscribes on every error without limit.
 */
fun <T> Flowable<T>.retryToSubscribe() = retry()


fun <T, R> Single<T>.publishToSingleLive(
        resSuccess: SingleLiveEvent<R>,
        resError: SingleLiveEvent<Throwable>? = null,
        onSuccess : ((data: R) -> Unit)? = null,
        mapper: (T) -> R = noMapper(), executor: ThreadExecutor,
        postExecutor: PostExecutionThread
) : Disposable {
    // map sits upstream of subscribeOn, so the mapper runs on the executor thread, not the
    // post-execution thread.
    return map(mapper)
            .applyAsyncSchedulers(executor, postExecutor)
            .subscribe(
                    {
                        // This runs on the post-execution scheduler; the event value is set before
                        // onSuccess is called, and errors go only to resError, being dropped when
                        // it is null.
                        resSuccess.value = it
                        onSuccess?.invoke(it)
                    },
                    { resError?.value = it }
            )
}

// observable
fun <T> Observable<T>.toSortedList(selector: (T) -> Int): Single<List<T>> =
        toSortedList { e1, e2 -> selector.invoke(e1).compareTo(selector.invoke(e2)) }

/**
 * Same comparator as toSortedList above: ascending order by the selector's Int.
 */
fun <T> Observable<T>.sortedBy(selector: (T) -> Int): Single<List<T>> =
        toSortedList { e1, e2 -> selector.invoke(e1).compareTo(selector.invoke(e2)) }

/**
 * The list is flattened and collected again, so the returned list is a new sorted one.
 */
fun <T> Single<List<T>>.sortedBy(selector: (T) -> Int): Single<List<T>> =
        flatMapIterable().toSortedList { e1, e2 -> selector.invoke(e1).compareTo(selector.invoke(e2)) }

/**
 * A failing test returns the same item, so the type stays T.
 */
fun <T> Single<T>.mapIf(test: (T) -> Boolean, mapper: (T) -> T) = this.map {
    if (test(it)) mapper(it) else it
}

/**
 * defaultItem is built once at call time and that same object is returned for every value that
 * fails the predicate.
 */
fun <T, R> Single<T>.mapIf(predicate: (t: T) -> Boolean, mapper: (t: T) -> R, defaultItem: R) = map {
    if (predicate(it)) mapper(it) else defaultItem
}

fun <T, R> Single<T>.mapIf(condition: Boolean, mapper: (t: T) -> R, defaultItem: R) = map {
    if (condition) mapper(it) else defaultItem
}

/**
 * Same behavior as mapIfElse with a Boolean; the condition is fixed when the chain is built.
 */
fun <T, R> Single<T>.mapIf(condition: Boolean, ifMapper: (t: T) -> R, elseMapper: (t: T) -> R) = map {
    if (condition) ifMapper(it) else elseMapper(it)
}

fun <T, R> Single<T>.mapIf(predicate: (t: T) -> Boolean, ifMapper: (t: T) -> R, elseMapper: (t: T) -> R) = map   {
    if (predicate(it)) ifMapper(it) else elseMapper(it)
}
