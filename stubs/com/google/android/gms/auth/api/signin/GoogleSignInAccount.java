// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount: the signed-in Google account (e-mail, ID
// token, ...). Parcelable, so a sign-in result Intent can carry it as the "googleSignInAccount" extra (host hook: a test
// builds it with the 12-argument constructor and puts it in the result Intent of request 100).
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class GoogleSignInAccount implements Parcelable {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new Parcelable.Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            int version = in.readInt();
            String id = in.readString();
            String idToken = in.readString();
            String email = in.readString();
            String displayName = in.readString();
            Uri photoUrl = in.readParcelable(Uri.class.getClassLoader(), Uri.class);
            String serverAuthCode = in.readString();
            long expirationTimeSecs = in.readLong();
            String obfuscatedIdentifier = in.readString();
            ArrayList<String> scopeUris = in.createStringArrayList();
            ArrayList<com.google.android.gms.common.api.Scope> scopes = null;
            if (scopeUris != null) {
                scopes = new ArrayList<>();
                for (String uri : scopeUris) {
                    scopes.add(new com.google.android.gms.common.api.Scope(1, uri));
                }
            }
            String givenName = in.readString();
            String familyName = in.readString();
            return new GoogleSignInAccount(version, id, idToken, email, displayName, photoUrl, serverAuthCode,
                    expirationTimeSecs, obfuscatedIdentifier, scopes, givenName, familyName);
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    private final int version;
    private final String id;
    private final String idToken;
    private final String email;
    private final String displayName;
    private final Uri photoUrl;
    private final String serverAuthCode;
    private final long expirationTimeSecs;
    private final String obfuscatedIdentifier;
    private final ArrayList grantedScopes;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(int version, String id, String idToken, String email, String displayName, Uri photoUrl, String serverAuthCode, long expirationTimeSecs, String obfuscatedIdentifier, ArrayList grantedScopes, String givenName, String familyName) {
        this.version = version;
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.serverAuthCode = serverAuthCode;
        this.expirationTimeSecs = expirationTimeSecs;
        this.obfuscatedIdentifier = obfuscatedIdentifier;
        this.grantedScopes = grantedScopes;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    /**
     * Only the ID token can be read here; the library also has getters for e-mail, names and the
     * other fields.
     */
    public String getIdToken() {
        return idToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeString(id);
        out.writeString(idToken);
        out.writeString(email);
        out.writeString(displayName);
        out.writeParcelable(photoUrl, flags);
        out.writeString(serverAuthCode);
        out.writeLong(expirationTimeSecs);
        out.writeString(obfuscatedIdentifier);
        ArrayList<String> scopeUris = null;
        if (grantedScopes != null) {
            scopeUris = new ArrayList<>();
            for (Object scope : grantedScopes) {
                scopeUris.add(String.valueOf(scope));
            }
        }
        out.writeStringList(scopeUris);
        out.writeString(givenName);
        out.writeString(familyName);
    }
}
