/*
 * Helpers for Firebase Crashlytics logging and process snapshots. createProcessInfo and
 * getCurrentProcessInfos both build ProcessInfo values through ProcessInfoBuilder.
 * getCurrentProcessInfos keeps the running processes that share the app's uid and marks the one
 * whose name matches the application's process name. The instance methods write under the
 * FirebaseCrashlytics tag, gated by isLoggable.
 */
package crashlytics;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.builders.ProcessInfoBuilder;
import app.logging.ProcessInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsLogger {
  /**
   * Shared instance for callers that need the logging methods.
   */
  public static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger();

  public static ProcessInfo createProcessInfo(
      String processName, int pid, int importance, int flags) {
    // Bit 4 of the flags means the importance argument was not supplied
    if ((flags & 4) != 0) {
      // Example: flags 4 or 6 reset any given importance to 0, while flags 0 or 1 keep it.
      importance = 0;
    }
    ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder(18);
    processInfoBuilder.processName = processName;
    processInfoBuilder.pid = pid;
    processInfoBuilder.importance = importance;
    // Processes built here are never marked current, unlike those from getCurrentProcessInfos.
    processInfoBuilder.isCurrentProcess = false;
    return processInfoBuilder.build();
  }

  public static ArrayList getCurrentProcessInfos(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    int uid = context.getApplicationInfo().uid;
    String currentProcessName = context.getApplicationInfo().processName;
    // A null or non-ActivityManager service, or a null process list, gives an empty result instead
    // of an exception.
    Object systemService = context.getSystemService("activity");
    ActivityManager activityManager = null;
    if (systemService instanceof ActivityManager) {
      activityManager = (ActivityManager) systemService;
    }
    List runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
    if (runningAppProcesses == null) {
      runningAppProcesses = CollectionsKt.emptyList();
    }
    List mutableList = CollectionsKt.toMutableList(runningAppProcesses);
    ArrayList arrayList = new ArrayList();
    for (Object process : mutableList) {
      // Example: process uids [10100, 1000, 10100] with app uid 10100 keep the first and third
      // entries.
      if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
        arrayList.add(process);
      }
    }
    // The capacity is the filtered count, one slot per kept process.
    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
    Iterator iterator = arrayList.iterator();
    while (iterator.hasNext()) {
      ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
          (ActivityManager.RunningAppProcessInfo) iterator.next();
      ProcessInfoBuilder processInfoBuilder = new ProcessInfoBuilder(18);
      String processName = runningAppProcessInfo.processName;
      // A process with a null name aborts the whole call with NullPointerException.
      if (processName == null) throw new NullPointerException("Null processName");
      processInfoBuilder.processName = processName;
      processInfoBuilder.pid = runningAppProcessInfo.pid;
      processInfoBuilder.importance = runningAppProcessInfo.importance;
      processInfoBuilder.isCurrentProcess =
          Intrinsics.areEqual(runningAppProcessInfo.processName, currentProcessName);
      arrayList2.add(processInfoBuilder.build());
    }
    return arrayList2;
  }

  /**
   * Levels 4 and above always pass, and lower levels pass only when the tag is enabled. So
   * logWarning at 5 always writes, while logDebug at 3 and logVerbose at 2 depend on the tag
   * setting.
   */
  public boolean isLoggable(int i) {
    return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
  }

  public void logDebug(String message) {
    if (isLoggable(3)) {
      Log.d("FirebaseCrashlytics", message, null);
    }
  }

  public void logVerbose(String message) {
    if (isLoggable(2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
  }

  public void logWarning(String message, Exception exc) {
    if (isLoggable(5)) {
      Log.w("FirebaseCrashlytics", message, exc);
    }
  }
}
