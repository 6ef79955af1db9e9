package iobuffer;

/**
 * Stands for Okio's Options: a set of byte strings to select among, encoded as the trie that
 * BufferUtils.selectOption walks.
 */
public final class Options {
    public final int[] trie;

    public Options(int[] trie) {
        this.trie = trie;
    }
}
