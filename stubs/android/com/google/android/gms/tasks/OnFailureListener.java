// Stand-in for com.google.android.gms.tasks.OnFailureListener (play-services-tasks is not served
// here): called when a task fails.
package com.google.android.gms.tasks;

public interface OnFailureListener {
  void onFailure(Exception e);
}
