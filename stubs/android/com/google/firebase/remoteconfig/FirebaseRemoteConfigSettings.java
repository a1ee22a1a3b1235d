// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings (firebase-config is not
// served here): the minimum fetch interval FirebaseRemoteConfig.fetchAndActivate honours.
package com.google.firebase.remoteconfig;

/**
 * Holds only the minimum fetch interval; the public class also carries a fetch timeout, which this
 * stub lacks.
 */
public class FirebaseRemoteConfigSettings {
  /** The real library's default: fetched values are reused for 12 hours. */
  static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 12 * 60 * 60;

  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    private long minimumFetchIntervalInSeconds = DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

    public Builder setMinimumFetchIntervalInSeconds(long duration) {
      if (duration < 0) {
        throw new IllegalArgumentException(
            "Minimum interval between fetches has to be a non-negative number. " + duration
                + " is an invalid argument");
      }
      this.minimumFetchIntervalInSeconds = duration;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}
