/*
 * Stand-in for Firebase Remote Config (firebase-config is not served by any registry). The Remote
 * Config server is a local JSON file, {"key": value, ...}, named by the system property
 * "remote.config.file". fetchAndActivate reads and activates it, and fails when the property is
 * unset or the file is missing or not a JSON object. While an update listener is registered, the
 * file is checked every half second; changed keys are fetched and reported to the listeners, to be
 * applied with activate(), as real-time updates are.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseRemoteConfig {
  public static final String FILE_PROPERTY = "remote.config.file";
  private static final long POLL_MILLIS = 500;
  private static FirebaseRemoteConfig instance;

  private Map<String, String> fetched = new HashMap<>();
  private Map<String, String> active = new HashMap<>();
  private final List<ConfigUpdateListener> listeners = new CopyOnWriteArrayList<>();
  private Thread watcher;

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Reads the file and activates it; the result is true when the active values changed. */
  public Task<Boolean> fetchAndActivate() {
    try {
      Map<String, String> values = readServer();
      synchronized (this) {
        fetched = values;
        boolean changed = !values.equals(active);
        active = values;
        return Tasks.forResult(changed);
      }
    } catch (FirebaseRemoteConfigException e) {
      return Tasks.forException(e);
    }
  }

  /** Makes the last fetched values the active ones. */
  public synchronized Task<Boolean> activate() {
    boolean changed = !fetched.equals(active);
    active = fetched;
    return Tasks.forResult(changed);
  }

  /** The active value, or "" when the key has none. */
  public synchronized String getString(String key) {
    String value = active.get(key);
    return value == null ? "" : value;
  }

  public synchronized ConfigUpdateListenerRegistration addOnConfigUpdateListener(
      ConfigUpdateListener listener) {
    listeners.add(listener);
    if (watcher == null) {
      watcher = new Thread(this::watch, "remote-config-stand-in");
      watcher.setDaemon(true);
      watcher.start();
    }
    return () -> listeners.remove(listener);
  }

  private void watch() {
    while (!listeners.isEmpty()) {
      try {
        Thread.sleep(POLL_MILLIS);
        Map<String, String> values = readServer();
        Set<String> changedKeys;
        synchronized (this) {
          changedKeys = new HashSet<>(values.keySet());
          changedKeys.addAll(fetched.keySet());
          changedKeys.removeIf(k -> java.util.Objects.equals(values.get(k), fetched.get(k)));
          fetched = values;
        }
        if (!changedKeys.isEmpty()) {
          ConfigUpdate update = () -> changedKeys;
          for (ConfigUpdateListener l : listeners) l.onUpdate(update);
        }
      } catch (FirebaseRemoteConfigException e) {
        for (ConfigUpdateListener l : listeners) l.onError(e);
      } catch (InterruptedException e) {
        return;
      }
    }
    synchronized (this) {
      watcher = null;
    }
  }

  private static Map<String, String> readServer() throws FirebaseRemoteConfigException {
    String path = System.getProperty(FILE_PROPERTY);
    if (path == null) {
      throw new FirebaseRemoteConfigException("No config server: " + FILE_PROPERTY + " is not set.");
    }
    try {
      JSONObject json = new JSONObject(new String(Files.readAllBytes(new File(path).toPath()),
          StandardCharsets.UTF_8));
      Map<String, String> values = new HashMap<>();
      for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
        String key = keys.next();
        values.put(key, json.get(key).toString());
      }
      return values;
    } catch (IOException | JSONException e) {
      throw new FirebaseRemoteConfigException("Fetch failed: " + e.getMessage());
    }
  }
}
