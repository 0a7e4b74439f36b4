package com.norbeno.frameworklib.event;

/**
 * An EventBus message: a code and its data. Codes: 1 WeChat auth code, 5 VIP paid, 100 logged in,
 * 101 logged out, 10001 third-party user, 10002/10003 login error text.
 */
public class EventMessage<T> {

    private final int code;
    private final T data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
