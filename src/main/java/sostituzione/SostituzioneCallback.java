package sostituzione;

import callbacks.FragmentCallback;

/** The mechanical parts list's selection callback, handed to its GalleryAdapter (see FragmentCallback). */
public final class SostituzioneCallback extends FragmentCallback {
    public SostituzioneCallback(int kind, Object fragment) {
        super(kind, fragment);
    }
}
