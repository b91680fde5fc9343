// Stand-in for Play services' Api.ClientKey under its R8 name h_2; one class with Api.ClientKey (library copy only; compiles, no behaviour).
package com.google.android.gms.common.api;

public class h_2 extends Api.ClientKey {
}
