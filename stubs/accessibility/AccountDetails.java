// Stand-in for androidx.core's accessibility node provider (TaskDispatcher implements it). Library copy only.
package accessibility;

public interface AccountDetails {
}
