package com.garlatia.toutiao.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtils {
    private static final GsonUtils INSTANCE = new GsonUtils();
    private final Gson gson = new Gson();

    public static GsonUtils getInstance() {
        return INSTANCE;
    }

    public <T> T toBean(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /** Reads a list (or any generic type) back; the caller's type gives the element type. */
    public <T> T toListBean(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toString(Object object) {
        return gson.toJson(object);
    }
}
