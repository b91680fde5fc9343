// Stand-in for com.google.android.material.button.MaterialButtonToggleGroup (library copy only: named, never
// built).
package com.google.android.material.button;

public class MaterialButtonToggleGroup {
}
