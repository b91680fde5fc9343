// Stand-in for androidx.core TypefaceCompat's StyleExtractor (weight/italic of a font entry). Library copy only.
package view;

public interface CompositeResult {
    int getItemCount(Object entry);

    boolean isVisibleItem(Object entry);
}
