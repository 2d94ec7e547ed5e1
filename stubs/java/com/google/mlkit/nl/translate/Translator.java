/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): translates word by
 * word over the small word list in WordList instead of an on-device model. The "model download"
 * succeeds at once for supported languages; with an unsupported code both tasks fail with an
 * IllegalArgumentException.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

import java.io.IOException;

public final class Translator {
  private final String sourceLanguage;
  private final String targetLanguage;
  private boolean closed;

  Translator(TranslatorOptions options) {
    this.sourceLanguage = options.sourceLanguage;
    this.targetLanguage = options.targetLanguage;
  }

  public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
    IllegalArgumentException unsupported = unsupportedLanguage();
    if (unsupported != null) {
      return Tasks.forException(unsupported);
    }
    return Tasks.forResult(null);
  }

  public Task<String> translate(String text) {
    IllegalArgumentException unsupported = unsupportedLanguage();
    if (unsupported != null) {
      return Tasks.forException(unsupported);
    }
    try {
      return Tasks.forResult(WordList.get().translate(text, sourceLanguage, targetLanguage));
    } catch (IOException e) {
      return Tasks.forException(e);
    }
  }

  public void close() {
    if (!closed) {
      closed = true;
      Translation.openClients--;
    }
  }

  /** Options take raw strings, so a code must be exactly one fromLanguageTag gives back. */
  private IllegalArgumentException unsupportedLanguage() {
    for (String code : new String[] {sourceLanguage, targetLanguage}) {
      if (code == null || !code.equals(TranslateLanguage.fromLanguageTag(code))) {
        return new IllegalArgumentException("Unsupported language: " + code);
      }
    }
    return null;
  }
}
