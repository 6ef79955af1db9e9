/*
 * Splits a character sequence into lines lazily, treating \n, \r and \r\n each as one separator
 * and leaving separators out of the returned strings. hasNext finds the next separator from
 * position and caches the line end and the separator length, and next returns the text up to that
 * end and moves position past the separator. state ties the two together: 0 means nothing has been
 * scanned yet, 1 means a line is ready, and 2 means iteration is over.
 */
package app.text.regex;

import o6.d_2;

import p6.a_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator<String>, a_2 {
    public final CharSequence input;
    public int lineEnd;
    public int separatorLength;
    public int state;
    public int position;

    public LineIterator(CharSequence string) {
        d_2.e(string, "string");
        this.input = string;
    }

    @Override
    public boolean hasNext() {
        int i = state;
        if (i != 0) {
            return i == 1;
        }
        int cached = separatorLength;
        // A negative length means the previous line ran to the end of the input, so no line
        // follows. An empty input still yields one empty line, and "a\n" yields "a" and then "".
        if (cached < 0) {
            state = 2;
            return false;
        }

        CharSequence seq = input;
        int len = seq.length();

        int i2 = position;

        int foundPos = len;
        int foundLen = -1;

        while (true) {
            if (i2 >= seq.length()) {
                break;
            }
            char c2 = seq.charAt(i2);
            if (c2 == '\n' || c2 == '\r') {
                foundPos = i2;
                int size = 1;
                // A \r followed by \n counts as one two-character separator. For "a\r\nb" the
                // first line ends at 1, and position then moves to 3.
                if (c2 == '\r') {
                    int i3 = i2 + 1;
                    if (i3 < seq.length() && seq.charAt(i3) == '\n') {
                        size = 2;
                    }
                }
                foundLen = size;
                break;
            }
            i2++;
        }
        state = 1;
        separatorLength = foundLen;
        lineEnd = foundPos;
        return true;
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        state = 0;
        int start = position;
        int len = lineEnd;

        position = len + separatorLength;

        return input.subSequence(start, len).toString();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
