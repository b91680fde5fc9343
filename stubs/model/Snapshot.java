// Stand-in for Firebase's InternalTokenResult; tokens.TokenResult is the same class (library copy only; compiles, no behaviour).
package model;

public class Snapshot {
}
