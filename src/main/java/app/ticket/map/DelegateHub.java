/*
 * Packs many unrelated callback and adapter roles into one class: kind is fixed per instance and
 * delegate holds the object the callbacks act on. Each method casts delegate to the type its role
 * needs, so an instance only works for the methods matching what it was built with; any other call
 * throws ClassCastException. The roles include camera capture results, profile installer results,
 * stream reading, activity result delivery, toolbar menu dispatch, insets handling and an ordered
 * initializer registry. The int-only constructor creates a default delegate per kind, while the
 * others store a given or derived object.
 */
package app.ticket.map;

import A.z0_2;

import C2.h;
import C2.o_2;

import E0.I_2;
import E0.M_2;
import E0.S_2;
import E0.w_2;

import T1.i;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ImageCapture;
import app.shim.WrappedDelegate;

import com.bumptech.glide.load.data.n_2;
import com.google.android.material.textview.MaterialTextView;
import com.pridevan.sigmanota.presentation.main.fragments.photo.PhotoFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import k.k_2;

import l.P0_2;
import l.b0_2;

import l1.A_2;
import l1.C_2;
import l1.D_2;
import l1.p_2;
import l1.s_2;
import l1.t_2;
import l1.y_2;

import n6.l_2;

import o1.j_2;

import r.v0_2;

import app.collections.t0_2;

import s0.g0_2;
import s0.m_2;

public class DelegateHub implements D.a_2, d.b_2, I1.b_2, Q0.e, h, m_2, b0_2, k_2, t_2, C_2, o1.k_2, v0_2, ImageCapture.OnImageSavedCallback {
    public final int kind;
    /**
     * Public and not final; its runtime type decides which methods can run, for example a
     * LinkedHashMap for the initializer registry or an InputStream for the reading helpers.
     */
    public Object delegate;

    @Override
    public void o(WrappedDelegate result) {
    }

    @Override
    public void C(k.m_2 menu) {
        // The callback is read at call time, so one set after this hub was built is still reached;
        // with none set the call does nothing.
        k_2 callback = ((ActionMenuView) this.delegate).l0;
        if (callback != null) {
            callback.C(menu);
        }
    }

    @Override
    public k3.a_2 apply(Object input) throws Exception {
        return D.k_2.c(((o.a_2) this.delegate).apply_2(input));
    }

    /** Kind 13: the photo screen's capture. The saved picture's content URI goes to its view model. */
    @Override
    public void onImageSaved(ImageCapture.OutputFileResults results) {
        PhotoFragment fragment = (PhotoFragment) this.delegate;
        // String.valueOf turns a null saved URI into the text "null" instead of throwing, so the
        // view model receives a string in every case.
        fragment.photoViewModel.rotateAndSaveImage(fragment.context.getContentResolver(), String.valueOf(results.getSavedUri()));
    }

    /** Kind 13: a failed capture is logged and shown as the screen's "photo not saved" message. */
    @Override
    public void onError(Exception error) {
        Log.e("PhotoFragment", "Errore, foto non salvata!", error);
        ((PhotoFragment) this.delegate).photoViewModel.messageData.l(2131820765);
    }

    @Override
    public void a(TotalCaptureResult result) {
    }

    @Override
    public float b() {
        // A missing or sub-1 value is clamped: null gives 1.0, 0.5 gives 1.0 and 4.0 stays 4.0, so
        // the result is never below 1.
        Float f = (Float) ((s.d_2) this.delegate).a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        if (f == null) {
            return 1.0f;
        }
        if (f.floatValue() < 1.0f) {
            return 1.0f;
        }
        return f.floatValue();
    }

    @Override
    public float g() {
        return 1.0f;
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((Z5.a_2) this.delegate).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.bumptech.glide.load.data.e c(Uri model) {
        return new n_2(1, model, (ContentResolver) this.delegate);
    }

    @Override
    public void h(int resultCode, Object result) {
        // Codes 1 to 8, 10 and 11 map to a result name and anything else to an empty string; code
        // 7, for example, gives RESULT_IO_EXCEPTION.
        String str = resultCode != 1 ? resultCode != 2 ? resultCode != 3 ? resultCode != 4 ? resultCode != 5 ? resultCode != 6 ? resultCode != 7 ? resultCode != 8 ? resultCode != 10 ? resultCode != 11 ? "" : "RESULT_DELETE_SKIP_FILE_SUCCESS" : "RESULT_INSTALL_SKIP_FILE_SUCCESS" : "RESULT_PARSE_EXCEPTION" : "RESULT_IO_EXCEPTION" : "RESULT_BASELINE_PROFILE_NOT_FOUND" : "RESULT_DESIRED_FORMAT_UNSUPPORTED" : "RESULT_NOT_WRITABLE" : "RESULT_UNSUPPORTED_ART_VERSION" : "RESULT_ALREADY_INSTALLED" : "RESULT_INSTALL_SUCCESS";
        // Codes 6, 7 and 8 are logged as errors with result cast to Throwable, so for them result
        // must be a Throwable or null; all other codes go to the debug log. The receiver's result
        // code is set afterwards either way.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) result);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(resultCode);
    }

    @Override
    public void e() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public DelegateHub(Context context) {
        this.kind = 6;
        // Kind 6 keeps the app ID preferences file, opened in private mode (0), as its delegate.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.delegate = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        // The marker sits in the no-backup directory, which restores do not bring back.
        // Preferences that exist while the marker is missing therefore came from a restore and are
        // cleared when the marker is first created; an existing marker skips all of this.
        File noBackupFile = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!noBackupFile.exists()) {
            try {
                if (noBackupFile.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker only adds a debug line, and only when DEBUG (3)
                // is loggable for the tag; the preferences stay as they are.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public int d(byte[] buffer, int byteCount) throws IOException {
        int i = 0;
        int i2 = 0;
        // Reads repeat from offset 0 until byteCount bytes arrive or the stream ends; i keeps the
        // last read result.
        while (i2 < byteCount && (i = ((InputStream) this.delegate).read(buffer, i2, byteCount - i2)) != -1) {
            i2 += i;
        }
        // Example: asking for 10 bytes with 4 left returns 4, and asking with nothing left throws
        // j_2. A byteCount of 0 skips the loop and returns 0 without reading.
        if (i2 != 0 || i != -1) {
            return i2;
        }
        throw new j_2();
    }

    @Override
    public short f() throws IOException {
        int i = ((InputStream) this.delegate).read();
        if (i != -1) {
            // Returns one unsigned byte in 0 to 255; end of stream throws j_2 instead of returning
            // -1.
            return (short) i;
        }
        throw new j_2();
    }

    @Override
    public int m() throws IOException {
        // The first byte is read in its own statement so it is always the high one: bytes 0x12
        // then 0x34 give 0x1234.
        int high = f() << 8;
        return f() | high;
    }

    @Override
    public long skip(long totalBytesToSkip) throws IOException {
        InputStream inputStream = (InputStream) this.delegate;
        if (totalBytesToSkip < 0) {
            return 0L;
        }
        long j = totalBytesToSkip;
        while (j > 0) {
            long j2 = inputStream.skip(j);
            // When skip makes no progress, one byte is read to tell a stalled stream from its end,
            // and that byte counts as skipped. Example: skipping 100 with 30 bytes left returns
            // 30; a negative request returns 0.
            if (j2 <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                j2 = 1;
            }
            j -= j2;
        }
        return totalBytesToSkip - j;
    }

    public DelegateHub(int i) {
        this.kind = i;
        // Kind 7 starts the initializer registry as an empty insertion-ordered map; kind 11 keeps
        // delegate null; kinds 22, 23 and all others get their own fresh delegate.
        switch (i) {
            case 7:
                this.delegate = new LinkedHashMap();
                return;
            case 11:
                return;
            case 22:
                this.delegate = new A_2(7);
                return;
            case 23:
                this.delegate = new p_2(500L);
                return;
            default:
                this.delegate = new o_2();
                return;
        }
    }

    @Override
    public s_2 i(y_2 multiFactory) {
        switch (this.kind) {
            case 22:
                return new l1.c_2(1, (A_2) this.delegate);
            // Kind 24 casts delegate to Context, so it must be built with the (int, Object)
            // constructor; the int-only one would leave an o_2 there.
            case 24:
                return new l1.b_2((Context) this.delegate, multiFactory.b(Integer.class, AssetFileDescriptor.class));
            default:
                return new D_2(this);
        }
    }

    @Override
    public g0_2 k(View v, g0_2 insets) {
        e3.h insetsHolder = (e3.h) this.delegate;
        // Three values from the incoming insets are copied onto the holder before its e() runs,
        // and the insets are returned unchanged.
        insetsHolder.m = insets.a();
        insetsHolder.n = insets.b();
        insetsHolder.o = insets.c();
        insetsHolder.e();
        return insets;
    }

    public DelegateHub(int i, Object delegate) {
        this.kind = i;
        this.delegate = delegate;
    }

    public DelegateHub(z0_2 quirks) {
        this.kind = 5;
        this.delegate = (IncorrectJpegMetadataQuirk) quirks.b(IncorrectJpegMetadataQuirk.class);
    }

    @Override
    public boolean w(k.m_2 menu, MenuItem item) {
        l.m_2 menuCallback = ((ActionMenuView) this.delegate).q0;
        if (menuCallback != null) {
            Toolbar toolbar = (Toolbar) ((WrappedDelegate) menuCallback).value;
            // Listeners in the toolbar's copy-on-write list are asked in order, and the first that
            // returns true ends the search; iteration runs over a snapshot, so changes made during
            // dispatch do not affect it. Only when none handles the item is the toolbar's fallback
            // listener tried, giving false when it is null.
            Iterator it = ((CopyOnWriteArrayList) toolbar.w0.Q).iterator();
            boolean handled;
            while (true) {
                if (!it.hasNext()) {
                    P0_2 listener = toolbar.y0;
                    handled = listener != null ? ((g.C_2) ((i) listener).O).b.onMenuItemSelected(0, item) : false;
                    break;
                }
                if (((I_2) it.next()).a.p()) {
                    handled = true;
                    break;
                }
            }
            if (handled) {
                return true;
            }
            return false;
        }
        return false;
    }

    public DelegateHub(d4.d_2 dataSource, int unused, int unused2) {
        // The two int parameters only select this constructor; neither is stored.
        this.kind = 15;
        this.delegate = dataSource;
    }

    @Override
    public void n() {
    }

    @Override
    public o_2 l(Object source) {
        d4.d_2 dataSource = (d4.d_2) this.delegate;
        List list = (List) source;
        dataSource.getClass();
        return h2.a_2.e(list);
    }

    @Override
    public void j(Object result) {
        d.a_2 activityResult = (d.a_2) result;
        S_2 fragmentManager = (S_2) this.delegate;
        // pollLast takes the most recently launched request, so results are matched last in, first
        // out; an empty queue only logs a warning.
        M_2 launchedInfo = (M_2) fragmentManager.F.pollLast();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchedInfo.b;
        int requestCode = launchedInfo.O;
        w_2 fragment = fragmentManager.c.f(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.u(requestCode, activityResult.b, activityResult.O);
    }

    public DelegateHub(ConstraintLayout constraintLayout, MaterialTextView textView, RecyclerView rv) {
        this.kind = 28;
        this.delegate = textView;
    }

    public void addInitializer(o6.b_2 clazz, l_2 initializer) {
        Map map = (LinkedHashMap) this.delegate;
        // Requires the kind 7 map delegate. Adding the same clazz twice throws
        // IllegalArgumentException and keeps the first entry.
        if (map.containsKey(clazz)) {
            String message = "A `initializer` with the same `clazz` has already been added: " + t0_2.a(clazz) + ".";
            throw new IllegalArgumentException(message);
        }
        map.put(clazz, new I0.f_2(clazz, initializer));
    }

    public I0.d_2 buildInitializers() {
        Collection collectionValues = ((LinkedHashMap) this.delegate).values();
        o6.d_2.e(collectionValues, "initializers");
        // Values come out in insertion order, so adding A then B yields [A, B]; the array is
        // copied again, so the result does not share it.
        I0.f_2[] array = (I0.f_2[]) collectionValues.toArray(new I0.f_2[0]);
        return new I0.d_2(Arrays.copyOf(array, array.length));
    }
}
