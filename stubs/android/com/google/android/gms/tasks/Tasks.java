// Stand-in for com.google.android.gms.tasks.Tasks (play-services-tasks is not served here): builds
// the already-completed tasks the Firebase stand-ins return.
package com.google.android.gms.tasks;

public final class Tasks {
  private Tasks() {
  }

  public static <TResult> Task<TResult> forResult(TResult result) {
    return new Task<TResult>(result, null);
  }

  public static <TResult> Task<TResult> forException(Exception e) {
    return new Task<TResult>(null, e);
  }
}
