package auth;

/**
 * Stands for the Play Services sign-in component configuration (kind chooses which of the merged
 * components); SignInScopes keeps the default one.
 */
public final class AuthComponent {
    public final int kind;

    public AuthComponent(int kind) {
        this.kind = kind;
    }
}
