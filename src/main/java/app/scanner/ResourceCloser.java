/*
 * Closes the wrapped f0_2 resource, handled through its y_2 type, whenever e is called. Both kind
 * values take the same action, and the o_2 argument is not read.
 */
package app.scanner;

import C2.o_2;

import y.f0_2;
import y.y_2;

public final class ResourceCloser implements C2.d_2 {

    public final int kind;
    public final f0_2 resource;

    public ResourceCloser(f0_2 resource, int kind) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void e(o_2 it) {
        switch (kind) {
            case 0: {
                y_2 closeable = resource;
                closeable.close();
            }
            break;

            default: {
                y_2 closeable = resource;
                closeable.close();
            }
        }
    }
}
