// Stand-in for libphonenumber's PhoneNumberDesc (pattern = national number pattern). Library copy only.
package app.patterns;

public class FlagHolder {
    public String pattern;
}
