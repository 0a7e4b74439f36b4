/*
 * Parcelable holder for a single float balance, written and read as one float. getDiamond returns
 * the balance rounded and formatted through NumberUtils.
 */
package com.torrilia.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import modules.common.base.util.NumberUtils;

public class MineBalanceInfo implements Parcelable {
    private float balancemoney;// 额度账户

    /**
     * Must read fields in the same order writeToParcel writes them; any new field needs matching
     * changes in both places.
     */
    protected MineBalanceInfo(Parcel in) {
        balancemoney = in.readFloat();
    }

    /**
     * Parcelable requires this CREATOR to rebuild instances and arrays from a parcel.
     */
    public static final Creator<MineBalanceInfo> CREATOR = new Creator<MineBalanceInfo>() {
        @Override
        public MineBalanceInfo createFromParcel(Parcel in) {
            return new MineBalanceInfo(in);
        }

        @Override
        public MineBalanceInfo[] newArray(int size) {
            return new MineBalanceInfo[size];
        }
    };

    public float getBalancemoney() {
        return balancemoney;
    }

    public void setBalancemoney(float balancemoney) {
        this.balancemoney = balancemoney;
    }

    /**
     * The rounded, formatted balance.
     */
    public String getDiamond() {
        return NumberUtils.format(NumberUtils.round(balancemoney));
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(balancemoney);
    }
}
