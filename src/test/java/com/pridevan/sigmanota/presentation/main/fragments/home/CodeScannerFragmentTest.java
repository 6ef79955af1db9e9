package com.pridevan.sigmanota.presentation.main.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.SQLLite.DbHelper;
import com.pridevan.sigmanota.presentation.main.MainActivity;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import app.navigation.NavigationController;

/**
 * J06: the container search's scan button opens the code scanner with path 22; the camera's frame (a
 * QR code made here, named by sigmanota.camera.image) carries a container code, and the scanner
 * opens that container's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeScannerFragmentTest {
    @After
    public void forgetImage() throws Exception {
        System.clearProperty("sigmanota.camera.image");
        Screens.reset();
    }

    @Test
    public void aQrCodeWithAContainerCodeOpensThatContainer() throws Exception {
        DbHelper db = Screens.freshApp("VisualizzazioneButtonContenitori");
        Screens.pdr(db, "P1", "Piazza Castello", "Via Po");
        Screens.container(db, "C1", "CNT-123", "M-1", "P1", 11, "A0000011");
        BitMatrix matrix = new QRCodeWriter().encode("CNT-123", BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage picture = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                picture.setRGB(x, y, matrix.get(x, y) ? 0 : 0xffffff);
            }
        }
        File png = File.createTempFile("qrcode", ".png");
        png.deleteOnExit();
        ImageIO.write(picture, "png", png);
        System.setProperty("sigmanota.camera.image", png.getPath());

        MainActivity activity = Screens.main();
        NavigationController nav = Screens.nav(activity);
        activity.findViewById(R.id.containerButton).performClick();
        Screens.await(() -> true);
        // The camera may start only now, so the frame is read by the scanner, not by the home screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((RicercaContenitoreFragment) nav.getCurrentBackStackEntry().fragment).binding.floatingButton.performClick();
        Screens.await(() -> nav.currentDestination().getId() == R.id.contenitoreFragment);

        assertEquals(R.id.contenitoreFragment, nav.currentDestination().getId());
        assertEquals("C1", nav.getCurrentBackStackEntry().getArguments().getString("idContenitore"));
    }
}
