/*
 * Parcelable carrying three strings: an account id, a session token and a device name.
 * writeToParcel writes them between beginHeader and finishHeader, and CREATOR, a
 * SwitchingParcelCreator with code 22, reads them back.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SwitchingParcelCreator;
import app.parcelio.ParcelWriter;
import app.safeparcel.ParcelableBase;

public final class TokenBundle extends ParcelableBase {
    public static final Parcelable.Creator<TokenBundle> CREATOR = new SwitchingParcelCreator(22);
    public final String accountId;
    public final String deviceName;
    public final String sessionToken;

    /**
     * The parameter order (account, token, device) differs from the parcel field order, so callers
     * must follow this signature.
     */
    public TokenBundle(String accountId, String sessionToken, String deviceName) {
        this.accountId = accountId;
        this.sessionToken = sessionToken;
        this.deviceName = deviceName;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginHeader(20293, dest);
        // The session token is field 1, the device name field 2 and the account id field 5, and
        // ids 3 and 4 are never written. These ids must match what the creator reads.
        ParcelWriter.writeString(dest, 1, this.sessionToken, false);
        ParcelWriter.writeString(dest, 2, this.deviceName, false);
        ParcelWriter.writeString(dest, 5, this.accountId, false);
        ParcelWriter.finishHeader(header, dest);
    }
}
