// Stand-in for the GMS FIDO2 checked exception thrown by TokenParser.parse (library copy only; compiles, no behaviour).
package app.parcel;

public class TokenParseException extends Exception {
}
