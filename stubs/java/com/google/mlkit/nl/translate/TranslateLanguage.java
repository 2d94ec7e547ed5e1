/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): maps a BCP-47 tag
 * to the code of a language the translator supports, or null when it supports none for the tag.
 */
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class TranslateLanguage {
  private static final Set<String> SUPPORTED = new HashSet<>(Arrays.asList(
      "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et",
      "fa", "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja",
      "ka", "kn", "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru",
      "sk", "sl", "sq", "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

  private TranslateLanguage() {
  }

  /** Only the primary subtag counts: "en-GB" gives "en"; "in" (old Indonesian) gives null. */
  public static String fromLanguageTag(String languageTag) {
    if (languageTag == null) {
      return null;
    }
    String primary = languageTag.trim().split("[-_]", 2)[0].toLowerCase(Locale.ROOT);
    return SUPPORTED.contains(primary) ? primary : null;
  }
}
