/*
 * Substitutes a string resource for null or empty text, with the unknown resource as the usual
 * fallback; with no live activity the substitute is an empty string.
 */
package com.evreza.baselib.util;

import android.text.TextUtils;

import com.evreza.baselib.R;

public class TextDefaults {

    public static String getOrResource(String text, int res) {
        return TextUtils.isEmpty(text) ? ResourceUtils.getString(res) : text;
    }

    public static String getOrUnknown(String text) {
        return getOrResource(text, R.string.baselib_un_know);
    }

    public static String orDefault(String text) {
        return getOrUnknown(text);
    }

}
