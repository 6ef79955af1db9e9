package app;

/**
 * Stands for the Play Services sign-in options builder (merged with other builders; kind chooses
 * which): the values AuthOptions is built from.
 */
public final class AuthOptionsBuilder {
    public final int kind;
    public final boolean flag;
    public Object autoSelectEnabled;
    public Object accountName;

    public AuthOptionsBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
