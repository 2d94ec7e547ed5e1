/*
 * Stand-in for ML Kit Translation (not served by any registry; on-device ML): the word list that
 * Translator translates with, read from translation-words.tsv on the class path. Its header row
 * holds language codes; each further row holds one word or short phrase in those languages (an
 * empty cell where a language has none). A word of the source language found in its column is
 * replaced by the same row's cell of the target language, longest phrase first; other words,
 * spaces and punctuation stay as they are. Needs no Android.
 */
package com.google.mlkit.nl.translate;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class WordList {
  private static final String RESOURCE = "/translation-words.tsv";
  /** Letters, marks and digits, joined inside a word by apostrophes or hyphens. */
  private static final Pattern WORD =
      Pattern.compile("[\\p{L}\\p{M}\\p{N}]+(?:['\u2019-][\\p{L}\\p{M}\\p{N}]+)*");

  private static WordList loaded;

  private final List<String> languages;
  private final List<String[]> rows = new ArrayList<>();
  /** Per language: a cell's normalized words, joined by single spaces, to its row. */
  private final Map<String, Map<String, Integer>> rowsByKey = new HashMap<>();
  /** Per language: the most words one cell has. */
  private final Map<String, Integer> longestCell = new HashMap<>();

  static synchronized WordList get() throws IOException {
    if (loaded == null) {
      InputStream in = WordList.class.getResourceAsStream(RESOURCE);
      if (in == null) {
        throw new IOException("Word list " + RESOURCE + " is not on the class path");
      }
      try (BufferedReader reader =
          new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
        loaded = new WordList(reader);
      }
    }
    return loaded;
  }

  private WordList(BufferedReader reader) throws IOException {
    String header = reader.readLine();
    if (header == null) {
      throw new IOException("Word list " + RESOURCE + " is empty");
    }
    languages = Arrays.asList(header.trim().split("\t"));
    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
      if (line.trim().isEmpty()) {
        continue;
      }
      String[] cells = Arrays.copyOf(line.split("\t", -1), languages.size());
      for (int c = 0; c < cells.length; c++) {
        cells[c] = cells[c] == null ? "" : cells[c].trim();
      }
      rows.add(cells);
    }
    for (int c = 0; c < languages.size(); c++) {
      String language = languages.get(c);
      Locale locale = Locale.forLanguageTag(language);
      Map<String, Integer> keys = new HashMap<>();
      int longest = 0;
      for (int r = 0; r < rows.size(); r++) {
        List<String> words = words(rows.get(r)[c]);
        if (words.isEmpty()) {
          continue;
        }
        StringBuilder key = new StringBuilder();
        for (String word : words) {
          key.append(key.length() == 0 ? "" : " ").append(normalize(word, locale));
        }
        // A cell shared by several rows (Spanish "hola" for hello and hi) maps to the first.
        keys.putIfAbsent(key.toString(), r);
        longest = Math.max(longest, words.size());
      }
      rowsByKey.put(language, keys);
      longestCell.put(language, longest);
    }
  }

  String translate(String text, String source, String target) {
    Map<String, Integer> keys = rowsByKey.get(source);
    int targetColumn = languages.indexOf(target);
    if (text.isEmpty() || source.equals(target) || keys == null || targetColumn < 0) {
      return text;
    }
    Locale sourceLocale = Locale.forLanguageTag(source);
    Locale targetLocale = Locale.forLanguageTag(target);
    int sourceColumn = languages.indexOf(source);

    // Gap, word, gap, word, ..., gap: words sit at the odd indices; gaps may be empty at the ends.
    List<String> parts = new ArrayList<>();
    Matcher matcher = WORD.matcher(text);
    int end = 0;
    while (matcher.find()) {
      parts.add(text.substring(end, matcher.start()));
      parts.add(matcher.group());
      end = matcher.end();
    }
    parts.add(text.substring(end));

    StringBuilder out = new StringBuilder(parts.get(0));
    int i = 1;
    while (i < parts.size()) {
      // The longest run of words, split by nothing but spaces, that is a cell of the source column.
      StringBuilder key = new StringBuilder();
      int words = 0;
      int matchedWords = 0;
      int row = -1;
      for (int w = i; w < parts.size() && words < longestCell.get(source); w += 2) {
        if (w > i) {
          if (!parts.get(w - 1).trim().isEmpty()) {
            break;
          }
          key.append(' ');
        }
        key.append(normalize(parts.get(w), sourceLocale));
        words++;
        Integer found = keys.get(key.toString());
        if (found != null) {
          matchedWords = words;
          row = found;
        }
      }
      String translated = row < 0 ? "" : rows.get(row)[targetColumn];
      if (translated.isEmpty()) {
        out.append(parts.get(i)).append(parts.get(i + 1));
        i += 2;
        continue;
      }
      StringBuilder matched = new StringBuilder();
      for (int w = i; w < i + 2 * matchedWords; w += 2) {
        matched.append(parts.get(w));
      }
      out.append(matchCase(matched.toString(), rows.get(row)[sourceColumn], translated,
          sourceLocale, targetLocale));
      out.append(parts.get(i + 2 * matchedWords - 1));
      i += 2 * matchedWords;
    }
    return out.toString();
  }

  private static List<String> words(String text) {
    List<String> words = new ArrayList<>();
    Matcher matcher = WORD.matcher(text);
    while (matcher.find()) {
      words.add(matcher.group());
    }
    return words;
  }

  private static String normalize(String word, Locale locale) {
    String composed = Normalizer.normalize(word, Normalizer.Form.NFC);
    return composed.toLowerCase(locale).replace('\u2019', '\'');
  }

  /**
   * Carries the case the text used over to the translation: "HELLO" gives "HOLA", "Hello" gives
   * "Hola". Case the list itself has ("I", German nouns) carries nothing over.
   */
  private static String matchCase(
      String matched, String listed, String translated, Locale sourceLocale, Locale targetLocale) {
    String letters = matched.replaceAll("[^\\p{L}]", "");
    boolean upperOnly = letters.length() > 1 && letters.equals(letters.toUpperCase(sourceLocale))
        && !letters.equals(letters.toLowerCase(sourceLocale));
    if (upperOnly && !listed.equals(listed.toUpperCase(sourceLocale))) {
      return translated.toUpperCase(targetLocale);
    }
    int first = matched.codePointAt(0);
    if (Character.isUpperCase(first) && !Character.isUpperCase(listed.codePointAt(0))) {
      int length = Character.charCount(translated.codePointAt(0));
      return translated.substring(0, length).toUpperCase(targetLocale)
          + translated.substring(length);
    }
    return translated;
  }
}
