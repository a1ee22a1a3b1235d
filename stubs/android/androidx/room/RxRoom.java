// Stand-in for androidx.room.RxRoom from androidx.room:room-rxjava2, which is not served here.
// Only the members the committed *_Impl DAOs call: createFlowable and createSingle.
package androidx.room;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RxRoom {
  /** Marker emitted once on subscribe and again for every invalidation of an observed table. */
  public static final Object NOTHING = new Object();

  private RxRoom() {
  }

  /**
   * Runs the query on subscribe and again each time the database's InvalidationTracker reports a
   * change to one of tableNames. A query that returns null emits nothing for that round. The
   * observer is removed when the subscription is cancelled.
   */
  public static <T> Flowable<T> createFlowable(final RoomDatabase database,
      final boolean inTransaction, final String[] tableNames, final Callable<T> callable) {
    Scheduler scheduler = Schedulers.from(getExecutor(database, inTransaction));
    final Maybe<T> maybe = Maybe.fromCallable(callable);
    return createFlowable(database, tableNames)
        .subscribeOn(scheduler)
        .unsubscribeOn(scheduler)
        .observeOn(scheduler)
        .flatMapMaybe(new Function<Object, Maybe<T>>() {
          @Override
          public Maybe<T> apply(Object o) {
            return maybe;
          }
        });
  }

  private static Flowable<Object> createFlowable(final RoomDatabase database,
      final String... tableNames) {
    return Flowable.create(new FlowableOnSubscribe<Object>() {
      @Override
      public void subscribe(final FlowableEmitter<Object> emitter) {
        final InvalidationTracker.Observer observer = new InvalidationTracker.Observer(tableNames) {
          @Override
          public void onInvalidated(Set<String> tables) {
            if (!emitter.isCancelled()) {
              emitter.onNext(NOTHING);
            }
          }
        };
        if (!emitter.isCancelled()) {
          database.getInvalidationTracker().addObserver(observer);
          emitter.setDisposable(Disposables.fromAction(new Action() {
            @Override
            public void run() {
              database.getInvalidationTracker().removeObserver(observer);
            }
          }));
        }
        // The first query runs at once, before any table has changed.
        if (!emitter.isCancelled()) {
          emitter.onNext(NOTHING);
        }
      }
    }, BackpressureStrategy.LATEST);
  }

  /**
   * Runs the callable once per subscription. A null result fails with EmptyResultSetException, as
   * does an EmptyResultSetException thrown by the callable; other exceptions fail the Single too.
   */
  public static <T> Single<T> createSingle(final Callable<T> callable) {
    return Single.create(new SingleOnSubscribe<T>() {
      @Override
      public void subscribe(SingleEmitter<T> emitter) throws Exception {
        final T result;
        try {
          result = callable.call();
        } catch (EmptyResultSetException e) {
          emitter.tryOnError(e);
          return;
        }
        if (result == null) {
          emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
        } else {
          emitter.onSuccess(result);
        }
      }
    });
  }

  private static Executor getExecutor(RoomDatabase database, boolean inTransaction) {
    return inTransaction ? database.getTransactionExecutor() : database.getQueryExecutor();
  }
}
