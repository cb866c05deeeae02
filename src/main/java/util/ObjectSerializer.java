/*
 * Converts objects to JSON text and back with Gson, creating a new Gson for each call.
 */
package util;

import com.google.gson.Gson;

/**
 * 对象与 JSON 文本互转, 用于存库
 */
public class ObjectSerializer {

    public String serialize(Object obj) {
        return new Gson().toJson(obj);
    }

    public <T> T deserialize(String text, Class<T> type) {
        return new Gson().fromJson(text, type);
    }
}
