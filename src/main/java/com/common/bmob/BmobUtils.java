package com.common.bmob;

import appcontext.AppContextHolder;

import cn.bmob.v3.Bmob;

/** Starts the Bmob client with the app's key and the address of its files. */
public final class BmobUtils {

    public static final BmobUtils INSTANCE = new BmobUtils();

    private String signature;
    private String cdnBaseUrl;

    private BmobUtils() {
    }

    public void init(String signature, String cdnBaseUrl) {
        this.signature = signature;
        this.cdnBaseUrl = cdnBaseUrl;
        Bmob.initialize(AppContextHolder.getContext(), signature);
    }

    public String getSignature() {
        return signature;
    }

    public String getCdnBaseUrl() {
        return cdnBaseUrl;
    }
}
