/*
 * Opens the user agreement page in the app's web view screen on click; one stateless listener is
 * shared through the static instance field.
 */
package com.prilanor.android.account.login;

import android.os.Bundle;
import android.view.View;

import router.AppRouter;

import api.ApiEndpoints;

public final class UserAgreementClickListener implements View.OnClickListener {

    public static final UserAgreementClickListener instance;

    static {
        UserAgreementClickListener listener = new UserAgreementClickListener();
        instance = listener;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // Same bundle layout as the privacy listener, differing only in the path appended to the
        // base URL.
        bundle.putString("url", ApiEndpoints.Companion.getBaseUrl() + "app/user-agreement");
        bundle.putString("isAddSystemParams", "true");
        AppRouter.router.navigate("/web/webviewActivity", bundle);
    }
}
