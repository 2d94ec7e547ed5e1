/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): the conditions a
 * model download asks for. The stand-in's word list is always present, so nothing waits on them.
 */
package com.google.mlkit.common.model;

public class DownloadConditions {
  private final boolean wifiRequired;

  private DownloadConditions(boolean wifiRequired) {
    this.wifiRequired = wifiRequired;
  }

  public static class Builder {
    private boolean wifiRequired;

    public Builder requireWifi() {
      wifiRequired = true;
      return this;
    }

    public DownloadConditions build() {
      return new DownloadConditions(wifiRequired);
    }
  }
}
