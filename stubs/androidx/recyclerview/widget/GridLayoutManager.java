package androidx.recyclerview.widget;

/**
 * Stand-in for androidx GridLayoutManager, made as the code makes it: new GridLayoutManager(spanCount),
 * vertical; items fill the spans of a row, then the next row.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private int spanCount;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        setSpanCount(spanCount);
    }

    public final void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        requestLayout();
    }

    public final int getSpanCount() {
        return spanCount;
    }

    @Override
    public int spanCount() {
        return spanCount;
    }
}
