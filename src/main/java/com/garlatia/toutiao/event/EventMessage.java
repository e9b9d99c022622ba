package com.garlatia.toutiao.event;

/** What goes over EventBus: a key and an optional value (coins, a count, an id). */
public class EventMessage {
    private final String key;
    private final Object obj;

    public EventMessage(String key, Object obj) {
        this.key = key;
        this.obj = obj;
    }

    public String getKey() {
        return key;
    }

    public Object getObj() {
        return obj;
    }
}
