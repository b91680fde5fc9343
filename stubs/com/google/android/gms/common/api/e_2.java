// Stand-in for Play services' Api.ApiOptions marker interface (R8 name e_2) (library copy only; compiles, no behaviour).
package com.google.android.gms.common.api;

public interface e_2 {
}
