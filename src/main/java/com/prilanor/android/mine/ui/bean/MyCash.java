package com.prilanor.android.mine.ui.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** The cash balances the my-cash page shows, passed to it as the extra "walletIndexData". */
public final class MyCash implements Parcelable {
    private final String balance;
    private final String cash;
    private final String qdIncome;

    public MyCash(String balance, String cash, String qdIncome) {
        this.balance = balance;
        this.cash = cash;
        this.qdIncome = qdIncome;
    }

    public String getBalance() {
        return balance;
    }

    public String getCash() {
        return cash;
    }

    public String getQdIncome() {
        return qdIncome;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(balance);
        out.writeString(cash);
        out.writeString(qdIncome);
    }

    public static final Creator<MyCash> CREATOR = new Creator<MyCash>() {
        @Override
        public MyCash createFromParcel(Parcel in) {
            return new MyCash(in.readString(), in.readString(), in.readString());
        }

        @Override
        public MyCash[] newArray(int size) {
            return new MyCash[size];
        }
    };
}
