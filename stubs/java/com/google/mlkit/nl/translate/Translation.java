/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): hands out a
 * Translator for a language pair, and counts the clients not yet closed.
 */
package com.google.mlkit.nl.translate;

public final class Translation {
  /** Clients handed out and not yet closed. */
  public static int openClients;

  private Translation() {
  }

  public static Translator getClient(TranslatorOptions options) {
    openClients++;
    return new Translator(options);
  }
}
