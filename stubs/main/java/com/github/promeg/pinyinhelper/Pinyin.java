/*
 * Stand-in for TinyPinyin's Pinyin (com.github.promeg.pinyinhelper), which no registry serves; the
 * readings come from pinyin4j. A Chinese character becomes its pinyin in capitals without tone ("V"
 * for ü), the first reading where it has several; words of the dictionaries given to
 * {@link #init(Config)} take their pinyin from there (the longest word first); anything else stays as it is.
 */
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static volatile List<PinyinDict> dicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    /** Replaces the dictionaries in use with the config's; null drops them all. */
    public static void init(Config config) {
        dicts = config != null ? new ArrayList<>(config.dicts) : new ArrayList<>();
    }

    /** The pinyin of each character (or dictionary word's character) of str, with separator between them. */
    public static String toPinyin(String str, String separator) {
        List<String> parts = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String[] wordPinyin = null;
            int wordLength = 0;
            for (PinyinDict dict : dicts) {
                for (String word : dict.words()) {
                    if (word != null && word.length() > wordLength && str.startsWith(word, i)) {
                        wordPinyin = dict.toPinyin(word);
                        wordLength = word.length();
                    }
                }
            }
            if (wordPinyin != null) {
                Collections.addAll(parts, wordPinyin);
                i += wordLength;
            } else {
                parts.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return String.join(separator != null ? separator : "", parts);
    }

    /** The pinyin of a Chinese character, or the character itself. */
    private static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            if (readings != null && readings.length > 0) {
                return readings[0];
            }
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
        return String.valueOf(c);
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                dicts.add(dict);
            }
            return this;
        }
    }
}
