package app.credentials;

import app.logging.CommonUtils;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.identity_credentials.zzb;
import com.google.android.gms.internal.identity_credentials.zzc;

import parcel.BooleanParcel;
import parcel.NoDataParcel;
import parcel.NoDataParcelAlt;
import parcel.PendingIntentHolder;
import parcel.PendingIntentWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class CredentialsCallbackStub extends zzb {

    public CredentialsCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        Status status;
        if (i != 1) {
            if (i == 2) {
                status = (Status) zzc.zza(parcel, Status.CREATOR);
                NoDataParcelAlt noDataParcelAlt = (NoDataParcelAlt) zzc.zza(parcel, NoDataParcelAlt.CREATOR);
                enforceNoDataAvail(parcel);
                Intrinsics.checkNotNull(status, "status");
                // Codes 2 to 5 are read and validated but always end in
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
            } else if (i == 3) {
                status = (Status) zzc.zza(parcel, Status.CREATOR);
                BooleanParcel booleanParcel = (BooleanParcel) zzc.zza(parcel, BooleanParcel.CREATOR);
                enforceNoDataAvail(parcel);
                Intrinsics.checkNotNull(status, "status");
                throw new UnsupportedOperationException();
            } else if (i == 4) {
                status = (Status) zzc.zza(parcel, Status.CREATOR);
                PendingIntentWrapper pendingIntentWrapper = (PendingIntentWrapper) zzc.zza(parcel, PendingIntentWrapper.CREATOR);
                enforceNoDataAvail(parcel);
                Intrinsics.checkNotNull(status, "status");
                throw new UnsupportedOperationException();
            } else {
                if (i != 5) {
                    return false;
                }
                status = (Status) zzc.zza(parcel, Status.CREATOR);
                NoDataParcel noDataParcel = (NoDataParcel) zzc.zza(parcel, NoDataParcel.CREATOR);
                enforceNoDataAvail(parcel);
                Intrinsics.checkNotNull(status, "status");
                throw new UnsupportedOperationException();
            }
        } else {
            Status status2 = (Status) zzc.zza(parcel, Status.CREATOR);
            PendingIntentHolder pendingIntentHolder = (PendingIntentHolder) zzc.zza(parcel, PendingIntentHolder.CREATOR);
            enforceNoDataAvail(parcel);
            // Code 1 requires the receiver to be a TaskCallbackStub. Any other subclass fails this
            // cast.
            TaskCallbackStub taskCallbackStub = (TaskCallbackStub) this;
            Intrinsics.checkNotNull(status2, "status");
            // The status and payload settle the pending task, as a result or an exception.
            CommonUtils.setResultOrException(status2, pendingIntentHolder, taskCallbackStub.taskSource);
        }
        return true;
    }
}
