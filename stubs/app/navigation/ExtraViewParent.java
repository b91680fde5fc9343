// Stand-in for an appcompat/fragment internal holder (library copy only; compiles, no behaviour).
package app.navigation;

public class ExtraViewParent {
}
