// Stand-in for androidx.emoji2's EmojiTextViewHelper (library copy only; compiles, no behaviour).
package emoji;

import android.widget.TextView;

public class TextViewHelper {
    public TextViewHelper(TextView textView) {
    }
}
