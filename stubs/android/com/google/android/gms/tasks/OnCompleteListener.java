// Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks is not served
// here): the listener FirebaseRemoteConfig's tasks call once they complete.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
  void onComplete(Task<TResult> task);
}
