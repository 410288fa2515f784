package com.prilanor.android.mine.ui.activity;

import android.view.View;

import ei.l_2;

import fi.m0_2;

import kh.d2_2;

import app.util.AppRouter;

// Click handler of the "contact customer service" button.
public final class ConnectCsClick extends m0_2 implements l_2 {
    /**
     * One shared instance. It holds no state, so every screen can reuse it.
     */
    public static final ConnectCsClick INSTANCE = new ConnectCsClick();

    @Override
    public Object invoke(Object view) {
        this.connectCustomerService((View) view);
        return d2_2.a;
    }

    public final void connectCustomerService(View it) {
        AppRouter.INSTANCE.openCustomerService();
    }

    public ConnectCsClick() {
        super(1);
    }
}
