/*
 * Holds the Play services Api descriptor for work accounts, created once when the class loads.
 */
package app.workaccount;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.auth.zzal;

public abstract class WorkAccount {
  public static final Api WORK_ACCOUNT_API = new Api("WorkAccount.API", new CompositeResult(0), new Api.ClientKey());

  static {
    new zzal();
  }
}
