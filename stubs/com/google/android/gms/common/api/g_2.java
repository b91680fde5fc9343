// Stand-in for Play services' Api.Client interface (R8 name g_2) (library copy only; compiles, no behaviour).
package com.google.android.gms.common.api;

public interface g_2 {
}
