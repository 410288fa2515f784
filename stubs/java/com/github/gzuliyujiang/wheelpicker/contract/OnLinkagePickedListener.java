// Stand-in for the gzuliyujiang wheel picker (not served): receives the picked linkage values.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
