// Stand-in for the legacy support library's Fragment (not a dependency here): arouter-compiler 1.5.2
// looks this type up when it sorts routes, and ARouter checks route targets against it. The app's
// fragments are AndroidX ones, so nothing is ever an instance of this class.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    public void setArguments(Bundle args) {
    }
}
