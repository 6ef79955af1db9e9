/*
 * A general-purpose holder in which the int kind decides what the three untyped slots primary,
 * secondary and tertiary hold, and which methods apply. The roles shown are a class-to-encoder
 * registry that writes objects to a byte stream, a camera output-size lookup with per-device
 * corrections and a per-format cache, and a regex match that can step to the next match. It also
 * scans text for emoji sequences through a code-point trie, transcodes drawables, and completes
 * futures on surface readiness or error. Each constructor sets kind and fills the slots with the
 * types that role's methods later cast them to. Calling a method meant for another role hits a
 * ClassCastException or a null slot.
 */
package app.binding;

import app.push.GroupRowBinding;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.util.Size;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.Surface;
import android.widget.ImageView;

import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk;

import app.bitmap.BitmapResourceFactory;
import app.cache.BitmapCache;
import app.camera.KeyedCallback;
import app.capture.CancelledOperationException;
import app.capture.CaptureMetadata;
import app.compat.ConfigHolder;
import app.completer.ResultCompleter;
import app.concurrent.FutureChain;
import app.concurrent.ResultSourceProvider;
import app.config.Configurator;
import app.emoji.CambioLivree;
import app.emoji.EmojiCallback;
import app.emoji.EmojiMatcher;
import app.emoji.EmojiMetadata;
import app.emoji.EmojiNode;
import app.emoji.EmojiTextSpan;
import app.emoji.GlyphCheck;
import app.flatbuffer.FlatTable;
import app.frame.FrameTicker;
import app.future.ListenableResult;
import app.gif.AnimatedDrawable;
import app.graphics.GlyphSupport;
import app.load.LoadOptions;
import app.resource.Resource;
import app.net.MultiTypeHolder;
import app.rules.MapEntryEncoder;
import app.protobuf.ProtobufDataEncoder;
import app.quirk.QuirkRegistry;
import app.range.IntSpan;
import app.scheduling.ScheduledHost;
import app.scheduling.TimeoutTask;
import app.schema.Encoder;
import app.schema.EncodingException;
import app.schema.ObjectEncoder;
import app.span.EmojiSpanFactory;
import app.state.CambioStatoCallback;
import app.text.regex.MatchGroupCollection;
import app.transcode.AnimatedTranscoder;
import app.transcode.Transcoder;
import kotlin.jvm.internal.Intrinsics;
import app.util.DebugLog;
import app.util.Ranges;
import app.util.Results;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

public final class MultiTypeHelper implements Configurator, Transcoder, ResultSourceProvider {
    /**
     * Selects the role. The constructors shown set 2, 7, 8, 9, 14, 15, 17 or 18, or pass the value
     * through unchanged.
     */
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Generic constructor: the caller chooses kind, and the arguments fill primary, secondary and
     * tertiary in that order.
     */
    public MultiTypeHelper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    @Override
    public String toString() {
        // Only kind 15 gets a custom string. It prints the resolver from primary, the external
        // images collection URI, the content values from secondary and the metadata from tertiary.
        // mFile and mOutputStream are always printed as null.
        switch (this.kind) {
            case 15:
                StringBuilder builder = new StringBuilder("OutputFileOptions{mFile=");
                builder.append((Object) null);
                builder.append(", mContentResolver=");
                builder.append((ContentResolver) this.primary);
                builder.append(", mSaveCollection=");
                builder.append(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                builder.append(", mContentValues=");
                builder.append((ContentValues) this.secondary);
                builder.append(", mOutputStream=");
                builder.append((Object) null);
                builder.append(", mMetadata=");
                builder.append((CaptureMetadata) this.tertiary);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * With kind 11 all three slots stay null. Any other kind becomes an encoder registry: primary
     * maps a class to its ObjectEncoder, secondary is a second class-keyed map, and tertiary is
     * the fallback encoder handed to ProtobufDataEncoder.
     */
    public MultiTypeHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11:
                break;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                this.tertiary = MapEntryEncoder.fallbackInstance;
                break;
        }
    }

    /**
     * Kind 2. The button goes into secondary and the image view into tertiary, which is not the
     * parameter order.
     */
    public MultiTypeHelper(MaterialTextView textView, ImageView imageView, MaterialButton button) {
        this.kind = 2;
        this.primary = textView;
        this.tertiary = imageView;
        this.secondary = button;
    }

    /**
     * Kind 17. Choreographer.getInstance returns the calling thread's choreographer, so this must
     * run on a thread with a Looper. The FrameTicker receives this instance, so it can reach the
     * callback in primary.
     */
    public MultiTypeHelper(CambioStatoCallback stato) {
        this.kind = 17;
        this.kind = 17;
        this.primary = stato;
        this.secondary = Choreographer.getInstance();
        this.tertiary = new FrameTicker(this);
    }

    /**
     * Kind 18. The slots are assigned before the loop because processSequence reads the trie root
     * through secondary. Each int[] in the set is a code-point sequence that is turned into a
     * String and scanned for at most one emoji, with replaceAll true so hasGlyph and tertiary are
     * never consulted. Each scan reports to a KeyedCallback built for that string.
     */
    public MultiTypeHelper(GroupRowBinding groupRowBinding, EmojiSpanFactory spanFactory, CambioLivree livree, Set set) {
        this.kind = 18;
        this.primary = spanFactory;
        this.secondary = groupRowBinding;
        this.tertiary = livree;
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String str = new String(codePoints, 0, codePoints.length);
                KeyedCallback callback = new KeyedCallback(str);
                processSequence(str, 0, str.length(), 1, true, callback);
            }
        }
    }

    /**
     * Kind 14. The matcher must already hold a successful match, because toMatchResult and
     * findNext read start() and end(), which throw IllegalStateException otherwise.
     */
    public MultiTypeHelper(Matcher matcher, CharSequence charSequence) {
        this.kind = 14;
        Intrinsics.checkNotNullParameter(charSequence, "input");
        this.primary = matcher;
        this.secondary = charSequence;
        this.tertiary = new MatchGroupCollection(this);
    }

    /**
     * Deletes a whole emoji span in one keystroke, returning true when it deleted something so the
     * caller can consume the key event. Only keys without modifier meta state and a collapsed
     * cursor are handled. Example: with a span at 3..5 and the cursor at 5, backspace (forward
     * false) deletes 3..5. With the cursor at 3, a forward delete does the same.
     */
    public static boolean deleteSpanAtCursor(Editable editable, KeyEvent keyEvent, boolean forward) {
        if (!KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // -1 means there is no selection. A range selection is left to the default key handling.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        EmojiTextSpan[] spans = (EmojiTextSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiTextSpan.class);
        if (spans != null && spans.length > 0) {
            int length = spans.length;
            int index = 0;
            while (index < length) {
                EmojiTextSpan span = spans[index];
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                // && binds tighter than ||, so there are three cases: a forward delete at the span
                // start, a backward delete at the span end, or a cursor strictly inside the span.
                // Only the first span that matches is deleted.
                if (forward && spanStart == selectionStart || !forward && spanEnd == selectionStart
                        || selectionStart > spanStart && selectionStart < spanEnd) {
                    editable.delete(spanStart, spanEnd);
                    return true;
                }
                index++;
            }
        }
        return false;
    }

    @Override
    public Configurator register(Class cls, ObjectEncoder objectEncoder) {
        ((HashMap) this.primary).put(cls, objectEncoder);
        ((HashMap) this.secondary).remove(cls);
        return this;
    }

    @Override
    public void onSurfaceReady(Object obj) {
        Surface surface = (Surface) obj;
        FutureChain.propagate(true, (ListenableResult) this.primary, (ResultCompleter) this.secondary, com.bumptech.glide.d_2.a());
    }

    /**
     * Lookup is by the object's exact runtime class, so an encoder registered for a superclass is
     * not found. A null object writes nothing and returns quietly. A class with no encoder throws
     * EncodingException. The stream encoder is built before the null check, but nothing is written
     * for null.
     */
    public void encode(Object obj, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        HashMap encoders = (HashMap) this.primary;
        ProtobufDataEncoder protobufDataEncoder = new ProtobufDataEncoder(byteArrayOutputStream, encoders, (HashMap) this.secondary, (ObjectEncoder) this.tertiary);
        if (obj == null) {
            return;
        }
        Encoder objectEncoder = (ObjectEncoder) encoders.get(obj.getClass());
        if (objectEncoder != null) {
            objectEncoder.encode(obj, protobufDataEncoder);
            return;
        }
        throw new EncodingException("No encoder for " + obj.getClass());
    }

    /**
     * Kind 8. tertiary caches each format's corrected size array, primary wraps the
     * StreamConfigurationMap in a ConfigHolder's value, and secondary supplies the quirk and
     * camera objects that getOutputSizes reads.
     */
    public MultiTypeHelper(StreamConfigurationMap map, IndexedStep indexedStep) {
        this.kind = 8;
        this.tertiary = new HashMap();
        new HashMap();
        new HashMap();
        this.primary = new ConfigHolder(24, map);
        this.secondary = indexedStep;
    }

    /**
     * Kind 7. Schedules a TimeoutTask on the host's scheduler to run 2000 ms later and keeps the
     * returned handle in primary. secondary starts as an AtomicBoolean set to false.
     */
    public MultiTypeHelper(IndexedStep indexedStep) {
        this.kind = 7;
        this.tertiary = indexedStep;
        this.secondary = new AtomicBoolean(false);
        this.primary = ((ScheduledHost) indexedStep.primary).scheduler.schedule(new TimeoutTask(this, 0), 2000L, TimeUnit.MILLISECONDS);
    }

    /**
     * Kind 9: keeps the runnable with an empty CopyOnWriteArrayList and an empty HashMap.
     */
    public MultiTypeHelper(Runnable runnable) {
        this.kind = 9;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Kind 15. Stores the resolver, the values and a new CaptureMetadata, which toString prints.
     */
    public MultiTypeHelper(ContentResolver resolver, ContentValues values) {
        this.kind = 15;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        this.primary = resolver;
        this.secondary = values;
        this.tertiary = new CaptureMetadata(1);
    }

    /**
     * Works out each format's sizes once, then serves them from the tertiary cache. On the first
     * request it asks the stream map, adds device-specific extra sizes when that quirk is present,
     * removes sizes excluded for the device, camera id and format, and caches the result. A null
     * or empty answer from the map is logged and returned uncached, so the next call asks the map
     * again.
     */
    public Size[] getOutputSizes(int format) {
        HashMap hashMap = (HashMap) this.tertiary;
        if (!hashMap.containsKey(format)) {
            Size[] sizes = ((StreamConfigurationMap) ((ConfigHolder) this.primary).value).getOutputSizes(format);
            if (sizes != null && sizes.length != 0) {
                IndexedStep indexedStep = (IndexedStep) this.secondary;
                indexedStep.getClass();
                List sizeList = new ArrayList(Arrays.asList(sizes));
                if (((ExtraSupportedOutputSizeQuirk) indexedStep.tertiary) != null) {
                    // Extra sizes apply only when the quirk object is present, the format is 34
                    // and the device is the Moto e5 play. Example: there, 1440x1080 and 960x720
                    // are appended. Any other case adds nothing.
                    Size[] extraSizes = format == 34 && "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL) ? new Size[]{new Size(1440, 1080), new Size(960, 720)} : new Size[0];
                    if (extraSizes.length > 0) {
                        sizeList.addAll(Arrays.asList(extraSizes));
                    }
                }
                KeyedCallback camera = (KeyedCallback) indexedStep.primary;
                camera.getClass();
                List excludedSizes = new ArrayList();
                // Exclusions apply only when QuirkRegistry holds an ExcludedSupportedSizesQuirk.
                // Example: on a OnePlus6T with camera "0" and format 256, 4160x3120 and 4000x3000
                // are removed. A brand and device pair with no branch logs once and excludes
                // nothing.
                if (((ExcludedSupportedSizesQuirk) QuirkRegistry.quirks.get(ExcludedSupportedSizesQuirk.class)) == null) {
                    excludedSizes = new ArrayList();
                } else {
                    String cameraId = camera.key;
                    String brand = Build.BRAND;
                    // The test is negated, so this branch covers every device except the OnePlus6.
                    // The OnePlus6 itself is handled by the final else.
                    if (!"OnePlus".equalsIgnoreCase(brand) || !"OnePlus6".equalsIgnoreCase(Build.DEVICE)) {
                        if ("OnePlus".equalsIgnoreCase(brand) && "OnePlus6T".equalsIgnoreCase(Build.DEVICE)) {
                            if (cameraId.equals("0") && format == 256) {
                                excludedSizes.add(new Size(4160, 3120));
                                excludedSizes.add(new Size(4000, 3000));
                            }
                        } else if (!"HUAWEI".equalsIgnoreCase(brand) || !"HWANE".equalsIgnoreCase(Build.DEVICE)) {
                            if ("SAMSUNG".equalsIgnoreCase(brand) && "ON7XELTE".equalsIgnoreCase(Build.DEVICE)) {
                                if (cameraId.equals("0")) {
                                    if (format != 34) {
                                        if (format == 35) {
                                            excludedSizes.add(new Size(4128, 2322));
                                            excludedSizes.add(new Size(3088, 3088));
                                            excludedSizes.add(new Size(3264, 2448));
                                            excludedSizes.add(new Size(3264, 1836));
                                            excludedSizes.add(new Size(2048, 1536));
                                            excludedSizes.add(new Size(2048, 1152));
                                            excludedSizes.add(new Size(1920, 1080));
                                        }
                                    } else {
                                        excludedSizes.add(new Size(4128, 3096));
                                        excludedSizes.add(new Size(4128, 2322));
                                        excludedSizes.add(new Size(3088, 3088));
                                        excludedSizes.add(new Size(3264, 2448));
                                        excludedSizes.add(new Size(3264, 1836));
                                        excludedSizes.add(new Size(2048, 1536));
                                        excludedSizes.add(new Size(2048, 1152));
                                        excludedSizes.add(new Size(1920, 1080));
                                    }
                                } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                                    excludedSizes.add(new Size(3264, 2448));
                                    excludedSizes.add(new Size(3264, 1836));
                                    excludedSizes.add(new Size(2448, 2448));
                                    excludedSizes.add(new Size(1920, 1920));
                                    excludedSizes.add(new Size(2048, 1536));
                                    excludedSizes.add(new Size(2048, 1152));
                                    excludedSizes.add(new Size(1920, 1080));
                                }
                            } else if ("SAMSUNG".equalsIgnoreCase(brand) && "J7XELTE".equalsIgnoreCase(Build.DEVICE)) {
                                if (cameraId.equals("0")) {
                                    if (format != 34) {
                                        if (format == 35) {
                                            excludedSizes.add(new Size(2048, 1536));
                                            excludedSizes.add(new Size(2048, 1152));
                                            excludedSizes.add(new Size(1920, 1080));
                                        }
                                    } else {
                                        excludedSizes.add(new Size(4128, 3096));
                                        excludedSizes.add(new Size(4128, 2322));
                                        excludedSizes.add(new Size(3088, 3088));
                                        excludedSizes.add(new Size(3264, 2448));
                                        excludedSizes.add(new Size(3264, 1836));
                                        excludedSizes.add(new Size(2048, 1536));
                                        excludedSizes.add(new Size(2048, 1152));
                                        excludedSizes.add(new Size(1920, 1080));
                                    }
                                } else if (cameraId.equals("1") && (format == 34 || format == 35)) {
                                    excludedSizes.add(new Size(2576, 1932));
                                    excludedSizes.add(new Size(2560, 1440));
                                    excludedSizes.add(new Size(1920, 1920));
                                    excludedSizes.add(new Size(2048, 1536));
                                    excludedSizes.add(new Size(2048, 1152));
                                    excludedSizes.add(new Size(1920, 1080));
                                }
                            } else if (!"REDMI".equalsIgnoreCase(brand) || !"joyeuse".equalsIgnoreCase(Build.DEVICE)) {
                                DebugLog.write("ExcludedSupportedSizesQuirk", "Cannot retrieve list of supported sizes to exclude on this device.");
                                excludedSizes = Collections.emptyList();
                            } else if (cameraId.equals("0") && format == 256) {
                                excludedSizes.add(new Size(9280, 6944));
                            }
                        } else if (cameraId.equals("0") && (format == 34 || format == 35)) {
                            excludedSizes.add(new Size(720, 720));
                            excludedSizes.add(new Size(400, 400));
                        }
                    } else if (cameraId.equals("0") && format == 256) {
                        excludedSizes.add(new Size(4160, 3120));
                        excludedSizes.add(new Size(4000, 3000));
                    }
                }
                if (!excludedSizes.isEmpty()) {
                    // removeAll relies on Size.equals, which compares width and height, so each
                    // excluded dimension removes every equal entry.
                    sizeList.removeAll(excludedSizes);
                }
                // An empty result is still cached and returned as an empty array; it is only
                // logged.
                if (sizeList.isEmpty()) {
                    DebugLog.write("OutputSizesCorrector", "Sizes array becomes empty after excluding problematic output sizes.");
                }
                sizes = (Size[]) sizeList.toArray(new Size[0]);
                hashMap.put(format, sizes);
            } else {
                DebugLog.write("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
                return sizes;
            }
        } else if (((Size[]) hashMap.get(format)) == null) {
            return null;
        }
        // Returns a copy, so a caller that edits the array cannot change the cached entry.
        return (Size[]) ((Size[]) hashMap.get(format)).clone();
    }

    /**
     * Matcher.end is one past the last matched char. Example: a match of "bc" in "abcd" gives
     * start 1 and end 3.
     */
    public IntSpan toMatchResult() {
        Matcher matcher = (Matcher) this.primary;
        int start = matcher.start();
        int end = matcher.end();
        return Ranges.until(start, end);
    }

    /**
     * Caches the answer in the low two bits of metadata.flags: 0 means not yet checked, 1 means
     * the font lacks the glyph, 2 means it has it. Bit 4 is kept. Example: flags 4, and the paint
     * can draw the text, so flags become 6 and the method returns true. Later calls skip the
     * check.
     */
    public boolean hasGlyph(CharSequence charSequence, int start, int end, EmojiMetadata metadata) {
        if ((metadata.flags & 3) == 0) {
            GlyphCheck glyphCheck = (GlyphCheck) this.tertiary;
            FlatTable table = metadata.getMetadataItem();
            int offset = table.offset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.position);
            }
            CambioLivree livree = (CambioLivree) glyphCheck;
            livree.getClass();
            ThreadLocal threadLocal = CambioLivree.builders;
            // Each thread lazily gets its own StringBuilder, so calls on different threads never
            // share the buffer. setLength(0) clears whatever the last call left in it.
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            String text = sb.toString();
            int level = GlyphSupport.level;
            boolean hasGlyph = livree.paint.hasGlyph(text);
            int styleBit = metadata.flags & 4;
            metadata.flags = hasGlyph ? styleBit | 2 : styleBit | 1;
        }
        return (metadata.flags & 3) == 2;
    }

    @Override
    public Resource transcode(Resource resource, LoadOptions options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((MultiTypeHolder) this.secondary).transcode(BitmapResourceFactory.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapCache) this.primary), options);
        } else if (drawable instanceof AnimatedDrawable) {
            return ((AnimatedTranscoder) this.tertiary).transcode(resource, options);
        } else {
            return null;
        }
    }

    /**
     * The search restarts at the current match's end. After an empty match it moves one char
     * further so the same empty match is not found again. Example: "a*" on "bab" matches empty at
     * 0..0, so the next search starts at 1. The result is a new wrapper around a new matcher, and
     * the current matcher is left as it is.
     */
    public MultiTypeHelper findNext() {
        Matcher matcher = (Matcher) this.primary;
        CharSequence charSequence = (CharSequence) this.secondary;
        int end = matcher.end();
        if (matcher.end() == matcher.start()) {
            end++;
        }
        // Without this check, find(end) would throw IndexOutOfBoundsException when an empty match
        // sits at the very end of the input.
        if (end > charSequence.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(charSequence);
        Intrinsics.checkNotNullExpressionValue(nextMatcher, "matcher(...)");
        if (!nextMatcher.find(end)) {
            return null;
        }
        return new MultiTypeHelper(nextMatcher, charSequence);
    }

    /**
     * Walks the text one code point at a time through the trie rooted at the binding's node. Each
     * completed sequence is reported to callback.handleEmoji as the range [segmentStart, start)
     * with its metadata. Scanning stops after maxEmojis reports or when the callback returns
     * false. With replaceAll false, sequences the font can already draw are skipped without
     * counting. The outer loop only repeats through continue outer; once the inner loop ends, the
     * method flushes and returns callback.getResult().
     */
    public Object processSequence(CharSequence sequence, int start, int end, int maxEmojis, boolean replaceAll, EmojiCallback callback) {
        EmojiMatcher stateMachine = new EmojiMatcher((EmojiNode) ((GroupRowBinding) this.secondary).rootNode);
        int codePoint = Character.codePointAt(sequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer:
        while (true) {
            // Marks where the current candidate sequence began. It is reset each time the outer
            // loop repeats.
            int segmentStart = start;
            while (start < end && emojiCount < maxEmojis && keepGoing) {
                SparseArray children = stateMachine.currentNode.children;
                EmojiNode next;
                if (children == null) {
                    next = null;
                } else {
                    next = (EmojiNode) children.get(codePoint);
                }
                // 1: no emoji here, 2: keep matching, 3: an emoji ends before this code point
                int action;
                if (stateMachine.state != 2) {
                    if (next == null) {
                        stateMachine.reset();
                        action = 1;
                    } else {
                        stateMachine.state = 2;
                        stateMachine.currentNode = next;
                        stateMachine.depth = 1;
                        action = 2;
                    }
                } else if (next != null) {
                    stateMachine.currentNode = next;
                    stateMachine.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    stateMachine.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    EmojiNode current = stateMachine.currentNode;
                    if (current.metadata != null) {
                        // A match of a single code point counts only when the state machine
                        // prefers emoji style. Longer matches always count.
                        if (stateMachine.depth == 1) {
                            if (!stateMachine.prefersEmojiStyle()) {
                                stateMachine.reset();
                                action = 1;
                            } else {
                                stateMachine.flushNode = stateMachine.currentNode;
                                stateMachine.reset();
                                action = 3;
                            }
                        } else {
                            stateMachine.flushNode = current;
                            stateMachine.reset();
                            action = 3;
                        }
                    } else {
                        stateMachine.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                stateMachine.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // With action 3, start has not moved, so the code point that ended the
                        // emoji is examined again as the start of the next segment. A sequence
                        // skipped because the font has its glyph is not counted.
                        if (!replaceAll && hasGlyph(sequence, segmentStart, start, stateMachine.flushNode.metadata)) {
                            continue outer;
                        }
                        keepGoing = callback.handleEmoji(sequence, segmentStart, start, stateMachine.flushNode.metadata);
                        emojiCount++;
                        continue outer;
                    }
                    // Advances one code point, which is two chars for a surrogate pair.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                // On a failed match, scanning restarts one code point after segmentStart, not
                // after start. Example: if the trie holds A B C and the text is A B D, the failure
                // at D rescans from B.
                start = Character.charCount(Character.codePointAt(sequence, segmentStart)) + segmentStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue outer;
            }
            // When the input or the limits run out mid-match, a sequence already sitting on a node
            // with metadata is reported as the last emoji. The depth, style, count and glyph rules
            // are the same as inside the loop.
            if (stateMachine.state == 2 && stateMachine.currentNode.metadata != null
                    && (stateMachine.depth > 1 || stateMachine.prefersEmojiStyle()) && emojiCount < maxEmojis && keepGoing
                    && (replaceAll || !hasGlyph(sequence, segmentStart, start, stateMachine.currentNode.metadata))) {
                callback.handleEmoji(sequence, segmentStart, start, stateMachine.currentNode.metadata);
            }
            return callback.getResult();
        }
    }

    @Override
    public void onError(Throwable th) {
        ResultCompleter completer = (ResultCompleter) this.secondary;
        boolean cancelled = th instanceof CancellationException;
        Object label = this.tertiary;
        if (cancelled) {
            Results.consume(null, completer.setException(new CancelledOperationException(z0_2.i(new StringBuilder(), (String) label, " cancelled."), th)));
            return;
        }
        completer.set(null);
    }
}
