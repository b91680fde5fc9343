package app.handlers;

import app.logging.CommonUtils;

import android.accounts.Account;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.fendanix.clikdial.R;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.ToolbarCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

/**
 * BaseActivity that sets up the navigation drawer, toolbar, and authentication features.
 *
 * <p>This activity reads the Firebase Auth user, sets up a Google sign-in client,
 * handles the overlay permission result, and updates UI elements such as the navigation drawer menu.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Passed as the flags to getPackageInfo, so no optional package details are requested.
     */
    public static final int ZERO = 0;

    /**
     * The DrawerLayout of this activity, used for the navigation drawer.
     */
    public DrawerLayout drawerLayout;

    /**
     * The toolbar of this activity.
     */
    public Toolbar toolbar;

    /**
     * The NavigationView of this activity, used for displaying the navigation drawer menu.
     */
    public NavigationView navigationView;

    /**
     * The ActionBarDrawerToggle of this activity, used for displaying the drawer toggle button.
     */
    public androidx.appcompat.app.ActionBarDrawerToggle drawerToggle;

    /**
     * The GoogleSignInClient used for Google sign-in.
     */
    public GoogleApi signInClient;

    /**
     * The current FirebaseUser object.
     */
    public u2.l_2 currentUser;

    /**
     * Callback method that allows subclasses to perform actions when status update fails.
     */
    public void onStatusUpdateFailed() {}

    /**
     * Empty hook that subclasses may override.
     */
    public void onContentReady() {}

    /**
     * Override method that sets up the activity, including the navigation drawer, toolbar, and Google sign-in.
     *
     * <p>This method inflates the layout with a {@link DrawerLayout} and sets up the content view.
     *
     * @param layoutResId the layout resource ID of the activity.
     */
    @Override
    public final void setContentView(int layoutResId) {
        // Subclasses pass their own layout; it is placed inside the activity_content frame of the
        // shared base layout, so every screen gets the drawer and toolbar. The method is final so
        // subclasses cannot skip this wrapping.
        DrawerLayout fullView = (DrawerLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        FrameLayout activityContainer = fullView.findViewById(R.id.activity_content);
        // attachToRoot is true, so the subclass views are added to the frame rather than returned
        // detached.
        getLayoutInflater().inflate(layoutResId, activityContainer, true);
        super.setContentView(fullView);
        // These lookups only find views after super.setContentView has attached the base layout.
        drawerLayout = findViewById(R.id.drawerLayout);
        toolbar = findViewById(R.id.toolbar);
        navigationView = findViewById(R.id.navigationView);
        // Install the toolbar as the action bar
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) getDelegate();
        // The toolbar is installed only when the delegate's host is an Activity; the drawer toggle
        // below is created either way.
        if (delegate.r instanceof Activity) {
            delegate.B();
            ActionBar actionBar = delegate.w;
            // A theme that already supplies a window decor action bar cannot also use the toolbar,
            // so this fails fast rather than showing two bars.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.x = null;
            // Any previous action bar is released before it is replaced.
            if (actionBar != null) {
                actionBar.k();
            }
            delegate.w = null;
            // With no toolbar in the layout, the action bar stays null.
            if (toolbar != null) {
                Object host = delegate.r;
                // The title comes from the Activity when the host is one, otherwise from the
                // delegate.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.y, delegate.u);
                delegate.w = toolbarActionBar;
                delegate.u.b = toolbarActionBar.c;
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                delegate.u.b = null;
            }
            delegate.b();
        }
        // Needs drawerLayout and toolbar from the lookups above; a null drawerLayout fails on the
        // next line.
        drawerToggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.a(drawerToggle);
        // Sync the toggle with the current drawer state
        DrawerLayout toggleDrawer = drawerToggle.b;
        View startDrawer = toggleDrawer.e(Gravity.START);
        // The icon position follows the start drawer: 1 when it is open, 0 when it is closed or
        // absent.
        if (startDrawer != null && DrawerLayout.n(startDrawer)) {
            drawerToggle.d(1.0F);
        } else {
            drawerToggle.d(0.0F);
        }
        View currentStartDrawer = toggleDrawer.e(Gravity.START);
        // The content description uses the same open or closed test, so it matches the icon shown.
        int contentDescription = currentStartDrawer != null && DrawerLayout.n(currentStartDrawer) ? drawerToggle.e : drawerToggle.d;
        boolean warned = drawerToggle.f;
        ToolbarCompatDelegate toggleDelegate = drawerToggle.a;
        // The warning is logged at most once per toggle, because the flag is set after the first
        // time.
        if (!warned && !toggleDelegate.h()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f = true;
        }
        toggleDelegate.i(drawerToggle.c, contentDescription);
        navigationView.setNavigationItemSelectedListener(new StatusUpdateFailureListener(this));
        // The checkbox reflects the stored preference before the drawer is first shown.
        updateLockScreenMenuState();
        // Sign-in options built from the defaults with an ID token for the web client id
        GoogleSignInOptions defaults = GoogleSignInOptions.o;
        new HashSet<>();
        new HashMap<>();
        CommonUtils.checkNotNull(defaults);
        HashSet scopes = new HashSet<>(defaults.b);
        boolean serverAuthCodeRequested = defaults.e;
        boolean forceCodeForRefreshToken = defaults.f;
        String existingClientId = defaults.k;
        Account account = defaults.c;
        String hostedDomain = defaults.l;
        HashMap extensions = GoogleSignInOptions.r(defaults.m);
        String logSessionId = defaults.n;
        String webClientId = getString(R.string.default_web_client_id);
        CommonUtils.checkNotEmpty(webClientId);
        // Defaults that already carry a different server client id are rejected rather than
        // overwritten.
        CommonUtils.checkArgument("two different server client ids provided", existingClientId == null || existingClientId.equals(webClientId));
        scopes.add(GoogleSignInOptions.p);
        if (scopes.contains(GoogleSignInOptions.s)) {
            Scope scopeToDrop = GoogleSignInOptions.r;
            if (scopes.contains(scopeToDrop)) {
                scopes.remove(scopeToDrop);
            }
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.q);
        }
        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, webClientId, hostedDomain, extensions, logSessionId);
        signInClient = new GoogleApi(this, com.google.android.gms.auth.api.Auth.a, gso, new ApiExceptionMapper(10));
        synchronized (Storage.a(this)) {
        }
        // May be null when nobody is signed in; the phone branch below also covers that case.
        currentUser = FirebaseAuth.getInstance().f;
        if (currentUser != null && ((v2.d_2) currentUser).b.e != null) {
            Log.d("BaseActivity", "Signed in using gmail: " + ((v2.d_2) currentUser).b.e);
        }
        else {
            Log.d("BaseActivity", "Signed in using phone");
        }
        MenuItem accountItem = navigationView.getMenu().findItem(R.id.account_item);
        if (accountItem != null) {
            SharedPreferences prefs = getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
            // Used when no number was stored. At 14 characters it is short enough to be shown
            // without truncation.
            String storedMobileNumber = prefs.getString("mobile_number","does_not_exist");
            String emailFromProvider = currentUser != null ? ((v2.d_2) currentUser).b.e : null;
            // An email from the signed-in user takes precedence over the stored mobile number.
            String identifier = (emailFromProvider != null) ? emailFromProvider : storedMobileNumber;
            // Identifiers over 14 characters become the first 11 plus "...". For example, a
            // 20-character email is shown as 14 characters, while 14 or fewer are shown in full.
            String displayText = "Logged in as " + ((identifier.length() > 14) ? (identifier.substring(0, 11) + "...") : identifier);
            accountItem.setTitle(displayText);
        }
        Log.d("BaseActivity", "Executing updateAppVersion");
        CommonUtils.logToFile(1, "BaseActivity", "Executing updateAppVersion");
        try {
            // If the package info cannot be read, the failure is only logged and the version item
            // keeps its previous title.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), ZERO);
            String version = packageInfo.versionName;
            MenuItem appVersionItem = navigationView.getMenu().findItem(R.id.app_version);
            // The concatenation shows a null versionName as the text "null" instead of throwing.
            appVersionItem.setTitle(version + "");
            Log.d("BaseActivity", "Fetched version " + ("Version: " + version));
            CommonUtils.logToFile(1, "BaseActivity", "Fetched version " + ("Version: " + version));
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e("BaseActivity", "Could not fetch the name ", e);
            CommonUtils.logToFile(3, "BaseActivity", "Could not fetch the name " +e.getMessage());
        }
    }

    /**
     * Method that displays a toast message.
     *
     * @param message the message to display.
     */
    public void showToast(String message) {
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Method that displays an error message.
     *
     * @param message the error to display.
     */
    public final void showError(String message) {
        CommonUtils.logToFile(3, getClass().getSimpleName(), message);
        Toast.makeText(BaseActivity.this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Method that handles the result of the overlay permission request.
     *
     * @param requestCode the request code for the permission request.
     * @param resultCode the result code for the permission request.
     * @param data the data for the permission request.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1234 are handled here; any other code is left to the
        // superclass.
        if (requestCode == 1234) {
            // The permission is read again from the system; resultCode is not consulted.
            if (Settings.canDrawOverlays(this)) {
                Log.d("BaseActivity", "Permission granted to display over other apps.");
                CommonUtils.logToFile(1, "BaseActivity", "Permission granted to display over other apps");
            }
            else {
                Log.d("BaseActivity", "Permission denied to display over other apps.");
                CommonUtils.logToFile(1, "BaseActivity", "Permission denied to display over other apps");
                showToast("Kindly grant permission to display/pop up the app over others");
                // On denial the user is sent to the app details page to grant the permission by
                // hand.
                openAppSettings();
            }
        }
    }

    /**
     * Method that opens the app settings page.
     */
    public final void openAppSettings() {
        Log.d("BaseActivity", "Executing openAppSettings method");
        CommonUtils.logToFile(1, "BaseActivity", "Executing openAppSettings method");
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK opens the settings page in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Method that opens MIUI permission editor settings screen.
     */
    public final void openMiuiPermissionSettings() {
        CommonUtils.logToFile(1, "BaseActivity", "Executing open MIUI settings method.");
        // This explicit component exists only where that security center app is installed.
        // Elsewhere, startActivity throws and the standard page is used instead.
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", getPackageName());
        try {
            CommonUtils.logToFile(1, "BaseActivity", "Opening MIUI targeted setting.");
            startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Log.e("BaseActivity", "MIUI Security Center not found", e);
            CommonUtils.logToFile(1, "BaseActivity", "MIUI security center not found. Opening standard app settings");
            Intent fallbackIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            fallbackIntent.setData(Uri.parse("package:" + getPackageName()));
            // Any failure of the fallback is logged and swallowed, so a menu tap does not crash
            // the activity.
            try {
                startActivity(fallbackIntent);
            }
            catch (Exception ex) {
                Log.e("BaseActivity", "Failed to open standard app settings", ex);
                CommonUtils.logToFile(3, "BaseActivity", "Failed to open standard app settings: " + ex.getMessage());
            }
        }
    }

    /**
     * Method that updates the lock screen menu state.
     */
    public final void updateLockScreenMenuState() {
        CommonUtils.logToFile(4, "BaseActivity", "Executing updateAllowCallingOnLockScreenState method");
        SharedPreferences sharedPrefs = getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE);
        // A missing preference counts as not allowed.
        boolean isAllowed = sharedPrefs.getBoolean("allow_calling_on_lock_screen", false);
        MenuItem lockScreenItem = navigationView.getMenu().findItem(R.id.allow_calling_on_lock_screen);
        // A menu without this item is skipped silently.
        if (lockScreenItem != null) {
            lockScreenItem.setChecked(isAllowed);
        }
    }

    /**
     * Lifecycle method that updates the state of the lock screen menu item.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Re-syncs the checkbox on every return, so a change made while paused is shown.
        updateLockScreenMenuState();
    }
}
