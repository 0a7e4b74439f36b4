package com.drameria.yee.common.bean;

/** A new VIP order with the WeChat pay parameters. */
public class RechargeInfo {

    public String orderId;
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
