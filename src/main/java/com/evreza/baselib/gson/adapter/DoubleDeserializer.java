/*
 * Gson deserializer for Double fields that never returns null: a JSON null, or a value whose
 * conversion throws NumberFormatException, logs a message and gives -1.0.
 */
package com.evreza.baselib.gson.adapter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.evreza.baselib.util.LogUtils;

import java.lang.reflect.Type;

public class DoubleDeserializer implements JsonDeserializer<Double> {

    /**
     * Sentinel for null or bad input; a real -1.0 in the JSON reads the same.
     */
    private double defaultValue = -1.0;

    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (json.isJsonNull()) {
            LogUtils.log("字段为空");
            return defaultValue;
        }
        try {
            // A numeric string such as "3.5" converts to 3.5, while "abc" throws and falls through
            // to -1.0.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            LogUtils.log("数值转换失败");
        }
        return defaultValue;
    }
}
