package cn.selvorix.project.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class FastJsonUtil {

    public static <T> T toBean(Class<T> cls, String json) {
        return json == null ? null : JSON.parseObject(json, cls);
    }

    /** A JSON array as a list; "[]" gives an empty list, null gives null. */
    public static <T> List<T> toList(Class<T> cls, String json) {
        return json == null ? null : JSON.parseArray(json, cls);
    }

    public static JSONObject toJSONObject(String json) {
        return json == null ? null : JSON.parseObject(json);
    }
}
