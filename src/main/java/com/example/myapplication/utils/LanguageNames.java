package com.example.myapplication.utils;

/**
 * One language of the pickers: display name, flag drawable, code, and whether its translation
 * model is known to be downloaded.
 */
public class LanguageNames {
    private final String languageName;
    private final int languageImage;
    private final String languageCode;
    private boolean downloaded;

    public LanguageNames(String languageName, int languageImage, String languageCode) {
        this.languageName = languageName;
        this.languageImage = languageImage;
        this.languageCode = languageCode;
    }

    public String getLanguageName() {
        return languageName;
    }

    public int getLanguageImage() {
        return languageImage;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    @Override
    public String toString() {
        return languageName + " (" + languageCode + ")";
    }
}
