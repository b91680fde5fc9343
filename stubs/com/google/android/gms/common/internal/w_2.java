// Stand-in for GMS TelemetryData (R8 name w_2). Library copy only.
package com.google.android.gms.common.internal;

public class w_2 {
}
