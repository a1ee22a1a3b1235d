// Stand-in for com.google.firebase.FirebaseApp (firebase-common is not served here): holds the
// application context the other Firebase stand-ins read resources from. It is set by
// initializeApp, which FirebaseInitProvider calls at process start as the real library does.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
  private static FirebaseApp defaultApp;

  private final Context applicationContext;

  private FirebaseApp(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public static synchronized FirebaseApp initializeApp(Context context) {
    // A new process (or, under Robolectric, a new test's application) takes the place of the last one.
    Context appContext = context.getApplicationContext();
    defaultApp = new FirebaseApp(appContext != null ? appContext : context);
    return defaultApp;
  }

  public static synchronized FirebaseApp getInstance() {
    if (defaultApp == null) {
      throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
          + "Make sure to call FirebaseApp.initializeApp(Context) first.");
    }
    return defaultApp;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }
}
