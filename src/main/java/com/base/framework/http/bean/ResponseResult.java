/*
 * Holds one backend answer; success means code 200.
 */
package com.base.framework.http.bean;

/** A backend answer: {"code":200,"msg":"...","data":...}. */
public class ResponseResult<T> {

    private int code;
    private String msg;
    private T data;

    /**
     * data stays null, so getBean returns null for answers built here.
     */
    public static <T> ResponseResult<T> error(int code, String msg) {
        ResponseResult<T> r = new ResponseResult<>();
        r.code = code;
        r.msg = msg;
        return r;
    }

    public boolean isSuccessful() {
        return code == 200;
    }

    public String getMsg() {
        return msg;
    }

    public T getBean() {
        return data;
    }
}
