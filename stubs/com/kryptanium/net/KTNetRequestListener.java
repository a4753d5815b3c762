// Replacement for the SDK maker's request callback.
package com.kryptanium.net;

public interface KTNetRequestListener {
    void onNetRequestComplete(KTNetRequest request, boolean success, Object successObj, Object failureObj);
}
