// Stand-in for the GMS FIDO2 checked exception thrown by ValueParser.parse (library copy only; compiles, no behaviour).
package app.parcel;

public class ValueParseException extends Exception {
}
