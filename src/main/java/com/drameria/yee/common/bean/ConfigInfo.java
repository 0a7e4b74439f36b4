/*
 * Read-only pair of a parameter code and its value, with getters only.
 */
package com.drameria.yee.common.bean;

/** One server config entry. */
public class ConfigInfo {

    private String paramcode;
    private String paramvalue;

    public String getParamcode() {
        return paramcode;
    }

    public String getParamvalue() {
        return paramvalue;
    }
}
