/*
 * Gson deserializer for Integer fields that never returns null: a JSON null, or a value whose
 * conversion throws NumberFormatException, logs a message and gives -1.
 */
package com.evreza.baselib.gson.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.evreza.baselib.util.LogUtils;

import java.lang.reflect.Type;

public class IntegerDeserializer implements JsonDeserializer<Integer> {

    private int defaultValue = -1;

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonNull()) {
            LogUtils.log("json 为空");
            return defaultValue;
        }

        try {
            // A JSON number such as 1.5 is truncated to 1, but the string "1.5" fails integer
            // parsing and ends as -1.
            return json.getAsInt();
        } catch (NumberFormatException e) {
            LogUtils.log("数值转换失败");
        }

        return defaultValue;

    }
}
