package horus.support;

import android.os.Binder;

public final class LocalBinder extends Binder {
}
