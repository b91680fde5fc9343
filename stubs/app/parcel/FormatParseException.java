// Stand-in for the GMS FIDO2 checked exception thrown by FormatParser.parse (library copy only; compiles, no behaviour).
package app.parcel;

public class FormatParseException extends Exception {
}
