// Stand-in for Error Prone's @ResultIgnorabilityUnspecified annotation (library copy only; compiles, no behaviour).
package com.google.errorprone.annotations;

public @interface ResultIgnorabilityUnspecified {
}
