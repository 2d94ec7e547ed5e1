/* Stand-in for Firebase Remote Config (not served): removes an update listener. */
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListenerRegistration {
  void remove();
}
