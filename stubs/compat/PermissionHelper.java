// Stand-in for androidx.core.content.ContextCompat under the name that EmailActivity uses (checkSelfPermission).
package compat;

public class PermissionHelper extends ContextCompat {
}
