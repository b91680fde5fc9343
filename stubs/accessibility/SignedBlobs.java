// Stand-in for androidx.core's platform wrapper of an accessibility node provider (library copy only).
package accessibility;

public class SignedBlobs {
    public SignedBlobs(AccountDetails provider) {
    }
}
