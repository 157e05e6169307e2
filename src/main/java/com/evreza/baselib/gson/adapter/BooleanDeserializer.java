/*
 * Gson deserializer for Boolean fields that never returns null: a JSON null, or a conversion that
 * throws NumberFormatException, logs a message and gives false instead.
 */
package com.evreza.baselib.gson.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.evreza.baselib.util.LogUtils;

import java.lang.reflect.Type;

public class BooleanDeserializer implements JsonDeserializer<Boolean> {


    /**
     * Fallback for null or unconvertible input, which means a JSON null and an explicit false look
     * the same to callers.
     */
    private boolean defaultValue = false;

    @Override
    public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonNull()) {
            LogUtils.log("json 为空");
            return defaultValue;
        }
        try {
            return json.getAsBoolean();
        } catch (NumberFormatException e) {
            LogUtils.log("数值转换失败");
        }
        return defaultValue;
    }
}
