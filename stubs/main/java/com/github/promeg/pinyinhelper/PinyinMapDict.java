/*
 * Stand-in for TinyPinyin's PinyinMapDict (com.github.promeg.pinyinhelper), which no registry serves: a
 * {@link PinyinDict} given as a map from word to the pinyin of each of its characters.
 */
package com.github.promeg.pinyinhelper;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public abstract class PinyinMapDict implements PinyinDict {

    public abstract Map<String, String[]> mapping();

    @Override
    public Set<String> words() {
        Map<String, String[]> map = mapping();
        return map != null ? map.keySet() : Collections.emptySet();
    }

    @Override
    public String[] toPinyin(String word) {
        Map<String, String[]> map = mapping();
        return map != null ? map.get(word) : null;
    }
}
