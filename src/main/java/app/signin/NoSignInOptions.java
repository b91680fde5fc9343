/*
 * A single shared options value that carries no settings. Equality comes down to a type check plus
 * comparisons of null with null.
 */
package app.signin;

import app.common.ObjectUtil;

import com.google.android.gms.common.api.e_2;

import java.util.Arrays;

public final class NoSignInOptions implements e_2 {
    public static final NoSignInOptions instance = new NoSignInOptions();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoSignInOptions)) {
            return false;
        }
        ((NoSignInOptions) obj).getClass();
        return ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null) && ObjectUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        Boolean bool = Boolean.FALSE;
        // The hash is computed from a fixed array of false flags and nulls, so every instance gets
        // the same value.
        return Arrays.hashCode(new Object[]{bool, bool, null, bool, bool, null, null, null, null});
    }
}
