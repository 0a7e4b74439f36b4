package com.zhpan.idea.net.common;

import app.framework.core.util.ToastUtils;

/** Answer of a background request: the data, or a failure code and message (shown by default). */
public abstract class ResponseObserver<T> {

    public abstract void onSuccess(T data);

    public void onFail(int code, String message) {
        ToastUtils.show(message);
    }
}
