/*
 * Holds a message with title, description, extra text, an optional device part and four repeated
 * fields, answered to the runtime through m like the other message types. Construction sets every
 * text to empty and points all four list fields at the same E0_2.Q value, so a fresh payload
 * exposes no null lists. getDevice substitutes H_2.n() for an unset device, and the initialization
 * byte follows the same 2, 0, 1 scheme as GeoPoint.
 */
package proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.E0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.x0_2;

public final class Payload extends g0_2 implements x0_2 {
    private static final Payload DEFAULT_INSTANCE;
    private m0_2 aliases;
    private int bitField;
    private m0_2 codes;
    private String description;
    private H_2 device;
    private String extra;
    private m0_2 labels;
    /**
     * 2 means not yet recorded; the default branch of m replaces it with 0 when arg is null and
     * with 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;
    private m0_2 tags;
    private String title;

    static {
        Payload defaultInstance = new Payload();
        DEFAULT_INSTANCE = defaultInstance;
        g0_2.h(Payload.class, defaultInstance);
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Answers the runtime's requests: initialization state, message info, new instance, builder, default instance.
    @Override
    public final Object m(int method, g0_2 arg) {
        // Code 1 returns the recorded byte, so it reads 2 until a default-branch call has run.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return new F0_2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", I_2.class, "", DeviceInfo.class, "", "", G_2.class, ""});
            case 3:
                return new Payload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = arg == null ? (byte)0 : (byte)1;
                return null;
        }
    }

    public Payload() {
        this.title = "";
        this.description = "";
        // The four lists share one E0_2.Q reference rather than holding separate objects.
        m0_2 emptyList = E0_2.Q;
        this.tags = emptyList;
        this.aliases = emptyList;
        this.labels = emptyList;
        this.codes = emptyList;
        this.extra = "";
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final H_2 getDevice() {
        // A null device field is replaced by the result of H_2.n(); a set device is returned as
        // stored.
        H_2 device2 = this.device;
        return device2 == null ? H_2.n() : device2;
    }

    public final m0_2 getTags() {
        return this.tags;
    }

    public final m0_2 getAliases() {
        return this.aliases;
    }

    public final m0_2 getLabels() {
        return this.labels;
    }

    public final m0_2 getCodes() {
        return this.codes;
    }

}
