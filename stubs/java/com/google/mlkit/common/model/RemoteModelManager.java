/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): the one manager of
 * downloadable models. The stand-in has no models to manage, so it only hands out its instance.
 */
package com.google.mlkit.common.model;

public class RemoteModelManager {
  private static final RemoteModelManager INSTANCE = new RemoteModelManager();

  private RemoteModelManager() {
  }

  public static RemoteModelManager getInstance() {
    return INSTANCE;
  }
}
