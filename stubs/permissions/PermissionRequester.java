// Stand-in for androidx.core.app.ActivityCompat.requestPermissions under the name that EmailActivity and
// EmailSignUp use: the same as permission.PermissionRequester.
package permissions;

public class PermissionRequester extends permission.PermissionRequester {
}
