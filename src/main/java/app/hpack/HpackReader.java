/*
 * Decodes HPACK header-block primitives: prefix-coded integers, string literals that are raw or
 * Huffman-coded through a lookup tree from ActionListener, and the dynamic header table. The
 * dynamic table lives in an array filled from the end towards index 0, so the newest entry sits at
 * headTableIndex + 1 and the oldest at the last slot. insertEntry evicts from the oldest end until
 * the new entry fits under maxDynamicTableSize, doubling the array when it is full, and getNameAt
 * maps an index past the static table onto this layout.
 */
package app.hpack;

import B1.b_2;

import P6.Buffer;
import P6.ByteString;
import P6.RealBufferedSource;

import o6.Intrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackReader {
    /**
     * Receives every entry passed to insertEntry, including one too large to be kept in the table.
     */
    public final ArrayList allEntries;
    /**
     * Sum of the size of the entries currently in the table, kept against maxDynamicTableSize.
     */
    public int dynamicTableSize;
    public int entryCount;
    public HeaderEntry[] dynamicTable;
    /**
     * Slot where the next entry goes; occupied entries are headTableIndex + 1 through the last
     * slot, and length - 1 means empty.
     */
    public int headTableIndex;
    public int maxDynamicTableSize;
    public final RealBufferedSource source;

    public HpackReader(InputSource source) {
        // 4096 bytes is the HPACK default table size.
        this.maxDynamicTableSize = 4096;
        this.allEntries = new ArrayList();
        this.source = new RealBufferedSource(source);
        this.dynamicTable = new HeaderEntry[8];
        this.headTableIndex = this.dynamicTable.length - 1;
    }

    /**
     * Example: length 8, head 4, three entries of size 40 in slots 5 to 7 and bytesToEvict 50:
     * slot 7 leaves 10 to evict, slot 6 leaves -30, so 2 are evicted and 1 remains.
     */
    public final int evictEntries(int bytesToEvict) {
        int evicted = 0;
        if (bytesToEvict > 0) {
            // Walks from the oldest entry towards the newest and stops once enough bytes are freed
            // or the table is empty.
            for (int i = dynamicTable.length - 1; i >= headTableIndex && bytesToEvict > 0; i--) {
                HeaderEntry entry = dynamicTable[i];
                Intrinsics.b(entry);
                int entryBytes = entry.size;
                bytesToEvict -= entryBytes;
                this.dynamicTableSize -= entryBytes;
                --this.entryCount;
                ++evicted;
            }

            // The survivors are shifted towards the end by the number evicted; in the example slot
            // 5 moves to slot 7 and the head becomes 6.
            System.arraycopy(this.dynamicTable, this.headTableIndex + 1, this.dynamicTable, this.headTableIndex + 1 + evicted, this.entryCount);
            this.headTableIndex += evicted;
        }
        return evicted;
    }

    /**
     * Indexes below the static table length return static names; higher ones are offsets from the
     * newest dynamic entry, so index equal to that length is the newest.
     */
    public final ByteString getNameAt(int index) throws IOException {
        if(index >= 0 && index <= HeaderTable.staticEntries.length - 1) {
            return HeaderTable.staticEntries[index].name;
        } else {
            int dynamicIndex = this.headTableIndex + 1 + (index - HeaderTable.staticEntries.length);
            if(dynamicIndex >= 0 && dynamicIndex < this.dynamicTable.length) {
                HeaderEntry entry = this.dynamicTable[dynamicIndex];
                Intrinsics.b(entry);
                return entry.name;
            } else {
                // The reported index is one-based.
                throw new IOException("Header index too large " + (index + 1));
            }
        }
    }

    public final void insertEntry(HeaderEntry entry) {
        this.allEntries.add(entry);
        int delta = entry.size;
        // An entry bigger than the whole table cannot be stored, so the table is reset to empty
        // and the entry is not added.
        if(delta > this.maxDynamicTableSize) {
            b6.g_2.g(0, this.dynamicTable.length, this.dynamicTable);
            this.headTableIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.dynamicTableSize = 0;
        } else {
            // Frees just enough for the new entry; with max 4096, size 4000 and delta 200 it asks
            // for 104 bytes, and a negative request evicts nothing.
            this.evictEntries(this.dynamicTableSize + delta - this.maxDynamicTableSize);
            // Growth happens only when every slot is taken; the old array is copied into the upper
            // half of one twice as long, so 8 entries land in slots 8 to 15 with the head at 7.
            if(this.entryCount + 1 > this.dynamicTable.length) {
                HeaderEntry[] newTable = new HeaderEntry[this.dynamicTable.length * 2];
                System.arraycopy(this.dynamicTable, 0, newTable, this.dynamicTable.length, this.dynamicTable.length);
                this.headTableIndex = this.dynamicTable.length - 1;
                this.dynamicTable = newTable;
            }

            // Stores at the head and moves the head down, keeping the newest entry at
            // headTableIndex + 1.
            int index = this.headTableIndex;
            this.headTableIndex = index - 1;
            this.dynamicTable[index] = entry;
            ++this.entryCount;
            this.dynamicTableSize += delta;
        }
    }

    public final ByteString readByteString() throws EOFException {
        RealBufferedSource source = this.source;
        int firstByte = this.source.readByte() & 255;
        // The high bit of the first byte flags Huffman coding; the low 7 bits start the length.
        boolean isHuffmanEncoded = (firstByte & 128) == 128;
        long length = this.readInt(firstByte, 127);
        if(isHuffmanEncoded) {
            Buffer decoded = new Buffer();
            int[] codes = ActionListener.codes;
            b_2 root = ActionListener.root;

            b_2 node = root;
            int accumulator = 0; // Bits read from the source, not yet decoded.
            int nodeBits = 0; // Number of valid bits in the accumulator.
            for(long t = 0; t < length; ++t) {
                int b = source.readByte() & 255;
                accumulator = accumulator << 8 | b;
                nodeBits += 8;
                while(nodeBits >= 8) {
                    b_2[] children = (b_2[]) node.c;
                    Intrinsics.b(children);
                    // Takes the 8 bits starting nodeBits - 8 from the right of the accumulator and
                    // uses them as the child index of the current node.
                    node = children[accumulator >>> (nodeBits - 8) & 0xFF];
                    Intrinsics.b(node);
                    // A child without its own child array ends a symbol: its a value is written
                    // and its b bits are consumed, and decoding restarts at the root.
                    if((b_2[]) node.c == null) {
                        decoded.M(node.a);
                        nodeBits -= node.b;
                        node = root; // Return to the tree root.
                    } else {
                        nodeBits -= 8;
                    }
                }
            }

            // Decode the remaining bits as long as they end on a terminal node.
            while(nodeBits > 0) {
                b_2[] children = (b_2[]) node.c;
                Intrinsics.b(children);
                // The leftover bits are left-aligned into 8 bits, padding with zeros.
                b_2 leaf = children[accumulator << (8 - nodeBits) & 0xFF];
                Intrinsics.b(leaf);
                int leafBitCount = leaf.b;
                // Decoding stops when the lookup lands on an inner node or on a leaf needing more
                // bits than remain; those bits are dropped.
                if((b_2[]) leaf.c != null || leafBitCount > nodeBits) {
                    break;
                }

                decoded.M(leaf.a);
                nodeBits -= leafBitCount;
                node = root;
            }

            return decoded.h(decoded.O);
        } else {
            return source.h(length);
        }
    }

    /**
     * Values below prefixMask fit in the first byte; e.g. mask 127 and first byte 0x8A give 10.
     */
    public final int readInt(int firstByte, int prefixMask) throws EOFException {
        int prefix = firstByte & prefixMask;
        if(prefix < prefixMask) {
            return prefix;
        } else {
            int result = prefixMask;

            // Variable-length continuation: 7 bits per byte, high bit set while more bytes follow.
            for(int shift = 0; ; shift += 7) {
                int b = this.source.readByte() & 255;
                if((b & 128) == 0) {
                    // Example: mask 127, prefix 127, then bytes 0x9A and 0x0A: 127 + 26 = 153,
                    // then 153 + (10 << 7) = 1433.
                    return result + (b << shift);
                }

                result += (b & 127) << shift;
            }
        }
    }
}
