package auth;

/**
 * Stands for the Play Services sign-in client builder (kind chooses which of the merged builders).
 */
public final class AuthClientBuilder {
    public final int kind;

    public AuthClientBuilder(int kind) {
        this.kind = kind;
    }
}
