// Stand-in for the Tencent COS SDK (not served): told when an upload task changes state.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
