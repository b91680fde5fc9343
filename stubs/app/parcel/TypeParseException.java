// Stand-in for the GMS FIDO2 checked exception thrown by TypeParser.parse (library copy only; compiles, no behaviour).
package app.parcel;

public class TypeParseException extends Exception {
}
