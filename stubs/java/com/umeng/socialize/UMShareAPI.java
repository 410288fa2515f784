// Stand-in for the Umeng share SDK (not served): the SDK's entry that takes the screens' activity results. A
// platform client that shares through its own screen answers there; none can be reached here (ShareAction
// answers at once), so a result has no share to finish.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
