package com.zhpan.idea.net.common;

import app.framework.core.util.ToastUtils;

/** Answer of a background request: the data, or a failure code and message (shown by default). */
public abstract class b<T> {

    public abstract void a(T data);

    public void a(int code, String message) {
        ToastUtils.show(message);
    }
}
