/*
 * Holds one account's name, password, access type and account type, plus a transaction id, and
 * carries them across Binder as a Parcelable. The private Parcel constructor reads a long, two
 * strings and two ints in exactly the order writeToParcel writes them, so the two methods must
 * change together.
 */
package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  用户操作上下文
 *
 */

public class UserContext implements Parcelable {
    /** 交易流水号 */
    private Long tranID = 0L;

    /** 用户名 */
    private String userName = null;

    /** 密码 */
    private String passWD = null;

    /** 访问方式: 0 隐式, 1 显式 */
    private Integer accessType = 0;

    /** 帐号类型: 0 无, 1 手机号, 2 邮箱 */
    private int accountType = 0;

    public UserContext(){}

    private UserContext(Parcel in){
        tranID = in.readLong();
        userName = in.readString();
        passWD = in.readString();
        accessType = in.readInt();
        accountType = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong unboxes tranID, so it needs a non-null value here; the field starts at 0L.
        dest.writeLong(tranID);
        // writeString accepts null, so userName and passWD may be left unset and arrive as null.
        dest.writeString(userName);
        dest.writeString(passWD);
        dest.writeInt(accessType);
        dest.writeInt(accountType);
    }

    public static final Creator<UserContext> CREATOR = new Creator<UserContext>() {
        @Override
        public UserContext createFromParcel(Parcel in) {
            return new UserContext(in);
        }

        @Override
        public UserContext[] newArray(int size) {
            return new UserContext[size];
        }
    };

    public Long getTranID() {
        return tranID;
    }

    public void setTranID(Long tranID) {
        this.tranID = tranID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassWD() {
        return passWD;
    }

    public void setPassWD(String passWD) {
        this.passWD = passWD;
    }

    public Integer getAccessType() {
        return accessType;
    }

    public void setAccessType(int accessType) {
        this.accessType = accessType;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
