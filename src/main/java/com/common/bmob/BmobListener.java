/*
 * Reports the outcome of one Bmob call: its result, or its error message.
 */
package com.common.bmob;

public interface BmobListener<T> {
    void onSuccess(T result);

    void onFailed(String msg);
}
