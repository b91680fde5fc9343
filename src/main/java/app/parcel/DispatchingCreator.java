/*
 * Rebuilds objects from a Parcel and allocates arrays of them, with the class chosen by an integer
 * fixed at construction. newArray and createFromParcel use the same numbering: cases 0 to 28 each
 * name one class, and every other value falls to the TimedBlobList default in both methods. Most
 * branches read a framed object. A header call gives the end offset, then a loop reads one int per
 * field, uses its low 16 bits as the field id, and passes the whole int to a CommonUtils reader
 * that stores the value in a local. When the offset is reached, the locals go to the target
 * constructor. Unknown ids are skipped, absent ids keep their Java defaults, and a repeated id
 * overwrites the earlier value. Cases 5, 7, 9, 11, 13 and 27 instead read one bare string or int
 * and pass it to a static parse method.
 */
package app.parcel;

import app.logging.CommonUtils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.internal.fido.zzgx;

import java.util.ArrayList;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;

/**
 * Parcelable.Creator shared by several classes; {@code type} selects which one is read or allocated.
 */
public final class DispatchingCreator implements Parcelable.Creator {
    /**
     * Selects the target class in both newArray and createFromParcel, and cannot change after
     * construction, so one instance always yields one class. Values 0 to 28 have their own case;
     * any other value, negative ones included, reaches the TimedBlobList branch in both methods.
     */
    public final int type;

    /**
     * Any int is accepted with no range check; a value outside 0 to 28 is not rejected here but
     * maps to TimedBlobList in both methods.
     */
    public DispatchingCreator(int type) {
        this.type = type;
    }

    /**
     * Allocates an array of the class that createFromParcel builds for the same type, with every
     * slot starting as null; a size of 0 returns an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        // Each index here must name the same class that createFromParcel builds for that index.
        // Objects read by createFromParcel are stored into the array returned here, so if the two
        // switches disagreed, storing an element would throw ArrayStoreException.
        switch (this.type) {
            case 0:
                return new FullResponse[size];
            case 1:
                return new TransportSet[size];
            case 2:
                return new IntegerResult[size];
            case 3:
                return new RegistrationRequest[size];
            case 4:
                return new TripleString[size];
            case 5:
                return new EnumParser[size];
            case 6:
                return new AttestedDescriptor[size];
            case 7:
                return new TokenParser[size];
            case 8:
                return new StringHolder[size];
            case 9:
                return new ValueParser[size];
            case 10:
                return new PairValue[size];
            case 11:
                return new FormatParser[size];
            case 12:
                return new BooleanFlag[size];
            case 13:
                return new TypeParser[size];
            case 14:
                return new EntryList[size];
            case 15:
                return new ShortPair[size];
            case 16:
                return new AuthenticationExtensionsClientOutputs[size];
            case 17:
                return new ExtensionBundle[size];
            case 18:
                return new AuthenticationExtensionsCredPropsOutputs[size];
            case 19:
                return new ByteBlobPair[size];
            case 20:
                return new OptionalBlob[size];
            case 21:
                return new AuthenticatorAssertionResponse[size];
            case 22:
                return new ResponseBlob[size];
            case 23:
                return new AuthenticatorErrorResponse[size];
            case 24:
                return new AuthenticatorSelectionCriteria[size];
            case 25:
                return new ConsentRequest[size];
            case 26:
                return new BrowserPublicKeyCredentialRequestOptions[size];
            case 27:
                return new COSEAlgorithmIdentifier[size];
            case 28:
                return new TimedBlobs[size];
            // Reached for 29 and for every other unlisted value; it matches the default branch of
            // createFromParcel, which builds a TimedBlobList.
            default:
                return new TimedBlobList[size];
        }
    }

    /**
     * Reads one object starting at the current Parcel position and returns it as Object for the
     * caller to cast; the type switch alone decides which layout is expected.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch has its own end variable and its own locals, so no value can carry over from
        // one case to another. Fields that never appear keep null, false or 0 and are passed to
        // the constructor that way.
        switch (this.type) {
            case 0: {
                // The header call yields the data position at which this object's fields stop; the
                // loop below compares the live position against it after every field.
                int parcelableEnd = CommonUtils.readObjectHeader(parcel);
                String result = null;
                String valueString = null;
                byte[] bytesValue2 = null;
                ResponseBlob innerResponseBlob = null;
                AuthenticatorAssertionResponse assertionResponse = null;
                AuthenticatorErrorResponse errorResponse = null;
                AuthenticationExtensionsClientOutputs clientOutputs = null;
                String value2 = null;
                // Fields may arrive in any order and in any subset; reading goes on until the
                // position reaches the end offset, so an object written with no fields is built
                // with all eight arguments null.
                while (parcel.dataPosition() < parcelableEnd) {
                    // Only the low 16 bits are used as the field id, but the whole int, not just
                    // the id, is passed on to whichever CommonUtils method reads or skips the
                    // field.
                    int fieldOffset = parcel.readInt();
                    // The char cast keeps only the low 16 bits, so a header int of 0x00100003
                    // selects case 3 whatever its upper half holds.
                    switch ((char) fieldOffset) {
                        case 1:
                            result = CommonUtils.readString(fieldOffset, parcel);
                            break;
                        case 2:
                            valueString = CommonUtils.readString(fieldOffset, parcel);
                            break;
                        case 3:
                            bytesValue2 = CommonUtils.readByteArray(fieldOffset, parcel);
                            break;
                        case 4:
                            innerResponseBlob = (ResponseBlob) CommonUtils.readParcelable(parcel, fieldOffset, ResponseBlob.CREATOR);
                            break;
                        case 5:
                            assertionResponse = (AuthenticatorAssertionResponse) CommonUtils.readParcelable(parcel, fieldOffset, AuthenticatorAssertionResponse.CREATOR);
                            break;
                        case 6:
                            errorResponse = (AuthenticatorErrorResponse) CommonUtils.readParcelable(parcel, fieldOffset, AuthenticatorErrorResponse.CREATOR);
                            break;
                        case 7:
                            clientOutputs = (AuthenticationExtensionsClientOutputs) CommonUtils.readParcelable(parcel, fieldOffset, AuthenticationExtensionsClientOutputs.CREATOR);
                            break;
                        case 8:
                            value2 = CommonUtils.readString(fieldOffset, parcel);
                            break;
                        // Reading instead of skipping still moves the position past this field,
                        // while the value itself never reaches the FullResponse constructor.
                        case 9:
                            // read and discarded
                            CommonUtils.readString(fieldOffset, parcel);
                            break;
                        // Ids outside 1 to 9 are stepped over rather than rejected, so extra
                        // fields from a writer do not stop this reader.
                        default:
                            CommonUtils.skipField(fieldOffset, parcel);
                            break;
                    }
                }
                // Runs once the loop has stopped, with the offset from the header, so it sees the
                // exact position the last field read left behind.
                CommonUtils.enforceEndPosition(parcelableEnd, parcel);
                // Arguments follow field ids 1 through 8 in order; id 9 has no slot.
                return new FullResponse(result, valueString, bytesValue2, innerResponseBlob, assertionResponse, errorResponse, clientOutputs, value2);
            }
            // No case reads id 1, so a field 1 here would fall to skipField; the three stored
            // fields start at id 2.
            case 1: {
                int end2 = CommonUtils.readObjectHeader(parcel);
                String tokenValue11 = null;
                byte[] templateId5 = null;
                ArrayList<Transport> matchIds3 = null;
                while (parcel.dataPosition() < end2) {
                    int fieldOffset2 = parcel.readInt();
                    switch ((char) fieldOffset2) {
                        case 2:
                            String value3 = CommonUtils.readString(fieldOffset2, parcel);
                            tokenValue11 = value3;
                            break;
                        case 3:
                            byte[] matchId4 = CommonUtils.readByteArray(fieldOffset2, parcel);
                            templateId5 = matchId4;
                            break;
                        case 4:
                            // Each element is read through Transport.CREATOR; an absent id 4
                            // leaves the list null rather than empty.
                            ArrayList<Transport> creator98 = CommonUtils.readTypedArrayList(parcel, fieldOffset2, Transport.CREATOR);
                            matchIds3 = creator98;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset2, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end2, parcel);
                // Arguments follow ids 2, 3 and 4 in order.
                return new TransportSet(tokenValue11, templateId5, matchIds3);
            }
            // A string and a boxed Integer; readIntegerObject lets an absent id 3 stay null, not
            // 0.
            case 2: {
                int end3 = CommonUtils.readObjectHeader(parcel);
                String tokenValue10 = null;
                Integer value4 = null;
                while (parcel.dataPosition() < end3) {
                    int fieldOffset3 = parcel.readInt();
                    switch ((char) fieldOffset3) {
                        case 2:
                            String tokenValue12 = CommonUtils.readString(fieldOffset3, parcel);
                            tokenValue10 = tokenValue12;
                            break;
                        case 3:
                            Integer integerObject = CommonUtils.readIntegerObject(fieldOffset3, parcel);
                            value4 = integerObject;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset3, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end3, parcel);
                return new IntegerResult(tokenValue10, value4);
            }
            // The largest framed case here: eleven fields at ids 2 to 12. The numbers are boxed
            // (Double, Integer, Long), so each absent number reaches the constructor as null.
            case 3: {
                int end4 = CommonUtils.readObjectHeader(parcel);
                byte[] matchId3 = null;
                String tokenValue8 = null;
                PairValue pairValues = null;
                ExtensionBundle extensionBundle = null;
                Double doubleObject = null;
                String stringValue = null;
                ArrayList<TransportSet> arrayList = null;
                Long longObject = null;
                Integer integerObject2 = null;
                String keyToTokenValue4 = null;
                ResultReceiver creator99 = null;
                while (parcel.dataPosition() < end4) {
                    int fieldOffset4 = parcel.readInt();
                    switch ((char) fieldOffset4) {
                        case 2:
                            matchId3 = CommonUtils.readByteArray(fieldOffset4, parcel);
                            break;
                        case 3:
                            doubleObject = CommonUtils.readDoubleObject(fieldOffset4, parcel);
                            break;
                        case 4:
                            tokenValue8 = CommonUtils.readString(fieldOffset4, parcel);
                            break;
                        case 5:
                            // The list and the nested objects at ids 7, 9 and 12 are each read
                            // through the CREATOR of their own class.
                            ArrayList<TransportSet> creator100 = CommonUtils.readTypedArrayList(parcel, fieldOffset4, TransportSet.CREATOR);
                            arrayList = creator100;
                            break;
                        case 6:
                            Integer integerObject3 = CommonUtils.readIntegerObject(fieldOffset4, parcel);
                            integerObject2 = integerObject3;
                            break;
                        case 7:
                            PairValue creator101 = (PairValue) CommonUtils.readParcelable(parcel, fieldOffset4, PairValue.CREATOR);
                            pairValues = creator101;
                            break;
                        case 8:
                            String value5 = CommonUtils.readString(fieldOffset4, parcel);
                            stringValue = value5;
                            break;
                        case 9:
                            ExtensionBundle creator102 = (ExtensionBundle) CommonUtils.readParcelable(parcel, fieldOffset4, ExtensionBundle.CREATOR);
                            extensionBundle = creator102;
                            break;
                        case 10:
                            Long longObject2 = CommonUtils.readLongObject(fieldOffset4, parcel);
                            longObject = longObject2;
                            break;
                        case 11:
                            String value6 = CommonUtils.readString(fieldOffset4, parcel);
                            keyToTokenValue4 = value6;
                            break;
                        case 12:
                            // ResultReceiver comes from the platform's own ResultReceiver.CREATOR,
                            // not from this class.
                            ResultReceiver creator103 = (ResultReceiver) CommonUtils.readParcelable(parcel, fieldOffset4, ResultReceiver.CREATOR);
                            creator99 = creator103;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset4, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end4, parcel);
                // Arguments follow ids 2 to 12 in order, so a new field needs both a case in the
                // switch and a slot at the matching place in this call.
                return new RegistrationRequest(matchId3, doubleObject, tokenValue8, arrayList, integerObject2, pairValues, stringValue, extensionBundle, longObject, keyToTokenValue4, creator99);
            }
            // Three strings at ids 2, 3 and 4, passed in that order.
            case 4: {
                int end5 = CommonUtils.readObjectHeader(parcel);
                String valueString2 = null;
                String value7 = null;
                String keyToTokenValue3 = null;
                while (parcel.dataPosition() < end5) {
                    int fieldOffset5 = parcel.readInt();
                    switch ((char) fieldOffset5) {
                        case 2:
                            String value8 = CommonUtils.readString(fieldOffset5, parcel);
                            valueString2 = value8;
                            break;
                        case 3:
                            String value9 = CommonUtils.readString(fieldOffset5, parcel);
                            value7 = value9;
                            break;
                        case 4:
                            String tokenValue7 = CommonUtils.readString(fieldOffset5, parcel);
                            keyToTokenValue3 = tokenValue7;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset5, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end5, parcel);
                return new TripleString(valueString2, value7, keyToTokenValue3);
            }
            // Not framed: the object is stored as one bare string with no field header or end
            // offset, and the static parse turns it back into an EnumParser.
            case 5:
                try {
                    return EnumParser.parse(parcel.readString());
                } catch (EnumParseException e) {
                    // The checked parse error is wrapped because createFromParcel declares no
                    // checked exceptions; the caller sees a RuntimeException whose cause is the
                    // original error.
                    throw new RuntimeException(e);
                }
            // Here the order of the constructor arguments differs from the id order: the byte
            // array at id 2 is read like any other field but goes last in the call.
            case 6: {
                int end6 = CommonUtils.readObjectHeader(parcel);
                String keyToTokenValue2 = null;
                String keyToTokenValue22 = null;
                String stringValue2 = null;
                byte[] bytesValue3 = null;
                while (parcel.dataPosition() < end6) {
                    int fieldOffset6 = parcel.readInt();
                    switch ((char) fieldOffset6) {
                        case 2:
                            byte[] bytesValue4 = CommonUtils.readByteArray(fieldOffset6, parcel);
                            bytesValue3 = bytesValue4;
                            break;
                        case 3:
                            String keyToTokenValue6 = CommonUtils.readString(fieldOffset6, parcel);
                            keyToTokenValue2 = keyToTokenValue6;
                            break;
                        case 4:
                            String keyToTokenValue5 = CommonUtils.readString(fieldOffset6, parcel);
                            keyToTokenValue22 = keyToTokenValue5;
                            break;
                        case 5:
                            String stringValue3 = CommonUtils.readString(fieldOffset6, parcel);
                            stringValue2 = stringValue3;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset6, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end6, parcel);
                // Arguments are passed as id 3, id 4, id 5, then id 2.
                return new AttestedDescriptor(keyToTokenValue2, keyToTokenValue22, stringValue2, bytesValue3);
            }
            // Also a bare string, but unlike the other parsed cases a null string becomes an empty
            // one before parsing.
            case 7:
                try {
                    String input = parcel.readString();
                    // readString gives null when a null string was written; because of this
                    // mapping, TokenParser.parse never receives null on this path.
                    if (input == null) {
                        input = "";
                    }
                    return TokenParser.parse(input);
                } catch (TokenParseException e2) {
                    throw new RuntimeException(e2);
                }
            // A one-field object: only id 1 is read, as a string, and every other id is skipped.
            case 8: {
                int end7 = CommonUtils.readObjectHeader(parcel);
                String keyToTokenValue = null;
                while (parcel.dataPosition() < end7) {
                    int fieldOffset7 = parcel.readInt();
                    // The if/else on the low 16 bits is the same dispatch as a switch with one
                    // case.
                    char c = (char) fieldOffset7;
                    if (c != 1) {
                        CommonUtils.skipField(fieldOffset7, parcel);
                    } else {
                        String value10 = CommonUtils.readString(fieldOffset7, parcel);
                        keyToTokenValue = value10;
                    }
                }
                CommonUtils.enforceEndPosition(end7, parcel);
                return new StringHolder(keyToTokenValue);
            }
            // A bare string parsed by ValueParser, with the checked failure wrapped as in case 5.
            case 9:
                try {
                    return ValueParser.parse(parcel.readString());
                } catch (ValueParseException e3) {
                    throw new RuntimeException(e3);
                }
            // Two strings at ids 2 and 3, passed in that order; an id 1 field, if present, is
            // skipped.
            case 10: {
                int end8 = CommonUtils.readObjectHeader(parcel);
                String keyToTokenValue9 = null;
                String valueString4 = null;
                while (parcel.dataPosition() < end8) {
                    int fieldOffset8 = parcel.readInt();
                    switch ((char) fieldOffset8) {
                        case 2:
                            String value11 = CommonUtils.readString(fieldOffset8, parcel);
                            keyToTokenValue9 = value11;
                            break;
                        case 3:
                            String value12 = CommonUtils.readString(fieldOffset8, parcel);
                            valueString4 = value12;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset8, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end8, parcel);
                return new PairValue(keyToTokenValue9, valueString4);
            }
            // A bare string parsed by FormatParser; its checked failure is wrapped in a
            // RuntimeException like the other parsers.
            case 11:
                try {
                    return FormatParser.parse(parcel.readString());
                } catch (FormatParseException e4) {
                    throw new RuntimeException(e4);
                }
            // One boolean at id 1; without that field the object is built with false.
            case 12: {
                int end9 = CommonUtils.readObjectHeader(parcel);
                boolean flagValue = false;
                while (parcel.dataPosition() < end9) {
                    int fieldOffset9 = parcel.readInt();
                    char c2 = (char) fieldOffset9;
                    if (c2 != 1) {
                        CommonUtils.skipField(fieldOffset9, parcel);
                    } else {
                        boolean val = CommonUtils.readBoolean(fieldOffset9, parcel);
                        flagValue = val;
                    }
                }
                CommonUtils.enforceEndPosition(end9, parcel);
                return new BooleanFlag(flagValue);
            }
            // A bare string parsed by TypeParser, with the same wrapping of its checked error.
            case 13:
                try {
                    return TypeParser.parse(parcel.readString());
                } catch (TypeParseException e5) {
                    throw new RuntimeException(e5);
                }
            // A list at id 1, each element read through ShortPair.CREATOR; an absent field gives a
            // null list, not an empty one.
            case 14: {
                int end10 = CommonUtils.readObjectHeader(parcel);
                ArrayList<ShortPair> creator2 = null;
                while (parcel.dataPosition() < end10) {
                    int fieldOffset10 = parcel.readInt();
                    switch ((char) fieldOffset10) {
                        case 1:
                            ArrayList<ShortPair> creator3 = CommonUtils.readTypedArrayList(parcel, fieldOffset10, ShortPair.CREATOR);
                            creator2 = creator3;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset10, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end10, parcel);
                return new EntryList(creator2);
            }
            // An int at id 1 and two shorts at ids 2 and 3; all three default to 0 when absent.
            case 15: {
                int end11 = CommonUtils.readObjectHeader(parcel);
                int typeValue2 = 0;
                short second = 0;
                short first = 0;
                while (parcel.dataPosition() < end11) {
                    int fieldOffset11 = parcel.readInt();
                    char c3 = (char) fieldOffset11;
                    if (c3 != 1) {
                        if (c3 != 2) {
                            if (c3 != 3) {
                                CommonUtils.skipField(fieldOffset11, parcel);
                            } else {
                                // shorts are written as 4-byte ints
                                CommonUtils.validateFieldSize(parcel, fieldOffset11, 4);
                                // The cast keeps the low 16 bits, so a stored 70000 comes back as
                                // 4464 and 40000 as -25536.
                                second = (short) parcel.readInt();
                            }
                        } else {
                            // Id 2 is handled in the same two steps as id 3: a CommonUtils size
                            // call with 4, then a raw readInt narrowed to short.
                            CommonUtils.validateFieldSize(parcel, fieldOffset11, 4);
                            first = (short) parcel.readInt();
                        }
                    } else {
                        // Id 1 goes through CommonUtils.readInt and is kept as a full int, with no
                        // narrowing.
                        int intValue = CommonUtils.readInt(fieldOffset11, parcel);
                        typeValue2 = intValue;
                    }
                }
                CommonUtils.enforceEndPosition(end11, parcel);
                // Arguments are ids 1, 2 and 3 in that order, so the local named first holds id 2
                // and second holds id 3.
                return new ShortPair(typeValue2, first, second);
            }
            // Five fields at ids 1 to 5: four nested parcelables, each read through its class's
            // CREATOR, and a string at id 5.
            case 16: {
                int end12 = CommonUtils.readObjectHeader(parcel);
                String stringValue4 = null;
                EntryList creator6 = null;
                ByteBlobPair byteBlobPair = null;
                AuthenticationExtensionsCredPropsOutputs creator7 = null;
                OptionalBlob optionalBlob = null;
                while (parcel.dataPosition() < end12) {
                    int fieldOffset12 = parcel.readInt();
                    // The nested if/else on the id works like the switch used elsewhere; id 1 is
                    // the outermost else branch and id 5 the innermost, and anything else is
                    // skipped.
                    char c4 = (char) fieldOffset12;
                    if (c4 != 1) {
                        if (c4 != 2) {
                            if (c4 != 3) {
                                if (c4 != 4) {
                                    if (c4 != 5) {
                                        CommonUtils.skipField(fieldOffset12, parcel);
                                    } else {
                                        String value13 = CommonUtils.readString(fieldOffset12, parcel);
                                        stringValue4 = value13;
                                    }
                                } else {
                                    OptionalBlob creator8 = (OptionalBlob) CommonUtils.readParcelable(parcel, fieldOffset12, OptionalBlob.CREATOR);
                                    optionalBlob = creator8;
                                }
                            } else {
                                AuthenticationExtensionsCredPropsOutputs creator9 = (AuthenticationExtensionsCredPropsOutputs) CommonUtils.readParcelable(parcel, fieldOffset12, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                                creator7 = creator9;
                            }
                        } else {
                            ByteBlobPair creator10 = (ByteBlobPair) CommonUtils.readParcelable(parcel, fieldOffset12, ByteBlobPair.CREATOR);
                            byteBlobPair = creator10;
                        }
                    } else {
                        EntryList creator11 = (EntryList) CommonUtils.readParcelable(parcel, fieldOffset12, EntryList.CREATOR);
                        creator6 = creator11;
                    }
                }
                CommonUtils.enforceEndPosition(end12, parcel);
                // Arguments follow ids 1 to 5 in order.
                return new AuthenticationExtensionsClientOutputs(creator6, byteBlobPair, creator7, optionalBlob, stringValue4);
            }
            // Twelve nested parcelables at ids 2 to 13, each read through its own class's CREATOR
            // and each left null when absent; an id 1 field is skipped.
            case 17: {
                int end13 = CommonUtils.readObjectHeader(parcel);
                StringValueParcel stringValueParcel = null;
                TimedBlobList timedBlobList = null;
                BooleanFlag booleanFlag = null;
                Extension extension = null;
                Attestation attestation = null;
                Selector selector = null;
                Attachment attachment = null;
                Assertion assertion = null;
                Descriptor descriptor = null;
                EmptyParcelable emptyParcelable = null;
                StringHolder stringHolder = null;
                Credential credential = null;
                while (parcel.dataPosition() < end13) {
                    int fieldOffset13 = parcel.readInt();
                    switch ((char) fieldOffset13) {
                        case 2:
                            StringValueParcel creator14 = (StringValueParcel) CommonUtils.readParcelable(parcel, fieldOffset13, StringValueParcel.CREATOR);
                            stringValueParcel = creator14;
                            break;
                        case 3:
                            TimedBlobList creator15 = (TimedBlobList) CommonUtils.readParcelable(parcel, fieldOffset13, TimedBlobList.CREATOR);
                            timedBlobList = creator15;
                            break;
                        case 4:
                            BooleanFlag creator16 = (BooleanFlag) CommonUtils.readParcelable(parcel, fieldOffset13, BooleanFlag.CREATOR);
                            booleanFlag = creator16;
                            break;
                        case 5:
                            Extension creator17 = (Extension) CommonUtils.readParcelable(parcel, fieldOffset13, Extension.CREATOR);
                            extension = creator17;
                            break;
                        case 6:
                            Attestation creator18 = (Attestation) CommonUtils.readParcelable(parcel, fieldOffset13, Attestation.CREATOR);
                            attestation = creator18;
                            break;
                        case 7:
                            Selector creator19 = (Selector) CommonUtils.readParcelable(parcel, fieldOffset13, Selector.CREATOR);
                            selector = creator19;
                            break;
                        case 8:
                            Attachment creator20 = (Attachment) CommonUtils.readParcelable(parcel, fieldOffset13, Attachment.CREATOR);
                            attachment = creator20;
                            break;
                        case 9:
                            Assertion creator21 = (Assertion) CommonUtils.readParcelable(parcel, fieldOffset13, Assertion.CREATOR);
                            assertion = creator21;
                            break;
                        case 10:
                            Descriptor creator22 = (Descriptor) CommonUtils.readParcelable(parcel, fieldOffset13, Descriptor.CREATOR);
                            descriptor = creator22;
                            break;
                        case 11:
                            EmptyParcelable creator23 = (EmptyParcelable) CommonUtils.readParcelable(parcel, fieldOffset13, EmptyParcelable.CREATOR);
                            emptyParcelable = creator23;
                            break;
                        case 12:
                            StringHolder creator24 = (StringHolder) CommonUtils.readParcelable(parcel, fieldOffset13, StringHolder.CREATOR);
                            stringHolder = creator24;
                            break;
                        case 13:
                            Credential creator25 = (Credential) CommonUtils.readParcelable(parcel, fieldOffset13, Credential.CREATOR);
                            credential = creator25;
                            break;
                        default:
                            CommonUtils.skipField(fieldOffset13, parcel);
                            break;
                    }
                }
                CommonUtils.enforceEndPosition(end13, parcel);
                // Arguments follow ids 2 to 13 in order.
                return new ExtensionBundle(stringValueParcel, timedBlobList, booleanFlag, extension, attestation, selector, attachment, assertion, descriptor, emptyParcelable, stringHolder, credential);
            }
            // One boolean at id 1, default false, read the same way as BooleanFlag in case 12.
            case 18: {
                int end14 = CommonUtils.readObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end14) {
                    int fieldOffset14 = parcel.readInt();
                    char c5 = (char) fieldOffset14;
                    if (c5 != 1) {
                        CommonUtils.skipField(fieldOffset14, parcel);
                    } else {
                        boolean val2 = CommonUtils.readBoolean(fieldOffset14, parcel);
                        flag = val2;
                    }
                }
                CommonUtils.enforceEndPosition(end14, parcel);
                return new AuthenticationExtensionsCredPropsOutputs(flag);
            }
            // Two byte arrays at ids 1 and 2; each non-null array is passed through zzgx.zzl
            // before construction.
            case 19: {
                int end15 = CommonUtils.readObjectHeader(parcel);
                byte[] matchId = null;
                byte[] matchId2 = null;
                while (parcel.dataPosition() < end15) {
                    int fieldOffset15 = parcel.readInt();
                    char c6 = (char) fieldOffset15;
                    if (c6 != 1) {
                        if (c6 != 2) {
                            CommonUtils.skipField(fieldOffset15, parcel);
                        } else {
                            byte[] matchId32 = CommonUtils.readByteArray(fieldOffset15, parcel);
                            matchId2 = matchId32;
                        }
                    } else {
                        byte[] matchId6 = CommonUtils.readByteArray(fieldOffset15, parcel);
                        matchId = matchId6;
                    }
                }
                CommonUtils.enforceEndPosition(end15, parcel);
                // A null array stays null and never reaches zzgx.zzl; a non-null one is passed
                // with offset 0 and its own length, so a 5-byte array goes in as (array, 0, 5) and
                // an empty one as (array, 0, 0).
                return new ByteBlobPair(matchId == null ? null : zzgx.zzl(matchId, 0, matchId.length), matchId2 != null ? zzgx.zzl(matchId2, 0, matchId2.length) : null);
            }
            // A boolean at id 1 and a byte array at id 2; an absent flag is false.
            case 20: {
                int end16 = CommonUtils.readObjectHeader(parcel);
                boolean presentFlag = false;
                byte[] tag32 = null;
                while (parcel.dataPosition() < end16) {
                    int fieldOffset16 = parcel.readInt();
                    char c7 = (char) fieldOffset16;
                    if (c7 != 1) {
                        if (c7 != 2) {
                            CommonUtils.skipField(fieldOffset16, parcel);
                        } else {
                            byte[] matchId5 = CommonUtils.readByteArray(fieldOffset16, parcel);
                            tag32 = matchId5;
                        }
                    } else {
                        boolean val3 = CommonUtils.readBoolean(fieldOffset16, parcel);
                        presentFlag = val3;
                    }
                }
                CommonUtils.enforceEndPosition(end16, parcel);
                // The array gets the same null check and full-range zzgx.zzl call as in case 19,
                // while the flag is passed as read.
                return new OptionalBlob(presentFlag, tag32 != null ? zzgx.zzl(tag32, 0, tag32.length) : null);
            }
            // Five byte arrays at ids 2 to 6, passed to the constructor in id order; an id 1 field
            // is skipped, and each absent array is null.
            case 21: {
                int end17 = CommonUtils.readObjectHeader(parcel);
                byte[] matchId4 = null;
                byte[] matchId22 = null;
                byte[] matchId33 = null;
                byte[] matchId42 = null;
                byte[] matchId52 = null;
                while (parcel.dataPosition() < end17) {
                    int fieldOffset17 = parcel.readInt();
                    char c8 = (char) fieldOffset17;
                    if (c8 != 2) {
                        if (c8 != 3) {
                            if (c8 != 4) {
                                if (c8 != 5) {
                                    if (c8 != 6) {
                                        CommonUtils.skipField(fieldOffset17, parcel);
                                    } else {
                                        byte[] matchId6 = CommonUtils.readByteArray(fieldOffset17, parcel);
                                        matchId52 = matchId6;
                                    }
                                } else {
                                    byte[] matchId7 = CommonUtils.readByteArray(fieldOffset17, parcel);
                                    matchId42 = matchId7;
                                }
                            } else {
                                byte[] matchId8 = CommonUtils.readByteArray(fieldOffset17, parcel);
                                matchId33 = matchId8;
                            }
                        } else {
                            byte[] matchId9 = CommonUtils.readByteArray(fieldOffset17, parcel);
                            matchId22 = matchId9;
                        }
                    } else {
                        byte[] matchId10 = CommonUtils.readByteArray(fieldOffset17, parcel);
                        matchId4 = matchId10;
                    }
                }
                CommonUtils.enforceEndPosition(end17, parcel);
                return new AuthenticatorAssertionResponse(matchId4, matchId22, matchId33, matchId42, matchId52);
            }
            // Three byte arrays at ids 2, 3 and 4 and a String array at id 5, passed in that
            // order.
            case 22: {
                int end18 = CommonUtils.readObjectHeader(parcel);
                byte[] matchId23 = null;
                byte[] matchId32 = null;
                byte[] matchId43 = null;
                String[] stringArray = null;
                while (parcel.dataPosition() < end18) {
                    int fieldOffset18 = parcel.readInt();
                    char c9 = (char) fieldOffset18;
                    if (c9 != 2) {
                        if (c9 != 3) {
                            if (c9 != 4) {
                                if (c9 != 5) {
                                    CommonUtils.skipField(fieldOffset18, parcel);
                                } else {
                                    // a zero-length field stands for a null array
                                    int length = CommonUtils.readHeaderSize(fieldOffset18, parcel);
                                    // The start is taken after the size has been read, so start
                                    // plus length points just past this field's data.
                                    int start = parcel.dataPosition();
                                    // A zero length leaves the array null and reads nothing more
                                    // from the Parcel.
                                    if (length == 0) {
                                        stringArray = null;
                                    } else {
                                        // createStringArray reads an element count and then that
                                        // many strings from the current position.
                                        String[] createStringArray = parcel.createStringArray();
                                        stringArray = createStringArray;
                                        // The position is set to start plus length rather than
                                        // left where createStringArray stopped, so the next field
                                        // header is read at the offset given by the field size;
                                        // with start 100 and length 24, the next read begins at
                                        // 124.
                                        parcel.setDataPosition(start + length);
                                    }
                                }
                            } else {
                                byte[] matchId11 = CommonUtils.readByteArray(fieldOffset18, parcel);
                                matchId43 = matchId11;
                            }
                        } else {
                            byte[] matchId12 = CommonUtils.readByteArray(fieldOffset18, parcel);
                            matchId32 = matchId12;
                        }
                    } else {
                        byte[] matchId13 = CommonUtils.readByteArray(fieldOffset18, parcel);
                        matchId23 = matchId13;
                    }
                }
                CommonUtils.enforceEndPosition(end18, parcel);
                return new ResponseBlob(matchId23, matchId32, matchId43, stringArray);
            }
            // Two ints and a string: id 2 goes to statusCode, id 3 to the string and id 4 to
            // errorCode, and a missing int stays 0. The arguments follow that id order.
            case 23: {
                int end19 = CommonUtils.readObjectHeader(parcel);
                String typeValue4 = null;
                int statusCode = 0;
                int errorCode = 0;
                while (parcel.dataPosition() < end19) {
                    int fieldOffset19 = parcel.readInt();
                    char c10 = (char) fieldOffset19;
                    if (c10 != 2) {
                        if (c10 != 3) {
                            if (c10 != 4) {
                                CommonUtils.skipField(fieldOffset19, parcel);
                            } else {
                                int intValue2 = CommonUtils.readInt(fieldOffset19, parcel);
                                errorCode = intValue2;
                            }
                        } else {
                            String value14 = CommonUtils.readString(fieldOffset19, parcel);
                            typeValue4 = value14;
                        }
                    } else {
                        int intValue3 = CommonUtils.readInt(fieldOffset19, parcel);
                        statusCode = intValue3;
                    }
                }
                CommonUtils.enforceEndPosition(end19, parcel);
                return new AuthenticatorErrorResponse(statusCode, typeValue4, errorCode);
            }
            // Three strings and one Boolean; readBooleanObject keeps an absent id 3 as null rather
            // than false.
            case 24: {
                int end20 = CommonUtils.readObjectHeader(parcel);
                String typeValue511 = null;
                String typeValue211 = null;
                Boolean typeValue311 = null;
                String typeValue411 = null;
                while (parcel.dataPosition() < end20) {
                    int fieldOffset20 = parcel.readInt();
                    char c11 = (char) fieldOffset20;
                    if (c11 != 2) {
                        if (c11 != 3) {
                            if (c11 != 4) {
                                if (c11 != 5) {
                                    CommonUtils.skipField(fieldOffset20, parcel);
                                } else {
                                    String value15 = CommonUtils.readString(fieldOffset20, parcel);
                                    typeValue511 = value15;
                                }
                            } else {
                                String value16 = CommonUtils.readString(fieldOffset20, parcel);
                                typeValue411 = value16;
                            }
                        } else {
                            Boolean bool = CommonUtils.readBooleanObject(fieldOffset20, parcel);
                            typeValue311 = bool;
                        }
                    } else {
                        String value17 = CommonUtils.readString(fieldOffset20, parcel);
                        typeValue211 = value17;
                    }
                }
                CommonUtils.enforceEndPosition(end20, parcel);
                // Arguments follow ids 2, 3, 4 and 5; the locals are declared in another order,
                // but this call is what fixes the mapping.
                return new AuthenticatorSelectionCriteria(typeValue211, typeValue311, typeValue411, typeValue511);
            }
            // A SessionInfo at id 2, a platform Uri at id 3 and a byte array at id 4, passed in
            // that order.
            case 25: {
                int end21 = CommonUtils.readObjectHeader(parcel);
                Uri creator4 = null;
                SessionInfo session5 = null;
                byte[] formatValue = null;
                while (parcel.dataPosition() < end21) {
                    int fieldOffset21 = parcel.readInt();
                    char c12 = (char) fieldOffset21;
                    if (c12 != 2) {
                        if (c12 != 3) {
                            if (c12 != 4) {
                                CommonUtils.skipField(fieldOffset21, parcel);
                            } else {
                                byte[] matchId14 = CommonUtils.readByteArray(fieldOffset21, parcel);
                                formatValue = matchId14;
                            }
                        } else {
                            Uri creator5 = (Uri) CommonUtils.readParcelable(parcel, fieldOffset21, Uri.CREATOR);
                            creator4 = creator5;
                        }
                    } else {
                        SessionInfo creator6 = (SessionInfo) CommonUtils.readParcelable(parcel, fieldOffset21, SessionInfo.CREATOR);
                        session5 = creator6;
                    }
                }
                CommonUtils.enforceEndPosition(end21, parcel);
                return new ConsentRequest(session5, creator4, formatValue);
            }
            // A RegistrationRequest at id 2, read through RegistrationRequest.CREATOR, a Uri at id
            // 3 and a byte array at id 4.
            case 26: {
                int end22 = CommonUtils.readObjectHeader(parcel);
                Uri creator = null;
                RegistrationRequest message4 = null;
                byte[] content = null;
                while (parcel.dataPosition() < end22) {
                    int fieldOffset22 = parcel.readInt();
                    char c13 = (char) fieldOffset22;
                    if (c13 != 2) {
                        if (c13 != 3) {
                            if (c13 != 4) {
                                CommonUtils.skipField(fieldOffset22, parcel);
                            } else {
                                byte[] matchId15 = CommonUtils.readByteArray(fieldOffset22, parcel);
                                content = matchId15;
                            }
                        } else {
                            Uri creator2 = (Uri) CommonUtils.readParcelable(parcel, fieldOffset22, Uri.CREATOR);
                            creator = creator2;
                        }
                    } else {
                        RegistrationRequest creator3 = (RegistrationRequest) CommonUtils.readParcelable(parcel, fieldOffset22, RegistrationRequest.CREATOR);
                        message4 = creator3;
                    }
                }
                CommonUtils.enforceEndPosition(end22, parcel);
                // Arguments follow ids 2, 3 and 4 in order.
                return new BrowserPublicKeyCredentialRequestOptions(message4, creator, content);
            }
            // Neither framed nor a string: one bare int is read and mapped by
            // COSEAlgorithmIdentifier.parse.
            case 27:
                try {
                    return COSEAlgorithmIdentifier.parse(parcel.readInt());
                } catch (AccountDetails e6) {
                    // An int that the parse cannot map fails with the checked AccountDetails,
                    // which is wrapped like the string parse errors above.
                    throw new RuntimeException(e6);
                }
            // A long at id 1 and three byte arrays at ids 2 to 4.
            case 28: {
                int end23 = CommonUtils.readObjectHeader(parcel);
                byte[] creator6 = null;
                byte[] creator7 = null;
                byte[] creator8 = null;
                // Starts at 0, so an object written without id 1 gets timestamp 0.
                long timestamp = 0;
                while (parcel.dataPosition() < end23) {
                    int fieldOffset23 = parcel.readInt();
                    char c14 = (char) fieldOffset23;
                    if (c14 != 1) {
                        if (c14 != 2) {
                            if (c14 != 3) {
                                if (c14 != 4) {
                                    CommonUtils.skipField(fieldOffset23, parcel);
                                } else {
                                    byte[] matchId16 = CommonUtils.readByteArray(fieldOffset23, parcel);
                                    creator8 = matchId16;
                                }
                            } else {
                                byte[] matchId17 = CommonUtils.readByteArray(fieldOffset23, parcel);
                                creator7 = matchId17;
                            }
                        } else {
                            byte[] matchId18 = CommonUtils.readByteArray(fieldOffset23, parcel);
                            creator6 = matchId18;
                        }
                    } else {
                        long longValue = CommonUtils.readLong(fieldOffset23, parcel);
                        timestamp = longValue;
                    }
                }
                CommonUtils.enforceEndPosition(end23, parcel);
                // Arguments are id 1, then ids 2, 3 and 4 in order.
                return new TimedBlobs(timestamp, creator6, creator7, creator8);
            }
            // Handles 29 and every other value outside 0 to 28, matching the TimedBlobList default
            // in newArray.
            default: {
                int end24 = CommonUtils.readObjectHeader(parcel);
                ArrayList<TimedBlobs> values = null;
                while (parcel.dataPosition() < end24) {
                    int fieldOffset24 = parcel.readInt();
                    char c15 = (char) fieldOffset24;
                    if (c15 != 1) {
                        CommonUtils.skipField(fieldOffset24, parcel);
                    } else {
                        // Each element is read through TimedBlobs.CREATOR; an absent id 1 leaves
                        // the list null.
                        ArrayList<TimedBlobs> creator9 = CommonUtils.readTypedArrayList(parcel, fieldOffset24, TimedBlobs.CREATOR);
                        values = creator9;
                    }
                }
                CommonUtils.enforceEndPosition(end24, parcel);
                // The only argument is the list from id 1, null if that field never appeared.
                return new TimedBlobList(values);
            }
        }
    }
}
