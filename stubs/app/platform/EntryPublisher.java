// Stand-in for Firebase platforminfo's DefaultUserAgentPublisher(Set, registrar). Library copy only.
package app.platform;

import java.util.Set;

public class EntryPublisher {
    public EntryPublisher(Set entries, EntryRegistry registry) {
    }
}
