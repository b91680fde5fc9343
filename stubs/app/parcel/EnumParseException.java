// Stand-in for the GMS FIDO2 checked exception thrown by EnumParser.parse (library copy only; compiles, no behaviour).
package app.parcel;

public class EnumParseException extends Exception {
}
