/*
 * Holds one traffic rule, made of destination IP and port strings, a match mode and an on/off
 * flag, and passes it across processes as a Parcelable. writeToParcel and readFromParcel use the
 * same order: IP, port, mode, then flag. The private Parcel constructor reuses readFromParcel, so
 * CREATOR decoding and in-place refills read the data the same way.
 */
package com.nd.romssdk.services.wifi.extend;

import android.os.Parcel;
import android.os.Parcelable;

public final class TcRules implements Parcelable {
    //目标IP地址
    public String mDestIp;
    //目标端口
    public String mDestPort;
    //匹配模式 DIP_MATCH 匹配目标IP,  DIP_DPORT_MATCH :匹配目标IP地址和目标端口
    public int mMatchMode;
    //规则开关 RULE_ENABLE 规则生效 ，RULE_DISABLE :规则无效
    public int mEnable;

    /**
     * Values for mMatchMode (0 for IP only, 1 for IP and port) and for mEnable (1 on, 0 off);
     * RULE_ADD_SUCC is a separate result value of 0.
     */
    public static int DIP_MATCH = 0;
    public static int DIP_DPORT_MATCH = 1;
    public static int RULE_ENABLE = 1;
    public static int RULE_DISABLE = 0;
    public static int RULE_ADD_SUCC = 0;


    public int getEnable() {
        return mEnable;
    }

    public void setEnable(int enable) {

        mEnable = enable;
    }

    public String getDestIp() {
        return mDestIp;
    }

    public void setDestIp(String destIp) {

        mDestIp = destIp;
    }

    /**
     * Returns the port string as it was set, without parsing.
     */
    public String DestPort() {
        return mDestPort;
    }

    public void setDestPort(String destPort) {

        mDestPort = destPort;
    }

    public int getMatchMode() {
        return mMatchMode;
    }

    public void setMatchMode(int matchMode) {

        mMatchMode = matchMode;
    }

    /**
     * Leaves both strings null and both ints 0, which means DIP_MATCH and RULE_DISABLE until they
     * are set.
     */
    public TcRules() {

    }
    private TcRules(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<TcRules> CREATOR = new Creator<TcRules>() {

        @Override
        public TcRules[] newArray(int size) {
            return new TcRules[size];
        }

        @Override
        public TcRules createFromParcel(Parcel in) {
            return new TcRules(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDestIp);
        dest.writeString(mDestPort);
        dest.writeInt(mMatchMode);
        dest.writeInt(mEnable);
    }
    public void readFromParcel(final Parcel in) {

        mDestIp = in.readString();
        mDestPort = in.readString();
        mMatchMode = in.readInt();
        mEnable = in.readInt();

    }
    
    


}
