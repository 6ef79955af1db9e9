/*
 * CallbackAdapter is a multi-role callback. `kind` picks the role, and the two untyped slots
 * `first` and `second` hold different objects in each role. As the login ResponseCallback it holds
 * the view model in `second` and the typed password in `first`. On a success response it saves the
 * returned credentials, and on a failure it updates the view model's flags. As a future callback,
 * kinds 1, 2, 4 and the default branch release a Completer, report a surface result, drop an
 * aborted capture request, or report capture errors. Kind 5 forwards calls to a WrappedImageReader
 * and tags each acquired image, and the emoji role collects GlyphSpans into an EmojiSpannable it
 * creates on demand.
 */
package app.login;

import app.TagBundle;
import app.CaptureStage;
import app.Logger2;
import app.ImageAvailableListener;
import app.DetailBinding;
import app.ImageReaderSource;

import app.http.StatusLine;

import app.futures.CancellableFuture;
import app.futures.Completer;

import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import com.pridevan.sigmanota.backend.dto.LoginDTO;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import app.collections.Checks;
import app.collections.CameraLog;

import app.network.HttpResponse;
import app.network.ResponseCallback;

import app.imagereader.WrappedImageReader;

import app.camera.CaptureException;
import app.camera.ImageFrame;
import app.camera.RequestCancelledException;
import app.camera.SizedImageFrame;
import app.camera.SurfaceResult;

import app.capture.CaptureError;
import app.capture.CaptureProcessor;
import app.capture.CaptureRequest;
import app.capture.CaptureState;

import app.emoji.EmojiGlyph;
import app.emoji.EmojiSpannable;
import app.emoji.GlyphSpan;
import app.emoji.SpanProcessCallback;

import app.imaging.IntEncoding;
import app.metadata.CameraImageInfo;

import app.push.DispatchTask;
import app.shim.CredentialsPreferences;

import app.async.ResultSourceProvider;

public final class CallbackAdapter implements ResponseCallback, ResultSourceProvider, ImageReaderSource, SpanProcessCallback {
    /**
     * Every callback method casts `first` and `second` to the types its `kind` expects, so an
     * adapter built with one kind and used for another role fails with a ClassCastException.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Stores obj in `first` and obj2 in `second`, in that order.
     */
    public CallbackAdapter(int kind, Object obj, Object obj2, boolean z) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The order is swapped here: obj goes to `second` and obj2 to `first`. LoginObserver passes
     * the view model as obj and the password as obj2.
     */
    public CallbackAdapter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * In the image-reader role `second` starts null, so images are tagged with an empty bundle
     * until a CaptureRequest is placed in `second`.
     */
    public CallbackAdapter(WrappedImageReader reader) {
        this.kind = 5;
        this.first = reader;
    }

    @Override
    public int getHeight() {
        return ((WrappedImageReader) first).getHeight();
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 1:
                Void voidR = (Void) value;
                Checks.checkState(null, ((Completer) first).set(null));
                break;
            case 2:
                Void voidR2 = (Void) value;
                ((app.consumer.IndexedStep) first).accept(new SurfaceResult(0, (Surface) second));
                break;
            case 4:
                Void voidR3 = (Void) value;
                break;
            default:
                Void voidR4 = (Void) value;
                ((CaptureProcessor) second).tracker.complete();
                break;
        }
    }

    @Override
    public int getWidth() {
        return ((WrappedImageReader) first).getWidth();
    }

    @Override
    public void close() {
        ((WrappedImageReader) first).close();
    }

    @Override
    public Object getResult() {
        return (EmojiSpannable) first;
    }

    @Override
    public boolean handleEmoji(CharSequence charSequence, int i, int i4, EmojiGlyph listener) {
        Spannable spannableString;
        if ((listener.flags & 4) > 0) {
            return true;
        }
        if ((EmojiSpannable) first == null) {
            // Text that is already Spannable is used as is, and anything else is copied into a new
            // SpannableString first.
            if (charSequence instanceof Spannable) {
                spannableString = (Spannable) charSequence;
            } else {
                spannableString = new SpannableString(charSequence);
            }
            first = new EmojiSpannable(spannableString);
        }
        ((app.emojiconfig.Protobuf) second).getClass();
        ((EmojiSpannable) first).setSpan(new GlyphSpan(listener), i, i4, 33);
        return true;
    }

    @Override
    public ImageFrame acquireLatestImage() {
        return wrapImage(((WrappedImageReader) first).acquireLatestImage());
    }

    @Override
    public int getImageFormat() {
        return ((WrappedImageReader) first).getImageFormat();
    }

    @Override
    public Surface getSurface() {
        return ((WrappedImageReader) first).getSurface();
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((WrappedImageReader) first).clearOnImageAvailableListener();
    }

    @Override
    public void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
        ((WrappedImageReader) first).setOnImageAvailableListener(new DispatchTask(this, 29, listener), executor);
    }

    @Override
    public int getMaxImages() {
        return ((WrappedImageReader) first).getMaxImages();
    }

    @Override
    public ImageFrame acquireNextImage() {
        return wrapImage(((WrappedImageReader) first).acquireNextImage());
    }

    /**
     * A null frame (no image available from the reader) gives null. Otherwise the result keeps the
     * frame's own width, height and timestamp and adds a TagBundle built from the pending request
     * in `second`, if there is one.
     */
    public SizedImageFrame wrapImage(ImageFrame frame) {
        TagBundle tagBundle;
        if (frame == null) {
            return null;
        }
        if ((CaptureRequest) second == null) {
            tagBundle = TagBundle.EMPTY;
        } else {
            // Only the first of the request's tagValues is used. An empty tagValues list makes
            // get(0) throw.
            Pair pair = new Pair(((CaptureRequest) second).tagKey, ((CaptureRequest) second).tagValues.get(0));
            tagBundle = TagBundle.EMPTY;
            ArrayMap arrayMap = new ArrayMap();
            arrayMap.put((String) pair.first, pair.second);
            tagBundle = new TagBundle(arrayMap);
        }
        // The pending request's tag is attached only to the first image taken after it
        second = null;
        return new SizedImageFrame(frame, new Size(frame.getWidth(), frame.getHeight()), new IntEncoding(new CameraImageInfo(null, tagBundle, frame.getImageInfo().getTimestamp())));
    }

    @Override
    public void onFailure(app.network.Protobuf call, Throwable t) {
        LoginViewModel viewModel = (LoginViewModel) second;
        viewModel.loading.k(Boolean.FALSE);
        viewModel.networkError.k(Boolean.TRUE);
    }

    @Override
    public void onResponse(app.network.Protobuf call, HttpResponse response) {
        LoginViewModel viewModel = (LoginViewModel) second;
        // Loading is turned off before any branch, so every response ends the loading state,
        // whether it succeeds or not.
        viewModel.loading.k(Boolean.FALSE);
        StatusLine statusLine = response.raw;
        if (statusLine.isSuccessful()) {
            LoginDTO loginDTO = (LoginDTO) response.body;
            CredentialsPreferences credentialsPreferences = viewModel.credentials;
            String str = (String) first;
            // All seven values go through one editor, and apply() writes them to disk
            // asynchronously. The password is the one the user typed, taken from `first`, not a
            // value from the response.
            SharedPreferences.Editor edit = credentialsPreferences.prefs.edit();
            edit.putString("idUtente", String.valueOf(loginDTO.getUser_id()));
            edit.putString("password", str);
            edit.putString("nomeUtente", loginDTO.getNome_completo());
            edit.putString("domainName", loginDTO.getUser_name());
            edit.putString("token_swm", loginDTO.getToken_swm());
            edit.putString("token", loginDTO.getToken());
            edit.putString("email", loginDTO.getEmail());
            edit.apply();
            viewModel.loginSuccess.k(Boolean.TRUE);
        } else {
            // Codes below 500 become a message on errorMessage. For example, 401 gives a message
            // ending ": Unauthorized", and 404 falls through to ": Unexpected". Codes of 500 and
            // above set networkError instead.
            int errorCode = statusLine.code;
            String message;
            if (errorCode < 500) {
                if (errorCode == 401) {
                    message = Logger2.concat(z0_2.g(errorCode, "Error "), ": Unauthorized");
                } else if (errorCode == 422) {
                    message = Logger2.concat(z0_2.g(errorCode, "Error "), ": Validation Error");
                } else if (errorCode == 500) {
                    message = Logger2.concat(z0_2.g(errorCode, "Error "), ": Failed return");
                } else {
                    message = Logger2.concat(z0_2.g(errorCode, "Error "), ": Unexpected");
                }
                viewModel.errorMessage.k(message);
            } else {
                viewModel.networkError.k(Boolean.TRUE);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        switch (kind) {
            case 1:
                // On cancellation the CancellableFuture in `second` is cancelled without
                // interrupting it. Any other error still completes the Completer with null, so
                // whatever waits on it is released in both cases.
                if (th instanceof RequestCancelledException) {
                    Checks.checkState(null, ((CancellableFuture) second).cancel(false));
                    return;
                } else {
                    Checks.checkState(null, ((Completer) first).set(null));
                    return;
                }
            case 2:
                // Result code 1, against 0 in onSuccess, tells the consumer that the surface
                // session ended by cancellation.
                Checks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th, th instanceof RequestCancelledException);
                ((app.consumer.IndexedStep) first).accept(new SurfaceResult(1, (Surface) second));
                return;
            case 4:
                android.support.v4.media.session.a_2.a();
                CaptureRequest request = (CaptureRequest) first;
                DetailBinding detail = (DetailBinding) second;
                // State is cleared only if this request is still the current one. An abort for an
                // older request changes nothing.
                if (request == (CaptureRequest) detail.currentRequest) {
                    CameraLog.debug("CaptureNode", "request aborted, id=" + ((CaptureRequest) detail.currentRequest).id);
                    CallbackAdapter adapter = (CallbackAdapter) detail.target;
                    if (adapter != null) {
                        // Clearing the reader adapter's `second` stops wrapImage from tagging the
                        // next image with the aborted request.
                        adapter.second = null;
                    }
                    detail.currentRequest = null;
                    return;
                }
                return;
            default:
                // `first` is another adapter whose `second` holds the CaptureState and whose
                // `first` holds the list of CaptureStages. Errors are reported against the first
                // stage's id, and nothing is done if the capture was already aborted.
                CaptureProcessor processor = (CaptureProcessor) second;
                CallbackAdapter adapter = (CallbackAdapter) first;
                if (!((CaptureState) adapter.second).aborted) {
                    int stageId = ((CaptureStage) ((ArrayList) adapter.first).get(0)).getId();
                    // A CaptureException is passed on unchanged. Any other throwable is wrapped,
                    // so the error consumer always receives a CaptureException.
                    if (th instanceof CaptureException) {
                        DetailBinding detail2 = processor.detail;
                        CaptureException cause = (CaptureException) th;
                        CaptureError error = new CaptureError(stageId, cause);
                        detail2.getClass();
                        android.support.v4.media.session.a_2.a();
                        ((app.capture.IndexedStep) detail2.target).errorConsumer.accept(error);
                    } else {
                        DetailBinding detail3 = processor.detail;
                        CaptureException wrapped = new CaptureException("Failed to submit capture request", th);
                        CaptureError error2 = new CaptureError(stageId, wrapped);
                        detail3.getClass();
                        android.support.v4.media.session.a_2.a();
                        ((app.capture.IndexedStep) detail3.target).errorConsumer.accept(error2);
                    }
                    // The tracker is completed only after an error has been reported. An aborted
                    // capture leaves it as it is.
                    processor.tracker.complete();
                    return;
                }
                return;
        }
    }
}
