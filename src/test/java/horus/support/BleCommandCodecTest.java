package horus.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.D_2;

import app.binding.LiveDataStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reading a connected Horus device: a frame built and encrypted by the codec is decrypted, checked and read by the receiver. */
@RunWith(RobolectricTestRunner.class)
public class BleCommandCodecTest {

    @Test
    public void continuousModeReplyRoundTripsToTheMeanDistance() {
        Application app = RuntimeEnvironment.getApplication();
        LiveDataStore.instance = null;
        BleConnectionManager manager = new BleConnectionManager();
        manager.label = "C4:7F:51:0A:12:3B";
        manager.errorDialog = new AlertDialog.Builder(app).create();
        manager.rootView = new View(app);

        // 4X4CM reply: mode 1 at byte 8, the distance in mm (little-endian) at bytes 12-13.
        byte[] frame = BleCommandCodec.buildPacket(BleCommandCodec.cmdHeaderG,
                new byte[]{1, 0, 0, 0, (byte) 0xD2, 0x04, 0, 0}, new byte[]{9, 8, 7, 6}, 18);
        Intent intent = new Intent("com.pridevan.sigmanota.horusmanager.ACTION_DATA_AVAILABLE")
                .putExtra("byteArray", BleCommandCodec.encryptAes(frame, manager.label));
        manager.gattReceiver.onReceive(app, intent);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1234, ((D_2) LiveDataStore.getInstance().selectedCount).d());
    }
}
