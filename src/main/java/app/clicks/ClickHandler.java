/*
 * One click listener serves many screens: the kind fixed at construction picks the action, and
 * target is cast to the type that action expects, so a kind paired with the wrong target fails
 * with ClassCastException on click. Kinds 8 to 11 send the same device command: a packet built by
 * BleCommandCodec is encrypted with the manager's label, both forms are logged, then it is written
 * through the manager. Kind 12 validates the login fields before a login starts.
 */
package app.clicks;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.datepicker.m_2;
import com.google.android.material.textfield.TextInputEditText;
import com.pridevan.sigmanota.R;
import com.pridevan.sigmanota.horusmanager.DeviceScanFragment;
import com.pridevan.sigmanota.horusmanager.GraphFragment;
import com.pridevan.sigmanota.horusmanager.LrMeasurementsFragment;
import com.pridevan.sigmanota.horusmanager.MeanCMFragment;
import com.pridevan.sigmanota.horusmanager.RegistrazioneDatiBleFragment;
import com.pridevan.sigmanota.presentation.login.LoginActivity;
import com.pridevan.sigmanota.presentation.main.fragments.contenitore.ContenitoreFragment;
import com.pridevan.sigmanota.presentation.main.fragments.ricercacontenitore.RicercaContenitoreFragment;

import java.util.Arrays;

import teldarix.TeldaRixButtonListener;
import app.alert.AlertBuilder;
import app.collections.AlertFactory;
import app.device.MaterialAdapter;
import app.util.DataUtils;
import horus.support.BleCommandCodec;
import horus.support.BleConnectionManager;
import k.o_2;
import l.N0_2;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 12 have their own cases; any other value falls to the default branch, which
     * expects a TeldaRixButtonListener target.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                ((ContenitoreFragment) target).dialog.cancel();
                break;
            case 1:
                Bundle args = new Bundle();
                // The destination receives the integer 22 under the key "path".
                args.putInt("path", 22);
                ((RicercaContenitoreFragment) target).navigateToAction(R.id.fragListaPresaLavoro, args);
                break;
            case 2:
                m_2 t = (m_2) target;
                // Q0 toggles between 1 and 2 through V; any other value leaves t unchanged.
                int c = t.Q0;
                if (c == 2) t.V(1);
                else if (c == 1) t.V(2);
                break;
            case 3:
                g.e number = (g.e) target;
                // Posts message code 1 carrying number.b to the handler x, so the work runs when
                // that handler processes it rather than inside this click.
                number.x.obtainMessage(1, number.b).sendToTarget();
                break;
            case 4:
                ((MaterialAdapter) target).dialog.dismiss();
                break;
            case 5:
                ((j.a_2) target).a();
                break;
            case 6:
                Toolbar tb = (Toolbar) target;
                N0_2 tbar = tb.C0;
                // Either link may be absent, in which case the click does nothing.
                o_2 cget = tbar != null ? tbar.O : null;
                if (cget != null) {
                    cget.collapseActionView();
                }
                break;
            case 7:
                DeviceScanFragment fragment = (DeviceScanFragment) target;
                // d() may return null; only an explicit TRUE counts as scanning, and every other
                // value calls toggleScan.
                if (Boolean.TRUE.equals(fragment.scanningActive.d())) {
                    // On API 30 and below no runtime scan permission is checked; above that the
                    // scan stops only when BLUETOOTH_SCAN is granted (result 0), and otherwise
                    // nothing happens and the flag stays TRUE.
                    if (Build.VERSION.SDK_INT <= 30 || h0.a_2.a(fragment.context, "android.permission.BLUETOOTH_SCAN") == 0) {
                        fragment.scanner.stopScan(fragment.scanCallback);
                        fragment.scanningActive.l(Boolean.FALSE);
                    }
                } else {
                    fragment.toggleScan();
                }
                break;
            case 8:
                GraphFragment maxFragment = (GraphFragment) target;
                // The packet uses command header F, no payload, the manager's scratch buffer and
                // the value 10; cases 9 to 11 repeat these steps with their own manager.
                byte[] apdu = BleCommandCodec.buildPacket(BleCommandCodec.cmdHeaderF, null, maxFragment.deviceManager.scratch, 10);
                BleConnectionManager btManager = maxFragment.deviceManager;
                btManager.getClass();
                // The plain and encrypted packets are both logged before the encrypted one is
                // written.
                byte[] encryptedApdu = BleCommandCodec.encryptAes(apdu, btManager.label);
                Log.d("MeanCMFragment", Arrays.toString(apdu));
                Log.d("MeanCMFragment", Arrays.toString(encryptedApdu));
                maxFragment.deviceManager.writeCommand(encryptedApdu);
                break;
            case 9:
                LrMeasurementsFragment lRMeasurementsFragment = (LrMeasurementsFragment) target;
                byte[] farAPDU = BleCommandCodec.buildPacket(BleCommandCodec.cmdHeaderF, null, lRMeasurementsFragment.deviceManager.scratch, 10);
                BleConnectionManager lRBtManager = lRMeasurementsFragment.deviceManager;
                lRBtManager.getClass();
                byte[] farEncryptedAPDU = BleCommandCodec.encryptAes(farAPDU, lRBtManager.label);
                Log.d("LrMeasurementsFragment", Arrays.toString(farAPDU));
                Log.d("LrMeasurementsFragment", Arrays.toString(farEncryptedAPDU));
                lRMeasurementsFragment.deviceManager.writeCommand(farEncryptedAPDU);
                break;
            case 10:
                MeanCMFragment meanCMFragment = (MeanCMFragment) target;
                byte[] meanAPDU = BleCommandCodec.buildPacket(BleCommandCodec.cmdHeaderF, null, meanCMFragment.deviceManager.scratch, 10);
                BleConnectionManager meanBtManager = meanCMFragment.deviceManager;
                meanBtManager.getClass();
                byte[] meanEncryptedAPDU = BleCommandCodec.encryptAes(meanAPDU, meanBtManager.label);
                Log.d("MeanCMFragment", Arrays.toString(meanAPDU));
                Log.d("MeanCMFragment", Arrays.toString(meanEncryptedAPDU));
                meanCMFragment.deviceManager.writeCommand(meanEncryptedAPDU);
                break;
            case 11:
                RegistrazioneDatiBleFragment rDBFragment = (RegistrazioneDatiBleFragment) target;
                ((Chronometer) rDBFragment.binding.primary).stop();
                byte[] rDBAPDU = BleCommandCodec.buildPacket(BleCommandCodec.cmdHeaderF, null, rDBFragment.bleManager.scratch, 10);
                BleConnectionManager rDBBtManager = rDBFragment.bleManager;
                rDBBtManager.getClass();
                byte[] rDBEncryptedAPDU = BleCommandCodec.encryptAes(rDBAPDU, rDBBtManager.label);
                Log.d("RegistrazioneDatiBleFragment", Arrays.toString(rDBAPDU));
                Log.d("RegistrazioneDatiBleFragment", Arrays.toString(rDBEncryptedAPDU));
                rDBFragment.bleManager.writeCommand(rDBEncryptedAPDU);
                break;
            case 12:
                LoginActivity loginActivity = (LoginActivity) target;
                View view = loginActivity.getCurrentFocus();
                // Hides the soft keyboard when a view has focus, before any alert or login starts.
                if (view != null) ((InputMethodManager) loginActivity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);

                // If either field's text is null the click does nothing; otherwise the trimmed
                // values are checked in order, so an empty username shows only its own alert even
                // when the password is empty too.
                if (((TextInputEditText) loginActivity.binding.usernameInput).getText() != null && ((TextInputEditText) loginActivity.binding.passwordInput).getText() != null) {
                    String username = ((TextInputEditText) loginActivity.binding.usernameInput).getText().toString().trim();
                    String password = ((TextInputEditText) loginActivity.binding.passwordInput).getText().toString().trim();

                    if (username.isEmpty()) {
                        AlertBuilder alert = AlertFactory.create();
                        alert.setActivity(loginActivity);
                        // These alerts pass a resource id and duration -1; the network branch
                        // below instead sets messageRes to 0 and supplies the resolved string
                        // through message.
                        alert.messageRes = 2131820822;
                        alert.duration = -1;
                        alert.build().show();
                    } else if (password.isEmpty()) {
                        AlertBuilder alert = AlertFactory.create();
                        alert.setActivity(loginActivity);
                        alert.messageRes = 2131820823;
                        alert.duration = -1;
                        alert.build().show();
                    } else if (DataUtils.isNetworkAvailable()) {
                        // Login starts only when both trimmed fields are non-empty and DataUtils
                        // reports a network; the strings are not passed to it here.
                        loginActivity.viewModel.login();
                    } else {
                        AlertBuilder build = AlertFactory.create();
                        build.setActivity(loginActivity);
                        String netError = loginActivity.getString(2131821003);
                        build.messageRes = 0;
                        build.message = netError;
                        build.duration = -1;
                        build.build().show();
                    }
                }
                break;
            default:
                TeldaRixButtonListener teldaRixButtonListener = (TeldaRixButtonListener) target;
                // Default branch for every kind outside 0 to 12.
                teldaRixButtonListener.fragment.errorDialog.show();
                break;
        }
    }
}
