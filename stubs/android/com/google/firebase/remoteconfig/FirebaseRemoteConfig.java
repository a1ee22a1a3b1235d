// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served
// here), limited to what the project calls plus getBoolean/getLong. There is no server: the
// "fetched" side is whatever setFetchedValues was last given (by a start or a test).
// fetchAndActivate copies it into the active values, honouring the minimum fetch interval;
// getString/getBoolean/getLong read the active values and fall back to the defaults loaded by
// setDefaultsAsync from an XML resource (<defaultsMap><entry><key/><value/></entry></defaultsMap>).
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;

public class FirebaseRemoteConfig {
  public static final String DEFAULT_VALUE_FOR_STRING = "";

  public static final long DEFAULT_VALUE_FOR_LONG = 0L;

  public static final boolean DEFAULT_VALUE_FOR_BOOLEAN = false;

  private static final Pattern TRUE_REGEX =
      Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

  private static final Pattern FALSE_REGEX =
      Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

  private static final Map<String, String> serverValues = new HashMap<String, String>();

  private static FirebaseRemoteConfig instance;

  private final Context context;

  private final Map<String, String> defaults = new HashMap<String, String>();

  private final Map<String, String> active = new HashMap<String, String>();

  private Map<String, String> lastFetched;

  private long lastFetchElapsedMillis = -1;

  private boolean fetchedNotActivated;

  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  private FirebaseRemoteConfig(Context context) {
    this.context = context;
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    // One instance per FirebaseApp, as in the real library: a new process starts with a new one.
    Context appContext = FirebaseApp.getInstance().getApplicationContext();
    if (instance == null || instance.context != appContext) {
      instance = new FirebaseRemoteConfig(appContext);
    }
    return instance;
  }

  /**
   * Sets what the next fetch receives, standing in for the values published on the server.
   */
  public static void setFetchedValues(Map<String, String> values) {
    synchronized (serverValues) {
      serverValues.clear();
      serverValues.putAll(values);
    }
  }

  public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Void> setDefaultsAsync(int resourceId) {
    final Map<String, String> parsed = new HashMap<String, String>();
    XmlResourceParser parser = null;
    try {
      parser = context.getResources().getXml(resourceId);
      String tag = null;
      String key = null;
      String value = null;
      int event = parser.getEventType();
      while (event != XmlPullParser.END_DOCUMENT) {
        if (event == XmlPullParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlPullParser.END_TAG) {
          if ("entry".equals(parser.getName())) {
            if (key != null) {
              parsed.put(key, value != null ? value : "");
            }
            key = null;
            value = null;
          }
          tag = null;
        } else if (event == XmlPullParser.TEXT) {
          if ("key".equals(tag)) {
            key = parser.getText().trim();
          } else if ("value".equals(tag)) {
            value = parser.getText();
          }
        }
        event = parser.next();
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    } finally {
      if (parser != null) {
        parser.close();
      }
    }
    synchronized (this) {
      defaults.clear();
      defaults.putAll(parsed);
    }
    return Tasks.forResult(null);
  }

  /**
   * Fetches (unless the last fetch is younger than the minimum fetch interval) and activates. The
   * result is true when this call activated newly fetched values.
   */
  public synchronized Task<Boolean> fetchAndActivate() {
    long now = SystemClock.elapsedRealtime();
    long interval = settings.getMinimumFetchIntervalInSeconds() * 1000L;
    if (lastFetched == null || now - lastFetchElapsedMillis >= interval) {
      synchronized (serverValues) {
        lastFetched = new HashMap<String, String>(serverValues);
      }
      lastFetchElapsedMillis = now;
      fetchedNotActivated = true;
    }
    boolean activated = fetchedNotActivated;
    if (activated) {
      active.clear();
      active.putAll(lastFetched);
      fetchedNotActivated = false;
    }
    return Tasks.forResult(activated);
  }

  public synchronized String getString(String key) {
    String value = active.get(key);
    if (value != null) {
      return value;
    }
    value = defaults.get(key);
    return value != null ? value : DEFAULT_VALUE_FOR_STRING;
  }

  public synchronized boolean getBoolean(String key) {
    Boolean value = toBoolean(active.get(key));
    if (value == null) {
      value = toBoolean(defaults.get(key));
    }
    return value != null ? value : DEFAULT_VALUE_FOR_BOOLEAN;
  }

  public synchronized long getLong(String key) {
    Long value = toLong(active.get(key));
    if (value == null) {
      value = toLong(defaults.get(key));
    }
    return value != null ? value : DEFAULT_VALUE_FOR_LONG;
  }

  private static Boolean toBoolean(String value) {
    if (value == null) {
      return null;
    }
    if (TRUE_REGEX.matcher(value).matches()) {
      return Boolean.TRUE;
    }
    if (FALSE_REGEX.matcher(value).matches()) {
      return Boolean.FALSE;
    }
    return null;
  }

  private static Long toLong(String value) {
    if (value == null) {
      return null;
    }
    try {
      return Long.valueOf(value.trim());
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
