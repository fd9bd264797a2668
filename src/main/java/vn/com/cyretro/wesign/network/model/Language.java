package vn.com.cyretro.wesign.network.model;

/**
 * A UI language read from R.array.Languages ("key,name,English name"): its locale (vi-VN, en-US),
 * its own name and its English name; as a menu row it carries the flag icon.
 */
public class Language extends MenuItem {
    public String locale;
    public String name;
    public String nameEnglish;
    public int image;

    public Language() {
    }

    public Language(String locale, String name, String nameEnglish) {
        this.locale = locale;
        this.name = name;
        this.nameEnglish = nameEnglish;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public void setNameEnglish(String nameEnglish) {
        this.nameEnglish = nameEnglish;
    }

    public int getImage() {
        return image;
    }
}
