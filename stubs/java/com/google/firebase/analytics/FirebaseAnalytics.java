/*
 * Stand-in for Firebase Analytics (firebase-analytics is not served by any registry): logEvent
 * records each event, with its parameters, in loggedEvents instead of sending it to Google.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
  private static FirebaseAnalytics instance;

  /** The events logged so far, oldest first. */
  public final List<Event> loggedEvents = Collections.synchronizedList(new ArrayList<>());

  private FirebaseAnalytics() {}

  public static synchronized FirebaseAnalytics getInstance(Context context) {
    if (instance == null) {
      instance = new FirebaseAnalytics();
    }
    return instance;
  }

  public void logEvent(String name, Bundle params) {
    loggedEvents.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
  }

  public static final class Event {
    public final String name;
    public final Bundle params;

    Event(String name, Bundle params) {
      this.name = name;
      this.params = params;
    }

    @Override
    public String toString() {
      return name + params;
    }
  }
}
