/*
 * Passes a Context and a Class unchanged to the ContextComponent constructor.
 */
package app.media.loaders;

import app.components.ContextComponent;

import android.content.Context;

public final class ReceiverRegistration extends ContextComponent {
    public ReceiverRegistration(Context context, Class clazz) {
        super(context, clazz);
    }
}
