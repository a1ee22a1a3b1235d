// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks is not served here), limited
// to what the project calls: addOnCompleteListener(Activity, ...), addOnFailureListener and
// isSuccessful. Tasks here are complete when created; listeners are delivered on the main thread,
// as the real ones are.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {
  private final TResult result;

  private final Exception exception;

  Task(TResult result, Exception exception) {
    this.result = result;
    this.exception = exception;
  }

  public boolean isSuccessful() {
    return exception == null;
  }

  public TResult getResult() {
    if (exception != null) {
      throw new IllegalStateException("Task failed", exception);
    }
    return result;
  }

  public Exception getException() {
    return exception;
  }

  /**
   * The listener is dropped if the activity is finishing or destroyed by the time it would run.
   */
  public Task<TResult> addOnCompleteListener(final Activity activity,
      final OnCompleteListener<TResult> listener) {
    post(new Runnable() {
      @Override
      public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
          listener.onComplete(Task.this);
        }
      }
    });
    return this;
  }

  public Task<TResult> addOnFailureListener(final OnFailureListener listener) {
    if (exception != null) {
      post(new Runnable() {
        @Override
        public void run() {
          listener.onFailure(exception);
        }
      });
    }
    return this;
  }

  private static void post(Runnable runnable) {
    new Handler(Looper.getMainLooper()).post(runnable);
  }
}
