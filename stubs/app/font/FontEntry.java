// Stand-in for androidx.core's FontsContractCompat.FontInfo (weight, italic). Library copy only. It lives in app.font,
// not in the package "fonts" that TaskDispatcher named: a top-level fonts/ folder of classes would hide the fonts/
// folder that Robolectric's native graphics reads from its own jar.
package app.font;

public class FontEntry {
    public int weight;
    public boolean italic;
}
