// Stand-in for Firebase Installations' RegistrationStatus enum under its R8 name c_2. Library copy only.
package l3;

public enum c_2 {
    /**
     * Firebase's RegistrationStatus also has NOT_GENERATED, UNREGISTERED, REGISTERED and
     * REGISTER_ERROR.
     */
    ATTEMPT_MIGRATION
}
