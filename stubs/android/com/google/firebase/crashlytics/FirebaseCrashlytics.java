// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not
// served here), limited to what the project calls: getInstance, log and recordException. Nothing
// is sent anywhere; what it is given is kept in memory and can be read back.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  private final List<String> logs = new ArrayList<String>();

  private final List<Throwable> exceptions = new ArrayList<Throwable>();

  private FirebaseCrashlytics() {
  }

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public synchronized void log(String message) {
    logs.add(message);
  }

  /** A null throwable is ignored, as the real library does. */
  public synchronized void recordException(Throwable throwable) {
    if (throwable != null) {
      exceptions.add(throwable);
    }
  }

  public synchronized List<String> getLoggedMessages() {
    return new ArrayList<String>(logs);
  }

  public synchronized List<Throwable> getRecordedExceptions() {
    return new ArrayList<Throwable>(exceptions);
  }
}
