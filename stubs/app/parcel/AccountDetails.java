// Stand-in for the GMS FIDO2 checked exception thrown by COSEAlgorithmIdentifier.parse (UnsupportedAlgorithmIdentifierException) (library copy only; compiles, no behaviour).
package app.parcel;

import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;

public class AccountDetails extends Exception {
}
