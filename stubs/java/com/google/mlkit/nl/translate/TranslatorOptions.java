/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): the language pair a
 * Translator works on. The codes are kept as given; the Translator rejects unsupported ones.
 */
package com.google.mlkit.nl.translate;

public class TranslatorOptions {
  final String sourceLanguage;
  final String targetLanguage;

  private TranslatorOptions(String sourceLanguage, String targetLanguage) {
    this.sourceLanguage = sourceLanguage;
    this.targetLanguage = targetLanguage;
  }

  public static class Builder {
    private String sourceLanguage;
    private String targetLanguage;

    public Builder setSourceLanguage(String sourceLanguage) {
      this.sourceLanguage = sourceLanguage;
      return this;
    }

    public Builder setTargetLanguage(String targetLanguage) {
      this.targetLanguage = targetLanguage;
      return this;
    }

    public TranslatorOptions build() {
      return new TranslatorOptions(sourceLanguage, targetLanguage);
    }
  }
}
