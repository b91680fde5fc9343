// Stand-in for com.google.android.gms.common.api.internal.RemoteCall (R8 name t_2): a call run against a client that
// completes a TaskCompletionSource (library copy only).
package com.google.android.gms.common.api.internal;

public interface t_2 {
    void accept(Object client, Object source) throws Exception;
}
