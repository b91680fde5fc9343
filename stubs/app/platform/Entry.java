// Stand-in for Firebase platforminfo's LibraryVersion. Library copy only.
package app.platform;

public class Entry {
}
