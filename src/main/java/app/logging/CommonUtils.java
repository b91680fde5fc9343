/*
 * Static helpers that decode length-prefixed fields from an Android Parcel, pick focus targets by
 * comparing rectangles, turn sign-in intents and statuses into Tasks, verify SQLite table schemas,
 * and write logs and notifications. A parcel object is read by calling readObjectHeader to get its
 * end position, then decoding each field with one of the typed readers or skipField, and finally
 * passing that end to enforceEndPosition. Every field reader gets its payload size through
 * readHeaderSize, so the short and the extended size forms are handled in one place. The only
 * shared state is a set of static fields: lazily cached PackageManager feature flags, and the
 * logger, which must be assigned before logToFile writes anything.
 */
package app.logging;

import app.analytics.AppOpsHolder;
import app.analytics.ErrorReporter;
import app.analytics.TableMigrationContext;
import app.appops.AppOpsProvider;
import app.auth.SignInDefaults;
import app.auth.parcel.ParcelException;
import app.auth.parcel.ParcelableValue;
import app.config.SignInConfig;
import app.security.SignatureVerifier;
import app.security.TestKeyPolicy;
import app.signin.SignInResult;
import app.util.UrlBuilder;
import app.util.LogConfig;
import app.util.StringFormatter;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Rect;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zau;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.fendanix.clikdial.R;
import com.fendanix.clikdial.activities.HomeActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public abstract class CommonUtils {
    /**
     * Grows a capacity by about one and a half times, plus one. When that is still too small, it
     * jumps to the smallest power of two that is at least minCapacity. Any int overflow is capped
     * at Integer.MAX_VALUE.
     */
    public static int growCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity >= 0) {
            // Example: old 10, min 12 gives 10 + 5 + 1 = 16, which is enough, so 16 is returned.
            int newCapacity2 = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity2 < minCapacity) {
                // Example: old 4, min 20 gives 7, which is too small, so highestOneBit(19) = 16 is
                // shifted to 32; min 16 gives highestOneBit(15) = 8, so exactly 16.
                newCapacity2 = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            // A negative value here means the addition or shift overflowed.
            if (newCapacity2 < 0) {
                return Integer.MAX_VALUE;
            }
            return newCapacity2;
        }
        // A negative minCapacity means the caller's own size arithmetic already overflowed.
        throw new AssertionError("cannot store more than MAX_VALUE elements");
    }

    /**
     * Both exception types wrap the same status; the resolvable one is chosen only when status.c
     * is non-null.
     */
    public static ApiException toApiException(Status status) {
        if (status.c != null) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * Builds a SignInResult from the intent extras and then turns it into a completed Task. The
     * task fails when q() on the status is false or no account was found; otherwise it succeeds
     * with the account.
     */
    public static Task signInResultTask(Intent intent) {
        SignInConfig config = SignInDefaults.config;
        Status status = Status.k;

        SignInResult result;
        if (intent == null) {
            result = new SignInResult((GoogleSignInAccount) null, status);
        } else {
            // With no account in the intent, the status extra (if any) replaces the default
            // Status.k, so the failure carries the reason the intent reported.
            Status extraStatus = (Status) intent.getParcelableExtra("googleSignInStatus");
            GoogleSignInAccount account = (GoogleSignInAccount) intent.getParcelableExtra("googleSignInAccount");
            if (account == null) {
                if (extraStatus != null) {
                    status = extraStatus;
                }
                result = new SignInResult((GoogleSignInAccount) null, status);
            } else {
                // An account present in the intent always pairs with Status.e, and any status
                // extra is ignored.
                result = new SignInResult(account, Status.e);
            }
        }
        Status resultStatus = result.status;
        // Both conditions are checked, so a missing account fails the task even when q() accepts
        // the status.
        if (!resultStatus.q() || (result.account == null)) {
            return Tasks.forException(toApiException(resultStatus));
        }
        return Tasks.forResult(result.account);
    }

    /**
     * Tests whether destRect lies in the given direction from sourceRect, along that direction's
     * axis only. For 17 (toward smaller x), source [100,200] and dest [50,150] pass because 200 >
     * 150 and 100 > 50. Dest [50,250] fails because neither 200 > 250 nor 100 >= 250 holds.
     */
    public static boolean isInDirection(int direction, Rect sourceRect, Rect destRect) {
        if (direction == 17) {
            return (sourceRect.right > destRect.right || sourceRect.left >= destRect.right) && sourceRect.left > destRect.left;
        } else if (direction == 33) {
            return (sourceRect.bottom > destRect.bottom || sourceRect.top >= destRect.bottom) && sourceRect.top > destRect.top;
        } else if (direction == 66) {
            return (sourceRect.left < destRect.left || sourceRect.right <= destRect.left) && sourceRect.right < destRect.right;
        } else if (direction == 130) {
            return (sourceRect.top < destRect.top || sourceRect.bottom <= destRect.top) && sourceRect.bottom < destRect.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
    }

    /**
     * Accepts the uid only if app ops confirm it owns the Play services package and that package's
     * signatures match. The match with false is accepted outright. The match with true is accepted
     * only when TestKeyPolicy allows it for the verifier's context.
     */
    public static boolean isGooglePackageTrusted(Context context, int uid) {
        if (!isPackageAllowedByAppOps(uid, context, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // If the package is not installed this returns false, logging only when the tag is
            // loggable at that level.
            packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException e) {
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        SignatureVerifier instance = SignatureVerifier.getInstance(context);
        instance.getClass();
        if (packageInfo == null) {
            return false;
        }
        if (SignatureVerifier.matchesSignature(packageInfo, false)) {
            return true;
        }
        // Reached only when the first signature check fails.
        if (SignatureVerifier.matchesSignature(packageInfo, true)) {
            if (TestKeyPolicy.isTestKeyAllowed((Context) instance.context)) {
                return true;
            }
            Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
            return false;
        }
        return false;
    }

    /**
     * Null means the feature has not been queried yet; after the first call the PackageManager
     * answer is kept for the life of the process.
     */
    public static Boolean watchFeature = null;
    public static Boolean cnFeature = null;
    public static Boolean cachedFlag = null;
    public static Boolean cachedExtraFlag = null;

    /**
     * Returns true only on devices that report the "cn.google" feature and run API level 30 or
     * higher. Both feature lookups are cached in the static fields above.
     */
    public static boolean isRestrictedDevice(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchFeature == null) {
            watchFeature = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        // The watch flag is cached but does not affect the result
        watchFeature.booleanValue();
        if (cnFeature == null) {
            cnFeature = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnFeature.booleanValue() && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Must be set before logToFile does anything; its level is the highest level number that still
     * gets written.
     */
    public static LogConfig logger;
    public static void logToFile(int level, String tag, String message) {
        LogConfig logConfig = logger;
        // Higher numbers are more verbose: with a threshold of 2, levels 1 and 2 are written and
        // levels 3 and 4 are dropped.
        if (logConfig == null || level > logConfig.level) return;

        String levelString;
        switch (level) {
            case 1:
                levelString = "INFO";
                break;
            case 2:
                levelString = "WARNING";
                break;
            case 3:
                levelString = "ERROR";
                break;
            case 4:
                levelString = "DEBUG";
                break;
            default:
                levelString = "UNKNOWN";
                break;
        }

        // Each file line holds a local-time timestamp with millisecond precision, the level name,
        // the tag and the message, ending with the platform line separator.
        String finalLogString = String.format("[%s] [%s] %s: %s%n",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date()),
                levelString,
                tag,
                message);

        // Logcat receives the same message at the matching priority; levels outside 1 to 4 go out
        // as verbose.
        switch (level) {
            case 1:
                Log.i(tag, message);
                break;
            case 2:
                Log.w(tag, message);
                break;
            case 3:
                Log.e(tag, message);
                break;
            case 4:
                Log.d(tag, message);
                break;
            default:
                Log.v(tag, message);
                break;
        }// Write to the file
        // The file is opened in append mode on every call and closed by try-with-resources. Write
        // failures go to logcat and are never thrown to the caller.
        try (FileWriter writer = new FileWriter((File) logConfig.file, true)) {
            writer.append(finalLogString);
        } catch (IOException e) {
            Log.e("FileLogger", "Error writing to log file", e);
        }
    }

    /**
     * Measures the empty space between the source's leading edge and the destination's facing edge
     * along the direction. Example: for 66, source right 100 and dest left 130 give 30.
     */
    public static int getGapDistance(int direction, Rect sourceRect, Rect destRect) {
        int distance = 0;
        if (direction == 17) {
            distance = sourceRect.left - destRect.right;
        } else if (direction == 33) {
            distance = sourceRect.top - destRect.bottom;
        } else if (direction == 66) {
            distance = destRect.left - sourceRect.right;
        } else if (direction == 130) {
            distance = destRect.top - sourceRect.bottom;
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        // Overlapping or touching rectangles give a negative or zero raw distance, which is
        // clamped to 0.
        return Math.max(0, distance);
    }

    /**
     * Measures how far apart the two centres are on the axis perpendicular to the move, using
     * integer halves. Example: for 17, source top 0 height 50 has centre 25 and dest top 40 height
     * 20 has centre 50, giving 25.
     */
    public static int getCenterDistanceInDirection(int direction, Rect sourceRect, Rect destRect) {
        int sourceCenter;
        int destCenter;
        if (direction == 17 || direction == 66) {
            sourceCenter = sourceRect.top + (sourceRect.height() / 2);
            destCenter = destRect.top + (destRect.height() / 2);
        } else if (direction == 33 || direction == 130) {
            sourceCenter = sourceRect.left + (sourceRect.width() / 2);
            destCenter = destRect.left + (destRect.width() / 2);
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }

        return Math.abs(sourceCenter - destCenter);
    }

    /**
     * A non-nullable boolean field must carry exactly 4 bytes; any non-zero int reads as true.
     */
    public static boolean readBoolean(int header, Parcel parcel) {
        validateFieldSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * A size of 0 marks a null Boolean; any other size must be exactly 4.
     */
    public static Boolean readBooleanObject(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        if (size == 0) {
            return null;
        }
        checkExpectedSize(parcel, size, 4);
        return parcel.readInt() != 0 ? Boolean.TRUE : Boolean.FALSE;
    }

    public static Double readDoubleObject(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        if (size == 0) {
            return null;
        }
        checkExpectedSize(parcel, size, 8);
        return Double.valueOf(parcel.readDouble());
    }

    /**
     * Nullable variable-size reader: a size of 0 returns null without consuming anything.
     * Otherwise the value is read and the position is moved to start plus the declared size, so
     * trailing bytes in the field are skipped.
     */
    public static IBinder readBinderNullable(int header, Parcel parcel) {

        int size = readHeaderSize(header, parcel);
        // Captured after readHeaderSize, so the extended-size int, when present, is already behind
        // the start position.
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        // The jump relies on the declared size, not on how much readStrongBinder actually
        // consumed.
        parcel.setDataPosition(dataPosition + size);
        return binder;
    }

    public static int readInt(int header, Parcel parcel) {
        validateFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static Integer readIntegerObject(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        if (size == 0) {
            return null;
        }
        checkExpectedSize(parcel, size, 4);
        return Integer.valueOf(parcel.readInt());
    }

    public static long readLong(int header, Parcel parcel) {
        validateFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static Long readLongObject(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        if (size == 0) {
            return null;
        }
        checkExpectedSize(parcel, size, 8);
        return Long.valueOf(parcel.readLong());
    }

    // The size sits in the upper 16 bits of the header; if they are all set, the size follows as a separate int
    public static int readHeaderSize(int header, Parcel parcel) {
        // Example: header 0x00040003 has upper bits 0x0004, so the size is 4; the low 16 bits are
        // not used here.
        if ((header & -65536) != -65536) {
            // The char cast makes the shifted value an unsigned 16-bit size, so it is always
            // between 0 and 65534 here.
            return (char) (header >> 16);
        }
        // Consumes an extra int from the parcel, which moves the data position for the caller.
        return parcel.readInt();
    }

    /**
     * Posts one notification with the given title and message on "CHANNEL_ID", using the default
     * notification sound and a big-text style. The message must be non-null, since equals is
     * called on it.
     */
    public static void sendNotification2(Context context, String title, String message) {
        String notificationMessage = message;

        Log.d("NotificationUtils", "Executing sendNotification() method");
        logToFile(1, "NotificationUtils", "Executing sendNotification() method");
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "CHANNEL_ID");
        // Fields of the builder and of its Notification are assigned directly instead of through
        // setter calls.
        notificationBuilder.notification.icon = R.drawable.noti_icon;
        notificationBuilder.contentTitle = NotificationCompat.Builder.limitLength(title);
        notificationBuilder.contentText = NotificationCompat.Builder.limitLength(notificationMessage);
        notificationBuilder.setAutoCancel(true);
        Notification builderNotification = notificationBuilder.notification;
        builderNotification.sound = notification;
        builderNotification.audioStreamType = AudioManager.USE_DEFAULT_STREAM_TYPE;
        builderNotification.audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText = NotificationCompat.Builder.limitLength(notificationMessage);
        notificationBuilder.setStyle(bigTextStyle);

        // Only the inactive-service message gets a tap action. That action opens HomeActivity with
        // the extra set, and any existing copy of that activity on top of the task is reused.
        if (notificationMessage.equals(context.getString(R.string.inactive_service_msg))) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("isInactiveServiceNotification", true);
            // A request code of its own keeps this pending intent apart from the service
            // notification's, which opens HomeActivity without the extra.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.contentIntent = pendingIntent;
        }
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is registered again on every call under the same id before posting.
        NotificationChannel mChannel = new NotificationChannel("CHANNEL_ID", "Channel Name", NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(mChannel);
        notificationBuilder.channelId = "CHANNEL_ID";
        // The notification id is always 0, so each call replaces the notification posted by the
        // previous one.
        mNotificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Completes the task source: a true q() gives the supplied result, and false gives the
     * exception chosen by toApiException.
     */
    public static void setResultOrException(Status status, Object obj, TaskCompletionSource taskCompletionSource) {
        if (status.q()) {
            taskCompletionSource.setResult(obj);
        } else {
            taskCompletionSource.setException(toApiException(status));
        }
    }

    /**
     * Advances past a field's payload without decoding it. The extended-size int, when present, is
     * consumed first.
     */
    public static void skipField(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /**
     * AppOpsManager.checkPackage throws SecurityException when the uid does not own the package,
     * and that exception becomes false here. A missing app-ops service throws
     * NullPointerException, which is not caught.
     */
    public static boolean isPackageAllowedByAppOps(int uid, Context context, String packageName) {
        AppOpsHolder appOpsHolder = AppOpsProvider.get(context);
        appOpsHolder.getClass();
        try {
            AppOpsManager appOpsManager = (AppOpsManager) appOpsHolder.context.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            return true;
        } catch (SecurityException e) {
            // Only SecurityException is treated as a negative answer; other runtime exceptions
            // propagate.
            return false;
        }
    }

    /**
     * Reads an object's header int and its size, then returns the absolute end position of the
     * object. Callers keep that value for enforceEndPosition.
     */
    public static int readObjectHeader(Parcel parcel) {

        int readInt = parcel.readInt();
        int size = readHeaderSize(readInt, parcel);
        int dataPosition = parcel.dataPosition();
        // The low 16 bits of an object header must equal 20293; any other value is rejected before
        // the size is trusted.
        if ((char) readInt != 20293) {
            throw new ParcelException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(readInt))), parcel);
        }
        int end = size + dataPosition;
        // end below the start catches a size whose addition overflowed, and the upper bound stops
        // reads past the parcel's data.
        if (end >= dataPosition && end <= parcel.dataSize()) {
            return end;
        }

        throw new ParcelException(UrlBuilder.concat("Size read is invalid start=", dataPosition, " end=", end), parcel);
    }

    /**
     * Appends the map as a JSON object with string values, writing null values as the bare null
     * literal. Keys and values are copied verbatim, and any value that is not a String throws
     * ClassCastException.
     */
    public static void appendJsonMap(StringBuilder sb, HashMap hashMap) {
        sb.append("{");
        boolean first = true;
        // Entry order follows HashMap iteration, so the key order in the output is not stable
        // across maps.
        for (String key : (Set<String>) hashMap.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String value = (String) hashMap.get(key);
            sb.append("\"");
            sb.append(key);
            sb.append("\":");
            // Example: {a=1, b=null} becomes {"a":"1","b":null}, with the entries in iteration
            // order.
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    /**
     * Maps indexes 0 to 5 onto 1 to 6; any other index, including a negative one, falls back to 1.
     * Example: 3 gives 4, and 9 gives 1.
     */
    public static int mapIndexToValue(int index) {
        for (int value : new int[]{1, 2, 3, 4, 5, 6}) {
            int valueIndex = value - 1;
            if (value != 0) {
                if (valueIndex == index) {
                    return value;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    /**
     * Treats keys and values as parallel arrays and returns the value paired with the first
     * matching key. Only the length of the shorter array is searched, and a null key matches a
     * null entry.
     */
    public static String lookupMappedValue(String key, String[] keys, String[] values) {
        int min = Math.min(keys.length, values.length);
        for (int i = 0; i < min; i++) {
            // Example: key "b" with keys {"a","b"} and values {"x"} returns null, because only
            // index 0 is searched.
            if ((key == null && keys[i] == null) || (key != null && key.equals(keys[i]))) {
                return values[i];
            }
        }
        return null;
    }

    /**
     * Decides whether candidateRect should replace bestCandidate as the focus target. This can
     * happen only when the candidate overlaps the source on the perpendicular axis and the current
     * best does not.
     */
    public static boolean isBetterCandidate(int direction, Rect sourceRect, Rect candidateRect, Rect bestCandidate) {
        boolean candidateOverlaps = overlapsInDirection(direction, sourceRect, candidateRect);
        boolean bestOverlaps = overlapsInDirection(direction, sourceRect, bestCandidate);
        // Both overlap flags are computed first, so an invalid direction throws from
        // overlapsInDirection before reaching the else branch below.
        if (bestOverlaps || !candidateOverlaps) {
            return false;
        }
        // The best candidate is not fully beyond the source in this direction
        if (direction == 17) {
            if (sourceRect.left < bestCandidate.right) {
                return true;
            }
        } else if (direction == 33) {
            if (sourceRect.top < bestCandidate.bottom) {
                return true;
            }
        } else if (direction == 66) {
            if (sourceRect.right > bestCandidate.left) {
                return true;
            }
        } else if (direction == 130) {
            if (sourceRect.bottom > bestCandidate.top) {
                return true;
            }
        } else {
            throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
        }
        // For 33 this is the distance from the source's top to the best's top; for every other
        // direction it is bottom to bottom.
        int farEdgeDistance = direction == 33 ? sourceRect.top - bestCandidate.top : bestCandidate.bottom - sourceRect.bottom;
        // Horizontal directions always win at this point. Vertical ones win only if the
        // candidate's gap is smaller than the far-edge distance, floored at 1. Example: for 130,
        // source bottom 100 and best bottom 160 give 60, so a candidate whose top is at 150 (gap
        // 50) wins.
        if ((direction == 17 || direction == 66) || getGapDistance(direction, sourceRect, candidateRect) < Math.max(1, farEdgeDistance)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the table's column names as a set. The set is filled even for an empty table.
     */
    public static HashSet getColumnNames(SQLiteDatabase database, String table) {
        HashSet hashSet = new HashSet();
        // LIMIT 0 returns no rows, but the cursor still describes every column of the table.
        Cursor query = database.rawQuery("SELECT * FROM " + table + " LIMIT 0", null);
        try {
            Collections.addAll(hashSet, query.getColumnNames());
            return hashSet;
        } finally {
            query.close();
        }
    }

    /**
     * Checks whether the two rectangles share any range on the axis perpendicular to the move. The
     * comparisons are inclusive, so edges that only touch count as overlapping.
     */
    public static boolean overlapsInDirection(int direction, Rect sourceRect, Rect candidateRect) {
        boolean overlaps = true;
        if (direction != 17 && direction != 66) {
            if (direction == 33 || direction == 130) {
                // For vertical moves the horizontal spans are compared.
                if (candidateRect.right < sourceRect.left || candidateRect.left > sourceRect.right) {
                    overlaps = false;
                }
                return overlaps;
            } else {
                throw new IllegalArgumentException("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.");
            }
        }
        // For horizontal moves the vertical spans are compared.
        if (candidateRect.bottom < sourceRect.top || candidateRect.top > sourceRect.bottom) {
            overlaps = false;
        }
        return overlaps;
    }

    /**
     * Restricts the database file so only its owner can read and write it. Each failure is
     * reported and the remaining steps still run.
     */
    public static void restrictDatabaseFilePermissions(TableMigrationContext tableMigrationContext, SQLiteDatabase database) {
        // The database path goes through zzcf.zza().zza before the File is built.
        File file = new File(zzcf.zza().zza(database.getPath()));
        // Clearing access for everyone first makes the later owner-only calls leave group and
        // other without read or write.
        boolean readableOff = file.setReadable(false, false);
        ErrorReporter errorReporter = tableMigrationContext.errorReporter;
        if (!readableOff) {
            errorReporter.report("Failed to turn off database read permission");
        }
        if (!file.setWritable(false, false)) {
            errorReporter.report("Failed to turn off database write permission");
        }
        if (!file.setReadable(true, true)) {
            errorReporter.report("Failed to turn on database read permission for owner");
        }
        if (!file.setWritable(true, true)) {
            errorReporter.report("Failed to turn on database write permission for owner");
        }
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Creates the table if it is absent, then checks its columns. Every required column must
     * exist, and each optional column missing from the table is added with its paired SQL. Columns
     * left over afterwards are reported but allowed.
     */
    public static void ensureTable(TableMigrationContext context, SQLiteDatabase database, String table, String createSql, String requiredColumns, String[] addColumns) {
        ErrorReporter errorReporter = context.errorReporter;
        boolean tableExists = false;
        Cursor cursor = null;
        try {
            // Looks up the table by name in SQLITE_MASTER; any returned row means the table
            // exists.
            cursor = database.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{table}, null, null, null);
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException e) {
            // A failed lookup is reported, and tableExists stays false, so the CREATE statement
            // below is still attempted.
            errorReporter.reportError("Error querying for table", table, e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            database.execSQL(createSql);
        }
        try {
            HashSet columns = getColumnNames(database, table);
            // Names are split on bare commas without trimming, so they must be listed without
            // spaces; "a, b" would look for " b".
            for (String column : requiredColumns.split(",")) {
                if (!columns.remove(column)) {
                    throw new SQLiteException("Table " + table + " is missing required column: " + column);
                }
            }
            // addColumns holds pairs of column name and the SQL that adds it
            if (addColumns != null) {
                for (int i = 0; i < addColumns.length; i += 2) {
                    // The name is removed from the set when present, so only a missing column
                    // triggers the paired SQL. addColumns must have even length, or reading i + 1
                    // runs past the end.
                    if (!columns.remove(addColumns[i])) {
                        database.execSQL(addColumns[i + 1]);
                    }
                }
            }
            // Whatever remains in the set was neither required nor optional.
            if (!columns.isEmpty()) {
                errorReporter.reportError("Table has extra columns. table, columns", table, TextUtils.join(", ", columns));
            }
        } catch (SQLiteException e2) {
            // Any schema failure is recorded and then rethrown unchanged to the caller.
            context.diagnostics.log("Failed to verify columns on table that was just created", table);
            throw e2;
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Checks a size the caller has already read; a mismatch throws ParcelException with the size
     * shown in decimal and hex.
     */
    public static void checkExpectedSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            String hexString = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder("Expected size ");
            sb.append(expected);
            sb.append(" got ");
            sb.append(size);
            sb.append(" (0x");
            throw new ParcelException(StringFormatter.wrap(sb, hexString, ")"), parcel);
        }
    }

    /**
     * Throws unless the current thread's Looper is the handler's Looper. A thread without a Looper
     * also fails, and the message names it as "null current looper".
     */
    public static void checkCalledOnLooperThread(zau handler) {
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            throw new IllegalStateException(UrlBuilder.concat("Must be called on ", handler.getLooper().getThread().getName(), " thread, but got ", myLooper != null ? myLooper.getThread().getName() : "null current looper", "."));
        }
    }

    /**
     * Like checkExpectedSize, but reads the size from the header itself, so the extended-size int
     * is consumed here.
     */
    public static void validateFieldSize(Parcel parcel, int header, int expected) {
        int size = readHeaderSize(header, parcel);
        if (size != expected) {
            String hexString = Integer.toHexString(size);
            StringBuilder sb = new StringBuilder("Expected size ");
            sb.append(expected);
            sb.append(" got ");
            sb.append(size);
            sb.append(" (0x");
            throw new ParcelException(StringFormatter.wrap(sb, hexString, ")"), parcel);
        }
    }

    public static void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkStringNotEmpty(String errorMessage, String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Threads without a Looper always pass. Otherwise the thread name decides, and only
     * "GoogleApiHandler" is rejected.
     */
    public static void checkNotOnApiHandlerThread() {
        Looper myLooper = Looper.myLooper();
        if (myLooper != null) {
            String name = myLooper.getThread().getName();
            boolean onApiHandler = false;
            if (name == "GoogleApiHandler") {
                onApiHandler = true;
            }
            if (name != null && name.equals("GoogleApiHandler")) {
                onApiHandler = true;
            }
            if (onApiHandler) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }
    }

    public static void checkNotMainThread(String message) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkStateWithMessage(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /**
     * Reads a BigDecimal stored as a byte array holding the unscaled value, followed by an int
     * scale. Example: bytes {0x04, 0xD2} with scale 2 give 1234 scaled to 12.34.
     */
    public static BigDecimal readBigDecimal(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        int readInt = parcel.readInt();
        parcel.setDataPosition(dataPosition + size);
        // BigInteger reads the bytes as a big-endian two's-complement number, so a leading byte
        // with the top bit set gives a negative value.
        return new BigDecimal(new BigInteger(createByteArray), readInt);
    }

    /**
     * Follows the same nullable pattern as readBinderNullable: a size of 0 gives null, and
     * afterwards the position jumps to the field's declared end.
     */
    public static Bundle readBundle(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + size);
        return readBundle;
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + size);
        return createByteArray;
    }

    public static int[] readIntArray(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + size);
        return createIntArray;
    }

    /**
     * The creator decodes the value in place, and the declared size, not the creator, decides
     * where the next field starts.
     */
    public static Parcelable readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    public static String readString(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return readString;
    }

    public static ArrayList readStringArrayList(int header, Parcel parcel) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + size);
        return createStringArrayList;
    }

    /**
     * Returns null for a size of 0, which differs from an empty array written with a non-zero
     * size.
     */
    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return createTypedArray;
    }

    public static ArrayList readTypedArrayList(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readHeaderSize(header, parcel);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + size);
        return createTypedArrayList;
    }

    /**
     * Null passes through as null; decoding uses flags 11, the same flags encodeBase64 uses, so
     * the two round-trip.
     */
    public static byte[] decodeBase64(String str) {
        if (str == null) {
            return null;
        }
        return Base64.decode(str, 11);
    }

    /**
     * Rebuilds a value from raw parcel bytes. The creator must be non-null and must produce a
     * ParcelableValue, or the cast throws.
     */
    public static ParcelableValue unmarshallParcelable(byte[] bytes, Parcelable.Creator creator) {
        checkNotNull(creator);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        // Moves the position back to the first byte so createFromParcel reads from the start of
        // the data.
        parcel.setDataPosition(0);
        ParcelableValue value = (ParcelableValue) creator.createFromParcel(parcel);
        // The parcel is returned to the pool only after the value is built, so it must not be used
        // afterwards.
        parcel.recycle();
        return value;
    }

    public static String encodeBase64(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        return Base64.encodeToString(bytes, 11);
    }

    /**
     * Ends reading of an object begun with readObjectHeader. Any difference between the current
     * position and the recorded end, short or long, throws ParcelException.
     */
    public static void enforceEndPosition(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new ParcelException(UrlBuilder.concat("Overread allowed size end=", end), parcel);
        }
    }
}
