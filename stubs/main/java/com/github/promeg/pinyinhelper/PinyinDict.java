/*
 * Stand-in for TinyPinyin's PinyinDict (com.github.promeg.pinyinhelper), which no registry serves: words
 * whose pinyin {@link Pinyin} takes from the dictionary rather than from pinyin4j.
 */
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    /** The words this dictionary knows. */
    Set<String> words();

    /** The pinyin of each character of a word, or null for a word it doesn't know. */
    String[] toPinyin(String word);
}
