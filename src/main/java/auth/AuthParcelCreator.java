/*
 * Rebuilds many different sign-in, account, session, blockstore and status objects from Parcels,
 * with one creator class whose integer kind picks the target type. Each instance is fixed to one
 * kind at construction, and createFromParcel and newArray both switch on that same value, so the
 * object and array types always match. Almost every branch reads an object header to get an end
 * offset, then loops over fields. Each field begins with an int whose low 16 bits are the field
 * id; known ids go to typed CommonUtils readers, and unknown ids are skipped. When the loop stops,
 * the end offset is checked through CommonUtils and the collected values go to the target
 * constructor.
 */
package auth;

import app.logging.CommonUtils;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import app.parcel.AccountInfo;
import blockstore.BlockstoreEntry;
import blockstore.BundleListHolder;
import blockstore.DataBlob;
import blockstore.FlaggedList;
import blockstore.FlaggedListAlt;
import extras.ExtrasBundleA;
import extras.ExtrasBundleB;
import extras.ExtrasBundleC;
import extras.ExtrasBundleD;
import extras.ExtrasBundleE;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInPassword;

/**
 * One Parcelable.Creator shared by many parcelable types; which type it builds depends only on the
 * kind it was created with.
 */
public final class AuthParcelCreator implements Parcelable.Creator {
    /**
     * Selects the decoding branch and the array element type: 0 to 28 each name one class, and any
     * other value, negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * Callers must pass the kind that matches the CREATOR they expose; a wrong kind decodes the
     * parcel with another type's field layout.
     */
    public AuthParcelCreator(int kind) {
        this.kind = kind;
    }
    /**
     * Reads one object at the parcel's current position and leaves the cursor after it, so it can
     * be called in turn for items of a list.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Copies the field into a local, so the switch reads it only once.
        int kind = this.kind;
        // Each case is self-contained: the same local names are redeclared inside braces, and no
        // state is shared between kinds.
        switch (kind) {
            case 0: {
                // The returned value is used as the exclusive end offset of this object's fields;
                // every field loop below runs until the cursor reaches it.
                int end = CommonUtils.readObjectHeader(parcel);
                // Stays null if the parcel has no field 1, and the result is then built with a
                // null PendingIntent.
                PendingIntent pendingIntent = null;
                // Each pass consumes one header and the field it introduces, so the cursor moves
                // forward every time, including for skipped fields.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits pick the field; for a header of 0x00080001 the mask
                    // gives 1. The whole header, upper bits included, still goes to the reader or
                    // to skipField.
                    if ((header & 65535) != 1) {
                        // Ids this branch does not read are passed over rather than rejected, so
                        // the remaining fields still decode.
                        CommonUtils.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                // Runs once after the loop, with the end offset and the parcel, so any check on
                // the final position sees all fields already consumed.
                CommonUtils.enforceEndPosition(end, parcel);
                // If field 1 appears twice, the later value wins, because each read just
                // overwrites the local.
                return new BeginSignInResult(pendingIntent);
            }
            // Three fields: 1 is a nested SignInPassword, 2 a string, 3 an int; any that are
            // absent keep null or 0.
            case 1: {
                int end = CommonUtils.readObjectHeader(parcel);
                SignInPassword signInPassword = null;
                String text = null;
                // Defaults to 0 when field 3 is missing; nothing tells a missing field apart from
                // an explicit 0.
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Same low-16-bit mask as above; a header of 0x00040003 selects case 3.
                    switch (header & 65535) {
                        case 1:
                            // The nested object is decoded through SignInPassword.CREATOR, which
                            // may itself be another instance of this class.
                            signInPassword = (SignInPassword) CommonUtils.readParcelable(parcel, header, SignInPassword.CREATOR);
                            break;
                        case 2:
                            text = CommonUtils.readString(header, parcel);
                            break;
                        case 3:
                            intValue = CommonUtils.readInt(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Constructor argument order follows field ids 1, 2, 3.
                return new ConsentRequest(signInPassword, text, intValue);
            }
            // Same layout as kind 0, a single PendingIntent in field 1, but the result type is
            // SavePasswordResult.
            case 2: {
                int end = CommonUtils.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new SavePasswordResult(pendingIntent);
            }
            // Nine fields, 1 to 9: strings in 1 to 4 and 6 to 8, a Uri in 5 and a nested
            // AccountInfo in 9.
            case 3: {
                int end = CommonUtils.readObjectHeader(parcel);
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                Uri uri = null;
                String sixthText = null;
                String seventhText = null;
                String eighthText = null;
                AccountInfo accountInfo = null;
                // The fields may come in any order; the switch places each one by id, not by
                // position.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            firstText = CommonUtils.readString(header, parcel);
                            break;
                        case 2:
                            secondText = CommonUtils.readString(header, parcel);
                            break;
                        case 3:
                            thirdText = CommonUtils.readString(header, parcel);
                            break;
                        case 4:
                            fourthText = CommonUtils.readString(header, parcel);
                            break;
                        case 5:
                            // A Uri is read as a nested parcelable via Uri.CREATOR, not as a
                            // string.
                            uri = (Uri) CommonUtils.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            sixthText = CommonUtils.readString(header, parcel);
                            break;
                        case 7:
                            seventhText = CommonUtils.readString(header, parcel);
                            break;
                        case 8:
                            eighthText = CommonUtils.readString(header, parcel);
                            break;
                        case 9:
                            // Decoded with AccountInfo's own creator; a parcel without field 9
                            // leaves accountInfo null.
                            accountInfo = (AccountInfo) CommonUtils.readParcelable(parcel, header, AccountInfo.CREATOR);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Arguments are passed in field id order, 1 to 9, so a new field must be added at
                // the matching position.
                return new AccountDetails(firstText, secondText, thirdText, fourthText, uri, sixthText, seventhText, eighthText, accountInfo);
            }
            // Two string fields; field 1 goes to the first constructor argument and field 2 to the
            // second.
            case 4: {
                int end = CommonUtils.readObjectHeader(parcel);
                String secondText = null;
                String firstText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps its low 16 bits, the same as masking
                    // with 65535; for 0x00100002 this gives 2.
                    char fieldId = (char) header;
                    // Both ids are tested before falling through to skipField, so field 1 sets
                    // firstText, field 2 sets secondText and any other id is skipped.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CommonUtils.skipField(header, parcel);
                        } else {
                            secondText = CommonUtils.readString(header, parcel);
                        }
                    } else {
                        firstText = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Either string may be null if its field was not in the parcel.
                return new SignInPassword(firstText, secondText);
            }
            // Fields 1 to 5 carry a string, an int, a long, a byte array and a Bundle; field 1000
            // carries the version.
            case 5: {
                int end = CommonUtils.readObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                Bundle extraBundle = null;
                // Stays 0 unless field 1000 is present.
                int version = 0;
                int intValue = 0;
                long longValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        text = CommonUtils.readString(header, parcel);
                    } else if (fieldId == 2) {
                        intValue = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        longValue = CommonUtils.readLong(header, parcel);
                    } else if (fieldId == 4) {
                        bytes = CommonUtils.readByteArray(header, parcel);
                    } else if (fieldId == 5) {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    } else if (fieldId != 1000) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        version = CommonUtils.readInt(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The version goes first even though its id is the largest; the other arguments
                // follow ids 1 to 5.
                return new session.SessionInfo(version, text, intValue, longValue, bytes, extraBundle);
            }
            // Six fields: 1 and 3 ints, 2 a PendingIntent, 4 a Bundle, 5 a byte array, and 1000
            // the version.
            case 6: {
                int end = CommonUtils.readObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                byte[] bytes = null;
                Bundle extraBundle = null;
                int version = 0;
                int secondValue = 0;
                int firstValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Field 1 is an int here, unlike kind 5 where field 1 is a string; each kind
                    // has its own id table.
                    if (fieldId == 1) {
                        firstValue = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        pendingIntent = (PendingIntent) CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId == 3) {
                        secondValue = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 4) {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    } else if (fieldId == 5) {
                        bytes = CommonUtils.readByteArray(header, parcel);
                    } else if (fieldId != 1000) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        version = CommonUtils.readInt(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Constructor order is version, then ids 1, 2, 3, 4, 5.
                return new session.SessionResult(version, firstValue, pendingIntent, secondValue, extraBundle, bytes);
            }
            // Two ints in fields 1 and 2 and a Bundle in field 3.
            case 7: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle extraBundle = null;
                int primaryCode = 0;
                // The loop compares a cached position rather than calling dataPosition in the
                // condition.
                int position = parcel.dataPosition();
                int secondaryCode = 0;
                while (position < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        primaryCode = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        secondaryCode = CommonUtils.readInt(header, parcel);
                    } else if (fieldId != 3) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    }
                    // Refreshed after every field, skipped ones included; without it the loop
                    // would never see the cursor move and would keep reading.
                    position = parcel.dataPosition();
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Codes left at 0 and the Bundle left null when their fields are absent.
                return new sessionstatus.SessionStatus(primaryCode, secondaryCode, extraBundle);
            }
            // Only ids 2 and 5 are read: a string and a nested GoogleSignInOptions; every other
            // id, 1 included, is skipped.
            case 8: {
                int end = CommonUtils.readObjectHeader(parcel);
                String text = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // The nested tests send 2 to the string, 5 to the options and all else to
                    // skipField.
                    if (fieldId != 2) {
                        if (fieldId != 5) {
                            CommonUtils.skipField(header, parcel);
                        } else {
                            googleSignInOptions = (GoogleSignInOptions) CommonUtils.readParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        text = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Either argument may be null if its field was missing.
                return new SignInConfiguration(text, googleSignInOptions);
            }
            // Twelve fields: 1 an int version, 6 a Uri, 8 a long, 10 a list of Scope, and strings
            // at 2, 3, 4, 5, 7, 9, 11 and 12.
            case 9: {
                int end = CommonUtils.readObjectHeader(parcel);
                long longValue = 0;
                int version = 0;
                Uri uri = null;
                ArrayList scopes = null;
                String fifthText = null;
                String seventhText = null;
                String ninthText = null;
                String secondText = null;
                String thirdText = null;
                String fourthText = null;
                String eleventhText = null;
                String twelfthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Each known id writes exactly one local; duplicates overwrite.
                    switch (header & 65535) {
                        case 1:
                            version = CommonUtils.readInt(header, parcel);
                            break;
                        case 2:
                            secondText = CommonUtils.readString(header, parcel);
                            break;
                        case 3:
                            thirdText = CommonUtils.readString(header, parcel);
                            break;
                        case 4:
                            fourthText = CommonUtils.readString(header, parcel);
                            break;
                        case 5:
                            fifthText = CommonUtils.readString(header, parcel);
                            break;
                        case 6:
                            uri = (Uri) CommonUtils.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            seventhText = CommonUtils.readString(header, parcel);
                            break;
                        case 8:
                            longValue = CommonUtils.readLong(header, parcel);
                            break;
                        case 9:
                            ninthText = CommonUtils.readString(header, parcel);
                            break;
                        case 10:
                            // The list is built from Scope items read through Scope.CREATOR; stays
                            // null when field 10 is absent.
                            scopes = CommonUtils.readTypedArrayList(parcel, header, Scope.CREATOR);
                            break;
                        case 11:
                            eleventhText = CommonUtils.readString(header, parcel);
                            break;
                        case 12:
                            twelfthText = CommonUtils.readString(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Arguments follow field id order from 1 to 12.
                return new GoogleSignInAccount(version, secondText, thirdText, fourthText, fifthText, uri, seventhText, longValue, ninthText, scopes, eleventhText, twelfthText);
            }
            // Ten fields: version, a Scope list, an Account, three booleans in 4 to 6, strings in
            // 7, 8 and 10, and a SessionStatus list in 9.
            case 10: {
                int end = CommonUtils.readObjectHeader(parcel);
                int version = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                ArrayList scopes = null;
                Account account = null;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                ArrayList statusList = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            version = CommonUtils.readInt(header, parcel);
                            break;
                        case 2:
                            scopes = CommonUtils.readTypedArrayList(parcel, header, Scope.CREATOR);
                            break;
                        case 3:
                            account = (Account) CommonUtils.readParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 4:
                            // The three flags default to false when absent.
                            firstFlag = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 5:
                            secondFlag = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 6:
                            thirdFlag = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 7:
                            firstText = CommonUtils.readString(header, parcel);
                            break;
                        case 8:
                            secondText = CommonUtils.readString(header, parcel);
                            break;
                        case 9:
                            // Items are decoded with SessionStatus.CREATOR, which is a kind 7
                            // creator if it is an instance of this class.
                            statusList = CommonUtils.readTypedArrayList(parcel, header, sessionstatus.SessionStatus.CREATOR);
                            break;
                        case 10:
                            thirdText = CommonUtils.readString(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The SessionStatus list, possibly null, is passed through GoogleSignInOptions.r
                // before reaching the constructor; thirdText, from field 10, goes last.
                return new GoogleSignInOptions(version, scopes, account, firstFlag, secondFlag, thirdFlag, firstText, secondText, GoogleSignInOptions.r(statusList), thirdText);
            }
            // Reads fields 4 and 8 as strings and 7 as a nested GoogleSignInAccount; all other ids
            // are skipped.
            case 11: {
                int end = CommonUtils.readObjectHeader(parcel);
                GoogleSignInAccount googleSignInAccount = null;
                // Unlike other branches, both strings default to the empty string, so a missing
                // field 4 or 8 gives "" rather than null.
                String firstText = "";
                String secondText = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 4) {
                        firstText = CommonUtils.readString(header, parcel);
                    } else if (fieldId == 7) {
                        googleSignInAccount = (GoogleSignInAccount) CommonUtils.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    } else if (fieldId != 8) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        secondText = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The constructor takes field 4, then field 7, then field 8.
                return new SignInAccount(firstText, googleSignInAccount, secondText);
            }
            // Kinds 12 to 16 share one layout, a Bundle in field 1, and differ only in the wrapper
            // class built.
            case 12: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle extraBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new ExtrasBundleA(extraBundle);
            }
            // Same single-Bundle layout as kind 12, building ExtrasBundleB.
            case 13: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle extraBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new ExtrasBundleB(extraBundle);
            }
            // Same single-Bundle layout as kind 12, building ExtrasBundleC.
            case 14: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle extraBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new ExtrasBundleC(extraBundle);
            }
            // Same single-Bundle layout as kind 12, building ExtrasBundleD.
            case 15: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle extraBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new ExtrasBundleD(extraBundle);
            }
            // Same single-Bundle layout as kind 12, building ExtrasBundleE.
            case 16: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle extraBundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new ExtrasBundleE(extraBundle);
            }
            // Field 1 is a byte array and field 2 a string.
            case 17: {
                int end = CommonUtils.readObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CommonUtils.skipField(header, parcel);
                        } else {
                            text = CommonUtils.readString(header, parcel);
                        }
                    } else {
                        // Bytes come from field 1 even though they are the second constructor
                        // argument.
                        bytes = CommonUtils.readByteArray(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Constructor order is text then bytes, the reverse of the field ids.
                return new DataBlob(text, bytes);
            }
            // A string list in field 1 and a boolean in field 2.
            case 18: {
                int end = CommonUtils.readObjectHeader(parcel);
                ArrayList strings = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CommonUtils.skipField(header, parcel);
                        } else {
                            flag = CommonUtils.readBoolean(header, parcel);
                        }
                    } else {
                        // Read as a plain string list, not a list of parcelables; null when field
                        // 1 is missing.
                        strings = CommonUtils.readStringArrayList(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new FlaggedList(strings, flag);
            }
            // Same field layout as kind 18; only the result class differs.
            case 19: {
                int end = CommonUtils.readObjectHeader(parcel);
                ArrayList strings = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CommonUtils.skipField(header, parcel);
                        } else {
                            flag = CommonUtils.readBoolean(header, parcel);
                        }
                    } else {
                        strings = CommonUtils.readStringArrayList(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new FlaggedListAlt(strings, flag);
            }
            // A Bundle in field 1 and a list of DataBlob in field 2.
            case 20: {
                int end = CommonUtils.readObjectHeader(parcel);
                Bundle extraBundle = null;
                ArrayList blobs = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            CommonUtils.skipField(header, parcel);
                        } else {
                            // Each list item is decoded through DataBlob.CREATOR, which is a kind
                            // 17 creator if it is an instance of this class.
                            blobs = CommonUtils.readTypedArrayList(parcel, header, DataBlob.CREATOR);
                        }
                    } else {
                        extraBundle = CommonUtils.readBundle(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Either argument may be null if its field was absent.
                return new BundleListHolder(extraBundle, blobs);
            }
            // Bytes in field 1, a boolean in field 2, and a key string in field 3.
            case 21: {
                int end = CommonUtils.readObjectHeader(parcel);
                boolean flag = false;
                byte[] bytes = null;
                // This constant is the key used when field 3 is absent; a present field 3 replaces
                // it, even if the value read is null.
                String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bytes = CommonUtils.readByteArray(header, parcel);
                    } else if (fieldId == 2) {
                        flag = CommonUtils.readBoolean(header, parcel);
                    } else if (fieldId != 3) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        // Reached only for id 3, because the earlier tests take 1 and 2 and every
                        // other id is skipped.
                        key = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The key goes first although it comes from the highest field id.
                return new BlockstoreEntry(key, flag, bytes);
            }
            // Six fields: ints at 1, 4 and 5, a long at 2, and strings at 3 and 6.
            case 22: {
                int end = CommonUtils.readObjectHeader(parcel);
                long longValue = 0;
                int firstValue = 0;
                int fourthValue = 0;
                int fifthValue = 0;
                String thirdText = null;
                String sixthText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (header & 65535) {
                        case 1:
                            firstValue = CommonUtils.readInt(header, parcel);
                            break;
                        case 2:
                            longValue = CommonUtils.readLong(header, parcel);
                            break;
                        case 3:
                            thirdText = CommonUtils.readString(header, parcel);
                            break;
                        case 4:
                            fourthValue = CommonUtils.readInt(header, parcel);
                            break;
                        case 5:
                            fifthValue = CommonUtils.readInt(header, parcel);
                            break;
                        case 6:
                            sixthText = CommonUtils.readString(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Arguments follow field ids 1 to 6.
                return new entries.TimedEntry(firstValue, longValue, thirdText, fourthValue, fifthValue, sixthText);
            }
            // Ints in fields 1 and 2, a string in 3 and an Account in 4.
            case 23: {
                int end = CommonUtils.readObjectHeader(parcel);
                String text = null;
                int firstValue = 0;
                int secondValue = 0;
                Account account = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstValue = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        secondValue = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        text = CommonUtils.readString(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        account = (Account) CommonUtils.readParcelable(parcel, header, Account.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Constructor order matches field ids 1 to 4.
                return new entries.AccountEntry(firstValue, secondValue, text, account);
            }
            // An int in field 1 and a list of TimedEntry in field 2.
            case 24: {
                int end = CommonUtils.readObjectHeader(parcel);
                ArrayList timedEntries = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = CommonUtils.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        // Items are decoded through TimedEntry.CREATOR, which is a kind 22 creator
                        // if it is an instance of this class.
                        timedEntries = CommonUtils.readTypedArrayList(parcel, header, entries.TimedEntry.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The list stays null, not empty, when field 2 is absent.
                return new entries.EntryList(intValue, timedEntries);
            }
            // A single Intent in field 1, read through Intent.CREATOR.
            case 25: {
                int end = CommonUtils.readObjectHeader(parcel);
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((header & 65535) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        intent = (Intent) CommonUtils.readParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new holder.IntentHolder(intent);
            }
            // The only kind with no object header or field loop: the parcel holds just a strong
            // binder.
            case 26:
                // Reads exactly one binder and nothing else; it does no end-offset check.
                return new holder.BinderHolder(parcel.readStrongBinder());
            // An int version in field 1 and the scope string in field 2.
            case 27: {
                int end = CommonUtils.readObjectHeader(parcel);
                String scopeText = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = CommonUtils.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        scopeText = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The version defaults to 0 and the string to null when their fields are missing.
                return new Scope(version, scopeText);
            }
            // Four fields: an int code, a string message, a PendingIntent and a nested
            // StatusDetail.
            case 28: {
                int end = CommonUtils.readObjectHeader(parcel);
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                detail.StatusDetail statusDetail = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        statusCode = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        message = CommonUtils.readString(header, parcel);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        // Decoded through StatusDetail's own creator; null when field 4 is absent.
                        statusDetail = (detail.StatusDetail) CommonUtils.readParcelable(parcel, header, detail.StatusDetail.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Constructor order follows field ids 1 to 4.
                return new com.google.android.gms.common.api.Status(statusCode, message, pendingIntent, statusDetail);
            }
            // Used for every kind outside 0 to 28; it reads an int in field 1 and a string in
            // field 2.
            default: {
                int end = CommonUtils.readObjectHeader(parcel);
                String text = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intValue = CommonUtils.readInt(header, parcel);
                    } else if (fieldId != 2) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        text = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The int from field 1 goes first and the string from field 2 second.
                return new com.google.android.gms.common.internal.g_2(intValue, text);
            }
        }
    }
    /**
     * Builds an array of the same class that createFromParcel returns for this kind, so any new
     * kind needs a matching case in both switches.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The case numbers must stay in step with createFromParcel; a mismatch would give an array
        // whose element type differs from the decoded objects.
        switch (kind) {
            case 0:
                return new BeginSignInResult[i];
            case 1:
                return new ConsentRequest[i];
            case 2:
                return new SavePasswordResult[i];
            case 3:
                return new AccountDetails[i];
            case 4:
                return new SignInPassword[i];
            case 5:
                return new session.SessionInfo[i];
            case 6:
                return new session.SessionResult[i];
            case 7:
                return new sessionstatus.SessionStatus[i];
            case 8:
                return new SignInConfiguration[i];
            case 9:
                return new GoogleSignInAccount[i];
            case 10:
                return new GoogleSignInOptions[i];
            case 11:
                return new SignInAccount[i];
            case 12:
                return new extras.ExtrasBundleA[i];
            case 13:
                return new extras.ExtrasBundleB[i];
            case 14:
                return new extras.ExtrasBundleC[i];
            case 15:
                return new extras.ExtrasBundleD[i];
            case 16:
                return new extras.ExtrasBundleE[i];
            case 17:
                return new blockstore.DataBlob[i];
            case 18:
                return new blockstore.FlaggedList[i];
            case 19:
                return new blockstore.FlaggedListAlt[i];
            case 20:
                return new blockstore.BundleListHolder[i];
            case 21:
                return new blockstore.BlockstoreEntry[i];
            case 22:
                return new entries.TimedEntry[i];
            case 23:
                return new entries.AccountEntry[i];
            case 24:
                return new entries.EntryList[i];
            case 25:
                return new holder.IntentHolder[i];
            case 26:
                return new holder.BinderHolder[i];
            case 27:
                return new Scope[i];
            case 28:
                return new Status[i];
            // Matches the default branch of createFromParcel, so unknown kinds get g_2 arrays.
            default:
                return new com.google.android.gms.common.internal.g_2[i];
        }
    }
}
