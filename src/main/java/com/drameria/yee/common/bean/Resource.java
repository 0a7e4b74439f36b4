/*
 * Wraps one result for observers as an immutable status code, payload and message. The three
 * factories fix the status, and only error() carries a message, so success and loading results
 * always have a null message.
 */
package com.drameria.yee.common.bean;

/** A result handed to observers: its status, data and message. */
public final class Resource<T> {

    /**
     * Status codes stored in status; the constructor takes any int and keeps it as given.
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = 1;
    public static final int LOADING = 2;

    public final int status;
    public final T data;
    public final String message;

    public Resource(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null);
    }

    public static <T> Resource<T> error(String message, T data) {
        return new Resource<>(ERROR, data, message);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(LOADING, data, null);
    }
}
