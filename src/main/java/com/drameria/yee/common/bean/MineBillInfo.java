/*
 * Read-only order row; VipInfoHelper uses status, days and payTime to work out membership, and
 * orderId has no getter.
 */
package com.drameria.yee.common.bean;

/** One VIP order: status 1 is paid (payTime set), 0 unpaid. */
public class MineBillInfo {

    private String orderId;
    private String desc;
    private float price;
    private int days;
    private int status;
    private String createTime;
    private String payTime;

    public String getDesc() {
        return desc;
    }

    public float getPrice() {
        return price;
    }

    public int getDays() {
        return days;
    }

    /**
     * Any status other than 1 counts as unpaid, not just 0.
     */
    public boolean isPaid() {
        return status == 1;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }
}
