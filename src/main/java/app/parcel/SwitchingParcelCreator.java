/*
 * Rebuilds parcelable objects from an Android Parcel and sizes typed arrays, choosing the target
 * type by the integer kind given at construction. Most branches of createFromParcel follow one
 * pattern: CommonUtils.readObjectHeader yields an end position, and a loop reads one int header
 * per field. The low 16 bits of each header pick the local that receives the value,
 * CommonUtils.skipField takes unknown ids, and enforceEndPosition gets the end once the loop
 * stops. Kinds 1, 3 and 6 instead read one bare int or string and convert it through a static
 * factory. Locals start at per-kind defaults, so a field missing from the parcel leaves that
 * default in the built object.
 */
package app.parcel;

import app.logging.CommonUtils;

import codec.BlobPair;
import codec.CodedInfo;
import codec.DataBlob;
import codec.InvalidCodeException;
import codec.InvalidNameException;
import codec.NameParser;
import codec.NamedBlob;
import codec.TypeCodeValue;

import app.model.CountList;
import app.model.FlagSet;
import app.model.GeofenceRequest;
import app.model.IntQuad;
import app.model.IntervalSpec;
import app.model.ListFlags;
import app.model.ListInfo;
import app.model.StatusResult;
import app.model.TokenBundle;

import parcel.BooleanParcel;
import parcel.BundleRequest;
import parcel.NoDataParcel;
import parcel.NoDataParcelAlt;
import parcel.PendingIntentHolder;
import parcel.PendingIntentWrapper;

import android.app.PendingIntent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;

// One creator for many parcelable types; "kind" selects which type is read.
public final class SwitchingParcelCreator implements android.os.Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 through 28 have their own
     * branches, and any other value, negative ones included, falls to the default branch that
     * builds IntQuad.
     */
    public final int kind;

    /**
     * Stores kind without checking its range, so an unknown value is not rejected here but routed
     * to the default branches later.
     */
    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object of the type mapped to kind from the parcel's current position. For
     * header-based kinds the loop runs until the position reaches end; for kinds 1, 3 and 6 a
     * single int or string is consumed.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Declared once outside the switch because all case labels share one scope. Each
        // header-based branch assigns it from readObjectHeader before its loop compares against
        // it.
        int end;
        switch (kind) {
            case 0:
                // The value returned here bounds the loop below, which reads headers while
                // dataPosition is below it. When a header appears twice, the later read overwrites
                // the earlier one, as in every branch of this method.
                end = CommonUtils.readObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the header as the field id, so
                    // a header of 0x00040001 gives id 1; the whole int is still passed to the
                    // reader.
                    if (((char) header) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        // Field 1 is read and discarded.
                        CommonUtils.readBoolean(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // EmptyParcelable is built with no arguments, so the kind 0 body is only consumed,
                // never kept.
                return new EmptyParcelable();
            case 1:
                // No object header here: the value is one plain int at the current position,
                // converted by ErrorCode.fromCode.
                int enumCode = parcel.readInt();
                try {
                    return ErrorCode.fromCode(enumCode);
                } catch (InvalidEnumCodeException e) {
                    // A code with no matching constant surfaces as an unchecked
                    // IllegalArgumentException that wraps the original exception.
                    throw new IllegalArgumentException(e);
                }
            case 2:
                end = CommonUtils.readObjectHeader(parcel);
                // Stays null unless field 2 is present.
                String stringValue = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Any id other than 2, including 1, is skipped.
                    if (((char) header) != 2) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        stringValue = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new StringValueParcel(stringValue);
            case 3:
                // Like kind 1, this branch reads one bare int; a code that CodedInfo.fromCode
                // cannot map is wrapped in RuntimeException rather than IllegalArgumentException.
                int infoCode = parcel.readInt();
                try {
                    return CodedInfo.fromCode(infoCode);
                } catch (InvalidCodeException e) {
                    throw new RuntimeException(e);
                }
            case 4:
                end = CommonUtils.readObjectHeader(parcel);
                // Defaults are code 0 and both strings null, and field 1 is skipped like any
                // unknown id. For example, a body holding only field 3 yields CodedInfo(0, that
                // string, null).
                int codedInfoCode = 0;
                String codedInfoFirst = null;
                String codedInfoSecond = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        codedInfoCode = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        codedInfoFirst = CommonUtils.readString(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        codedInfoSecond = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Constructor order is the code, then the id 3 string, then the id 4 string.
                return new CodedInfo(codedInfoCode, codedInfoFirst, codedInfoSecond);
            case 5:
                end = CommonUtils.readObjectHeader(parcel);
                String blobText = null;
                int blobNumber = 0;
                // Ids 1 to 4 map in order to number, bytes, text and transports, which is also the
                // constructor's argument order; every local starts as null or 0.
                ArrayList blobTransports = null;
                byte[] blobBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        blobNumber = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        blobBytes = CommonUtils.readByteArray(header, parcel);
                    } else if (fieldId == 3) {
                        blobText = CommonUtils.readString(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        // Each element of the list is built by Transport.CREATOR and collected
                        // into an ArrayList.
                        blobTransports = CommonUtils.readTypedArrayList(parcel, header, Transport.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new DataBlob(blobNumber, blobBytes, blobText, blobTransports);
            case 6:
                try {
                    // The whole value is one string read without a header and handed to
                    // NameParser.parse. A name it rejects is rethrown as RuntimeException, which
                    // ends the read.
                    return NameParser.parse(parcel.readString());
                } catch (InvalidNameException e) {
                    throw new RuntimeException(e);
                }
            case 7:
                end = CommonUtils.readObjectHeader(parcel);
                // Ids 1 to 4 fill number, first string, bytes and second string, which is also the
                // constructor's argument order; unset fields stay 0 or null.
                int namedNumber = 0;
                String namedFirst = null;
                byte[] namedBytes = null;
                String namedSecond = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        namedNumber = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        namedFirst = CommonUtils.readString(header, parcel);
                    } else if (fieldId == 3) {
                        namedBytes = CommonUtils.readByteArray(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        namedSecond = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new NamedBlob(namedNumber, namedFirst, namedBytes, namedSecond);
            case 8:
                end = CommonUtils.readObjectHeader(parcel);
                // Boxed Integer and Double let a missing field reach the constructor as null
                // instead of 0 or 0.0, so absence and zero stay distinct values.
                Integer registerInteger = null;
                Double registerDouble = null;
                Uri registerUri = null;
                ArrayList registerBlobs = null;
                ArrayList registerPairs = null;
                CodedInfo registerInfo = null;
                String registerText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 through 8 are read ('\b' is char 8); id 1 and any higher id fall to
                    // the default and are skipped.
                    switch ((char) header) {
                        case 2:
                            registerInteger = CommonUtils.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            registerDouble = CommonUtils.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            registerUri = (Uri) CommonUtils.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            // Here field 5 is a list decoded by NamedBlob.CREATOR, which is where
                            // kind 8 differs from kind 10, whose field 5 holds raw bytes.
                            registerBlobs = CommonUtils.readTypedArrayList(parcel, header, NamedBlob.CREATOR);
                            break;
                        case 6:
                            registerPairs = CommonUtils.readTypedArrayList(parcel, header, BlobPair.CREATOR);
                            break;
                        case 7:
                            // Nested objects are decoded by the target type's own CREATOR and then
                            // cast to that type.
                            registerInfo = (CodedInfo) CommonUtils.readParcelable(parcel, header, CodedInfo.CREATOR);
                            break;
                        case '\b':
                            registerText = CommonUtils.readString(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Seven values in id order 2 to 8 go to the constructor, and any of them may be
                // null.
                return new RegisterRequestParams(registerInteger, registerDouble, registerUri, registerBlobs, registerPairs, registerInfo, registerText);
            case 9:
                end = CommonUtils.readObjectHeader(parcel);
                // Field 2 is a nested DataBlob decoded by DataBlob.CREATOR, fields 3 and 4 are
                // strings, and field 1 is skipped; the constructor takes the blob first, then the
                // two strings.
                String pairFirst = null;
                String pairSecond = null;
                DataBlob pairBlob = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        pairBlob = (DataBlob) CommonUtils.readParcelable(parcel, header, DataBlob.CREATOR);
                    } else if (fieldId == 3) {
                        pairFirst = CommonUtils.readString(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        pairSecond = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new BlobPair(pairBlob, pairFirst, pairSecond);
            case 10:
                end = CommonUtils.readObjectHeader(parcel);
                // Uses the same ids and the same boxing as kind 8 for 2, 3, 4, 6, 7 and 8; only id
                // 5 differs, holding a byte array here.
                Integer signInteger = null;
                Double signDouble = null;
                Uri signUri = null;
                byte[] signBytes = null;
                ArrayList signPairs = null;
                CodedInfo signInfo = null;
                String signText = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            signInteger = CommonUtils.readIntegerObject(header, parcel);
                            break;
                        case 3:
                            signDouble = CommonUtils.readDoubleObject(header, parcel);
                            break;
                        case 4:
                            signUri = (Uri) CommonUtils.readParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 5:
                            signBytes = CommonUtils.readByteArray(header, parcel);
                            break;
                        case 6:
                            signPairs = CommonUtils.readTypedArrayList(parcel, header, BlobPair.CREATOR);
                            break;
                        case 7:
                            signInfo = (CodedInfo) CommonUtils.readParcelable(parcel, header, CodedInfo.CREATOR);
                            break;
                        case '\b':
                            signText = CommonUtils.readString(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new SignRequestParams(signInteger, signDouble, signUri, signBytes, signPairs, signInfo, signText);
            case 11:
                end = CommonUtils.readObjectHeader(parcel);
                // Defaults to false when field 1 is absent, so a body with no fields decodes as
                // BooleanParcel(false).
                boolean booleanValue = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        booleanValue = CommonUtils.readBoolean(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new BooleanParcel(booleanValue);
            case 12:
                end = CommonUtils.readObjectHeader(parcel);
                String requestLabel = null;
                Bundle requestFirstBundle = null;
                Bundle requestSecondBundle = null;
                // requestName and requestDetail start as empty strings, while requestLabel and
                // both bundles start as null.
                String requestName = "";
                String requestDetail = "";
                // requestSource copies requestDetail's reference before the loop, so it also
                // starts empty. A later field 5 reassigns only requestDetail, so a body holding
                // just field 5 with "x" gives detail "x" and an empty source.
                String requestSource = requestDetail;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            requestName = CommonUtils.readString(header, parcel);
                            break;
                        case 2:
                            requestFirstBundle = CommonUtils.readBundle(header, parcel);
                            break;
                        case 3:
                            requestSecondBundle = CommonUtils.readBundle(header, parcel);
                            break;
                        case 4:
                            requestLabel = CommonUtils.readString(header, parcel);
                            break;
                        case 5:
                            requestDetail = CommonUtils.readString(header, parcel);
                            break;
                        case 6:
                            requestSource = CommonUtils.readString(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Argument order follows ids 1 to 6: name, first bundle, second bundle, label,
                // detail, source.
                return new BundleRequest(requestName, requestFirstBundle, requestSecondBundle, requestLabel, requestDetail, requestSource);
            case 13:
                end = CommonUtils.readObjectHeader(parcel);
                // Field 1 is a list whose elements are decoded by BundleRequest.CREATOR, and field
                // 2 is a Bundle.
                ArrayList credentialRequests = null;
                Bundle credentialBundle = null;
                String credentialText = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        credentialRequests = CommonUtils.readTypedArrayList(parcel, header, BundleRequest.CREATOR);
                    } else if (fieldId == 2) {
                        credentialBundle = CommonUtils.readBundle(header, parcel);
                    } else if (fieldId == 3) {
                        credentialText = CommonUtils.readString(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        // The receiver is restored through ResultReceiver.CREATOR and cast; it
                        // stays null when field 4 is absent.
                        resultReceiver = (ResultReceiver) CommonUtils.readParcelable(parcel, header, ResultReceiver.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // Arguments follow id order 1 to 4: request list, bundle, text, receiver.
                return new GetCredentialRequest(credentialRequests, credentialBundle, credentialText, resultReceiver);
            case 14:
                end = CommonUtils.readObjectHeader(parcel);
                // Kinds 14 and 15 decode the same layout, one PendingIntent at field 1, and differ
                // only in the wrapper type they return.
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        pendingIntent = (PendingIntent) CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The holder receives null when the body has no field 1.
                return new PendingIntentHolder(pendingIntent);
            case 15:
                end = CommonUtils.readObjectHeader(parcel);
                PendingIntent wrappedIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        wrappedIntent = (PendingIntent) CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new PendingIntentWrapper(wrappedIntent);
            case 16:
                end = CommonUtils.readObjectHeader(parcel);
                // No field is kept: every header, whatever its id, goes to skipField, so the loop
                // only consumes the body up to end before NoDataParcel is returned.
                while (parcel.dataPosition() < end) {
                    CommonUtils.skipField(parcel.readInt(), parcel);
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new NoDataParcel();
            case 17:
                end = CommonUtils.readObjectHeader(parcel);
                // Identical to kind 16 apart from the result type, NoDataParcelAlt.
                while (parcel.dataPosition() < end) {
                    CommonUtils.skipField(parcel.readInt(), parcel);
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new NoDataParcelAlt();
            case 18:
                end = CommonUtils.readObjectHeader(parcel);
                int listNumber = 0;
                String listSecondText = null;
                // listEntries is built through zzbe.CREATOR. listText defaults to an empty string
                // while listSecondText defaults to null, so a missing field 3 and a missing field
                // 4 reach the constructor differently.
                ArrayList listEntries = null;
                String listText = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        listEntries = CommonUtils.readTypedArrayList(parcel, header, zzbe.CREATOR);
                    } else if (fieldId == 2) {
                        listNumber = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        listText = CommonUtils.readString(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        listSecondText = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The constructor takes entries, number, text and second text, which matches field
                // order 1 to 4.
                return new ListInfo(listEntries, listNumber, listText, listSecondText);
            case 19:
                end = CommonUtils.readObjectHeader(parcel);
                // Defaults when a field is absent: 1 for ids 1 and 2, 0 for the long at id 3, 1000
                // for id 4, and null for the array at id 5.
                long statusTime = 0;
                int firstStatus = 1;
                int secondStatus = 1;
                int mainStatus = 1000;
                IntervalSpec[] intervalSpecs = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstStatus = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        secondStatus = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        statusTime = CommonUtils.readLong(header, parcel);
                    } else if (fieldId == 4) {
                        mainStatus = CommonUtils.readInt(header, parcel);
                    } else if (fieldId != 5) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        // Field 5 is a typed array rather than a list, so readTypedArray's result
                        // is cast to IntervalSpec[].
                        intervalSpecs = (IntervalSpec[]) CommonUtils.readTypedArray(parcel, header, IntervalSpec.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The object is created empty and then filled, so the locals above, defaults
                // included, overwrite whatever the no-argument constructor set; the id 4 value
                // lands in d although it is the fourth id read.
                LocationAvailability locationAvailability = new LocationAvailability();
                locationAvailability.d = mainStatus;
                locationAvailability.a = firstStatus;
                locationAvailability.b = secondStatus;
                locationAvailability.c = statusTime;
                locationAvailability.e = intervalSpecs;
                return locationAvailability;
            case 20:
                end = CommonUtils.readObjectHeader(parcel);
                // These nine locals are what LocationRequest gets when the matching id is missing;
                // for example, a body with no fields leaves priority 102, expiration
                // Long.MAX_VALUE and max updates Integer.MAX_VALUE.
                int locationPriority = 102;
                long locationInterval = 3600000;
                long locationFastestInterval = 600000;
                boolean locationFlag = false;
                long locationExpiration = Long.MAX_VALUE;
                int locationMaxUpdates = Integer.MAX_VALUE;
                float locationDisplacement = 0.0f;
                long locationMaxWait = 0;
                boolean locationWaitFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 1 through 9 are read, with '\b' and '\t' being chars 8 and 9; any other
                    // id is skipped.
                    switch ((char) header) {
                        case 1:
                            locationPriority = CommonUtils.readInt(header, parcel);
                            break;
                        case 2:
                            locationInterval = CommonUtils.readLong(header, parcel);
                            break;
                        case 3:
                            locationFastestInterval = CommonUtils.readLong(header, parcel);
                            break;
                        case 4:
                            locationFlag = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 5:
                            locationExpiration = CommonUtils.readLong(header, parcel);
                            break;
                        case 6:
                            locationMaxUpdates = CommonUtils.readInt(header, parcel);
                            break;
                        case 7:
                            // Field 7 is read directly with parcel.readFloat, after
                            // validateFieldSize receives the header and 4, the byte width of a
                            // float.
                            CommonUtils.validateFieldSize(parcel, header, 4);
                            locationDisplacement = parcel.readFloat();
                            break;
                        case '\b':
                            locationMaxWait = CommonUtils.readLong(header, parcel);
                            break;
                        case '\t':
                            locationWaitFlag = CommonUtils.readBoolean(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // As in kind 19, the request starts from the no-argument constructor, and all nine
                // parsed values are written over its fields afterwards.
                LocationRequest locationRequest = new LocationRequest();
                locationRequest.a = locationPriority;
                locationRequest.b = locationInterval;
                locationRequest.c = locationFastestInterval;
                locationRequest.d = locationFlag;
                locationRequest.e = locationExpiration;
                locationRequest.f = locationMaxUpdates;
                locationRequest.k = locationDisplacement;
                locationRequest.l = locationMaxWait;
                locationRequest.m = locationWaitFlag;
                return locationRequest;
            case 21:
                end = CommonUtils.readObjectHeader(parcel);
                // The list starts as LocationResult.b, so a body without field 1 passes that value
                // to the constructor instead of null.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        locations = CommonUtils.readTypedArrayList(parcel, header, Location.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new LocationResult(locations);
            case 22:
                end = CommonUtils.readObjectHeader(parcel);
                // All three tokens start as the same empty string; only ids 1, 2 and 5 are read,
                // so ids 3 and 4 are skipped.
                String tokenFifth = "";
                String tokenFirst = tokenFifth;
                String tokenSecond = tokenFirst;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        tokenFirst = CommonUtils.readString(header, parcel);
                    } else if (fieldId == 2) {
                        tokenSecond = CommonUtils.readString(header, parcel);
                    } else if (fieldId != 5) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        tokenFifth = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                // The constructor receives the id 5 value first, then ids 1 and 2, so its argument
                // order does not follow field order.
                return new TokenBundle(tokenFifth, tokenFirst, tokenSecond);
            case 23:
                end = CommonUtils.readObjectHeader(parcel);
                boolean flagsFirst = false;
                boolean flagsSecond = false;
                TokenBundle flagsToken = null;
                // Field 1 is a list decoded by LocationRequest.CREATOR and field 5 a nested
                // TokenBundle, while id 4 is not read and is skipped like any unknown id.
                ArrayList flagsRequests = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flagsRequests = CommonUtils.readTypedArrayList(parcel, header, LocationRequest.CREATOR);
                    } else if (fieldId == 2) {
                        flagsFirst = CommonUtils.readBoolean(header, parcel);
                    } else if (fieldId == 3) {
                        flagsSecond = CommonUtils.readBoolean(header, parcel);
                    } else if (fieldId != 5) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        flagsToken = (TokenBundle) CommonUtils.readParcelable(parcel, header, TokenBundle.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new ListFlags(flagsRequests, flagsFirst, flagsSecond, flagsToken);
            case 24:
                end = CommonUtils.readObjectHeader(parcel);
                // Both members are nested parcelables, Status at id 1 and FlagSet at id 2, and
                // each stays null when absent.
                Status status = null;
                FlagSet flagSet = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        status = (Status) CommonUtils.readParcelable(parcel, header, Status.CREATOR);
                    } else if (fieldId != 2) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        flagSet = (FlagSet) CommonUtils.readParcelable(parcel, header, FlagSet.CREATOR);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new StatusResult(status, flagSet);
            case 25:
                end = CommonUtils.readObjectHeader(parcel);
                // Six booleans at ids 1 to 6, all false by default, are passed to the constructor
                // in id order; id 7 and above are skipped.
                boolean flagOne = false;
                boolean flagTwo = false;
                boolean flagThree = false;
                boolean flagFour = false;
                boolean flagFive = false;
                boolean flagSix = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flagOne = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 2:
                            flagTwo = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 3:
                            flagThree = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 4:
                            flagFour = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 5:
                            flagFive = CommonUtils.readBoolean(header, parcel);
                            break;
                        case 6:
                            flagSix = CommonUtils.readBoolean(header, parcel);
                            break;
                        default:
                            CommonUtils.skipField(header, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new FlagSet(flagOne, flagTwo, flagThree, flagFour, flagFive, flagSix);
            case 26:
                end = CommonUtils.readObjectHeader(parcel);
                // Defaults are 1 for both ints and -1 for both longs, so a body with no fields
                // yields IntervalSpec(1, 1, -1, -1); the constructor takes the id 1 value first
                // even though intervalSecond is declared first.
                int intervalSecond = 1;
                int intervalFirst = 1;
                long intervalFirstTime = -1;
                long intervalSecondTime = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        intervalFirst = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        intervalSecond = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        intervalFirstTime = CommonUtils.readLong(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        intervalSecondTime = CommonUtils.readLong(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new IntervalSpec(intervalFirst, intervalSecond, intervalFirstTime, intervalSecondTime);
            case 27:
                end = CommonUtils.readObjectHeader(parcel);
                // geofenceIds is a list of strings from readStringArrayList and the PendingIntent
                // is nested, while the tag defaults to an empty string rather than null when id 3
                // is absent.
                ArrayList geofenceIds = null;
                PendingIntent geofenceIntent = null;
                String geofenceTag = "";
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        geofenceIds = CommonUtils.readStringArrayList(header, parcel);
                    } else if (fieldId == 2) {
                        geofenceIntent = (PendingIntent) CommonUtils.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 3) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        geofenceTag = CommonUtils.readString(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new GeofenceRequest(geofenceIds, geofenceIntent, geofenceTag);
            case 28:
                end = CommonUtils.readObjectHeader(parcel);
                // count comes from id 2 and the list from id 1, yet the constructor takes count
                // first; a missing count stays 0.
                ArrayList quads = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        quads = CommonUtils.readTypedArrayList(parcel, header, IntQuad.CREATOR);
                    } else if (fieldId != 2) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        count = CommonUtils.readInt(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new CountList(count, quads);
            default:
                // Any kind without its own case, for example 29 or -1, decodes four ints at ids 1
                // to 4, each 0 when missing, into an IntQuad.
                end = CommonUtils.readObjectHeader(parcel);
                int quadFirst = 0;
                int quadSecond = 0;
                int quadThird = 0;
                int quadFourth = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        quadFirst = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 2) {
                        quadSecond = CommonUtils.readInt(header, parcel);
                    } else if (fieldId == 3) {
                        quadThird = CommonUtils.readInt(header, parcel);
                    } else if (fieldId != 4) {
                        CommonUtils.skipField(header, parcel);
                    } else {
                        quadFourth = CommonUtils.readInt(header, parcel);
                    }
                }
                CommonUtils.enforceEndPosition(end, parcel);
                return new IntQuad(quadFirst, quadSecond, quadThird, quadFourth);
        }
    }

    /**
     * Allocates an array of length i whose element type is picked by kind; its slots start as
     * null, and a negative i makes the allocation throw NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new EmptyParcelable[i];
            case 1:
                return new ErrorCode[i];
            case 2:
                return new StringValueParcel[i];
            case 3:
                return new TypeCodeValue[i];
            case 4:
                return new CodedInfo[i];
            case 5:
                return new DataBlob[i];
            case 6:
                return new NameParser[i];
            case 7:
                return new NamedBlob[i];
            case 8:
                return new RegisterRequestParams[i];
            case 9:
                return new BlobPair[i];
            case 10:
                return new SignRequestParams[i];
            case 11:
                return new BooleanParcel[i];
            case 12:
                return new BundleRequest[i];
            case 13:
                return new GetCredentialRequest[i];
            case 14:
                return new PendingIntentHolder[i];
            case 15:
                return new PendingIntentWrapper[i];
            case 16:
                return new NoDataParcel[i];
            case 17:
                return new NoDataParcelAlt[i];
            case 18:
                return new ListInfo[i];
            case 19:
                return new LocationAvailability[i];
            case 20:
                return new LocationRequest[i];
            case 21:
                return new LocationResult[i];
            case 22:
                return new TokenBundle[i];
            case 23:
                return new ListFlags[i];
            case 24:
                return new StatusResult[i];
            case 25:
                return new FlagSet[i];
            case 26:
                return new IntervalSpec[i];
            case 27:
                return new GeofenceRequest[i];
            case 28:
                return new CountList[i];
            // Like createFromParcel's default branch, this serves any kind outside 0 to 28 and
            // returns an IntQuad array.
            default:
                return new IntQuad[i];
        }
    }
}
