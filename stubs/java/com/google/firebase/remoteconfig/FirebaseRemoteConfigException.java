/* Stand-in for Firebase Remote Config (not served): a failed fetch or update. */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
  public FirebaseRemoteConfigException(String message) {
    super(message);
  }
}
