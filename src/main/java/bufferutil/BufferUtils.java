/*
 * Reads one UTF-8 line from a segmented byte buffer and matches the buffer's leading bytes against
 * options encoded as an int trie. The matcher walks the ring of segments from head without
 * consuming anything, and treats a return to head as the end of the data.
 */
package bufferutil;

import app.text.regex.Charsets;

import iobuffer.Buffer;
import iobuffer.Options;
import iobuffer.Segment;

public abstract class BufferUtils {
    public static final byte[] HEX_DIGITS;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(Charsets.UTF_8);
        HEX_DIGITS = bytes;
    }

    /** Reads the line ending at {@code newline}, dropping a preceding carriage return. */
    public static final String readUtf8Line(Buffer buffer, long newline) {
        // newline is the index of the \n byte, and this check keeps index from becoming -1 when
        // the buffer starts with \n.
        if (newline > 0) {
            long index = newline - 1;
            if (buffer.getByte(index) == 13) {
                // Reading index bytes stops just before the \r, and skip(2) then drops the \r\n
                // pair: for "ab\r\n", newline is 3, "ab" is read and 2 bytes are skipped.
                String line = buffer.readString(index, Charsets.UTF_8);
                buffer.skip(2);
                return line;
            }
        }
        // Otherwise newline bytes are read and only the \n is skipped, so "ab\n" with newline 2
        // yields "ab".
        String line = buffer.readString(newline, Charsets.UTF_8);
        buffer.skip(1);
        return line;
    }

    /**
     * Walks the options trie against the buffered bytes. Returns the matched option index,
     * -1 if none matches, or -2 if the data ran out and {@code selectTruncated} is set.
     */
    public static final int selectOption(Buffer buffer, Options options, boolean selectTruncated) {
        int nextStep;
        int nextPos;
        Segment head = buffer.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment segment = head;
            // Index of the last option whose bytes were fully matched; it is returned when a later
            // byte fails, so the deepest completed option wins.
            int prefixIndex = -1;
            int triePos = 0;
            loop0:
            while (true) {
                // Each trie node starts with a header: a scan length (negative) or a select count
                // (positive), then the index of the option ending at this node, or -1.
                int prefixPos = triePos + 1;
                int scanOrSelect = trie[triePos];
                int nodePos = prefixPos + 1;
                int possiblePrefixIndex = trie[prefixPos];
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // A null segment means the data ran out at this node, so the loop exits to the
                // truncated result.
                if (segment == null) {
                    break;
                } else if (scanOrSelect < 0) {
                    // Scan: every following byte must match in order
                    int trieLimit = nodePos + (scanOrSelect * -1);
                    // A scan of -scanOrSelect bytes starts at nodePos and is followed by one next
                    // step: with -3, the bytes sit at nodePos to nodePos+2 and the step at
                    // nodePos+3.
                    while (true) {
                        int bytePos = pos + 1;
                        int byteValue = data[pos] & 255;
                        int nextTriePos = nodePos + 1;
                        if (byteValue != trie[nodePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == trieLimit;
                        // Reaching head again means no bytes remain: an unfinished scan ends as
                        // truncated, while a finished one defers the stop to the next node.
                        if (bytePos == limit) {
                            segment = segment.next;
                            bytePos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            if (segment == head) {
                                if (!scanComplete) {
                                    break loop0;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            nextPos = bytePos;
                            break;
                        }
                        pos = bytePos;
                        nodePos = nextTriePos;
                    }
                } else {
                    // Select: the next byte must be one of the listed ones
                    int bytePos = pos + 1;
                    int byteValue = data[pos] & 255;
                    // A select lists scanOrSelect candidate bytes, then their next steps in the
                    // same order: with 2 candidates at slots 5 and 6, their steps sit at 7 and 8.
                    int selectLimit = nodePos + scanOrSelect;
                    while (true) {
                        if (nodePos != selectLimit) {
                            if (byteValue == trie[nodePos]) {
                                nextStep = trie[nodePos + scanOrSelect];
                                nextPos = bytePos;
                                if (bytePos == limit) {
                                    segment = segment.next;
                                    int nextSegmentPos = segment.pos;
                                    byte[] nextData = segment.data;
                                    int nextLimit = segment.limit;
                                    if (segment == head) {
                                        segment = null;
                                    }
                                    nextPos = nextSegmentPos;
                                    data = nextData;
                                    limit = nextLimit;
                                }
                                break;
                            } else {
                                nodePos++;
                            }
                        } else {
                            return prefixIndex;
                        }
                    }
                }
                // A negative step stores the next node's position as its negation, so -12
                // continues at trie[12]; a non-negative step is the matched option index.
                if (nextStep < 0) {
                    triePos = nextStep;
                    pos = nextPos;
                    triePos *= -1;
                } else {
                    return nextStep;
                }
            }
            return selectTruncated ? -2 : prefixIndex;
        } else if (selectTruncated) {
            return -2;
        } else {
            return -1;
        }
    }
}
