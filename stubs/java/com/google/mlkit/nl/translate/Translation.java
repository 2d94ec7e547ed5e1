/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): hands out a
 * Translator for a language pair.
 */
package com.google.mlkit.nl.translate;

public final class Translation {
  private Translation() {
  }

  public static Translator getClient(TranslatorOptions options) {
    return new Translator(options);
  }
}
