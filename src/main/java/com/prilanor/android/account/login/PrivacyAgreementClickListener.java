/*
 * Opens the privacy agreement page in the app's web view screen on click; one stateless listener
 * is shared through the static instance field.
 */
package com.prilanor.android.account.login;

import android.os.Bundle;
import android.view.View;

import router.AppRouter;

import api.ApiEndpoints;

public final class PrivacyAgreementClickListener implements View.OnClickListener {

    public static final PrivacyAgreementClickListener instance;

    static {
        PrivacyAgreementClickListener listener = new PrivacyAgreementClickListener();
        instance = listener;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The page address is the API base URL plus a fixed path, and isAddSystemParams is passed
        // as the string "true", not as a boolean.
        bundle.putString("url", ApiEndpoints.Companion.getBaseUrl() + "app/privacy-agreement");
        bundle.putString("isAddSystemParams", "true");
        AppRouter.router.navigate("/web/webviewActivity", bundle);
    }
}
