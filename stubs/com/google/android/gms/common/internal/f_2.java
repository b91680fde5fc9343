// Stand-in for GMS BaseGmsClient (R8 name f_2): getService(). Library copy only.
package com.google.android.gms.common.internal;

public class f_2 {
    /**
     * Gives null here; the real getService throws when the client is not connected.
     */
    public Object getService() {
        return null;
    }
}
