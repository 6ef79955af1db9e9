/*
 * Handles Android broadcasts for a BLE session. With kind 0 it forwards each broadcast to a
 * BroadcastCallback; with any other kind it treats the target as a BleConnectionManager and reacts
 * to GATT connect, disconnect, service-discovery and data actions. After services are discovered
 * it sends an AES-encrypted opening command. Each ACTION_DATA_AVAILABLE payload is decrypted with
 * a key and IV built from manager.label, trimmed to the length in its header, CRC-checked and then
 * dispatched on its first two bytes. Replies either continue the handshake, report authentication,
 * or carry measurements that go into manager.buffer and the shared LiveDataStore, and from the
 * connected-device screen they are also passed on as a Bundle.
 */
package app.horus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.D_2;

import app.alert.AlertBuilder;
import app.binding.LiveDataStore;
import app.collections.AlertFactory;
import app.collections.Navigators;
import app.destinations.PrimaryDestination;
import app.events.BroadcastCallback;
import app.navigation.Navigator;
import app.navigation.NavigationController;
import com.pridevan.sigmanota.horusmanager.ConnectedDeviceFragment;
import com.pridevan.sigmanota.horusmanager.GraphFragment;
import com.pridevan.sigmanota.horusmanager.LrMeasurementsFragment;
import com.pridevan.sigmanota.horusmanager.MeanCMFragment;
import com.pridevan.sigmanota.horusmanager.RegistrazioneDatiBleFragment;

import horus.support.BleCommandCodec;
import horus.support.BleConnectionManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One receiver type whose behaviour is picked by kind at construction; target must have the type
 * that kind expects, or the cast in onReceive throws ClassCastException.
 */
public final class BleBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects the branch in onReceive: 0 means target is a BroadcastCallback, and any other value
     * means target is a BleConnectionManager.
     */
    public final int kind;
    public final Object target;

    public BleBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs for each registered broadcast; the manager branch ends at the final return when the
     * action matches none of the four handled strings or a data packet fails its CRC check.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                ((BroadcastCallback) this.target).handleBroadcast();
                return;
            }
            default: {
                BleConnectionManager manager = (BleConnectionManager) this.target;
                // Holds the decrypted packet cut to its declared length; it is only assigned in
                // the data branch.
                byte[] comandoFinalePulito1;
                String action = intent.getAction();
                // A plain connection only logs and shows a success alert; the handshake starts
                // later, when services are discovered.
                if ("com.pridevan.sigmanota.horusmanager.ACTION_GATT_CONNECTED".equals(action)) {
                    Log.d("BleHelper", "Connesso");
                    AlertBuilder _ab = AlertFactory.newBuilder();
                    _ab.setContext(manager.context);
                    _ab.position = 0;
                    _ab.message = "Connesso";
                    _ab.duration = -1;
                    _ab.success().show();
                    return;
                }
                if ("com.pridevan.sigmanota.horusmanager.ACTION_GATT_DISCONNECTED".equals(action)) {
                    // The connect dialog is closed both here and on successful authentication, so
                    // a dropped link also closes it.
                    manager.connectDialog.dismiss();
                    Log.d("BleHelper", "Disconnesso");
                    AlertBuilder _ab = AlertFactory.newBuilder();
                    _ab.setContext(manager.context);
                    _ab.position = 0;
                    _ab.message = "Disconnesso";
                    _ab.duration = -1;
                    _ab.error().show();
                    // Finds the navigator from manager.rootView and reads the current
                    // destination's class name; a null destination yields an empty string, which
                    // matches none of the five screens below, so no navigation happens.
                    Navigator _nav = Navigators.find(manager.rootView);
                    NavigationController _vc = _nav.controller;
                    String _currentControllerName;
                    if (_vc.currentDestination() != null) {
                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                    } else {
                        _currentControllerName = "";
                    }
                    // Each of the five device screens leaves for its own destination id; any other
                    // screen stays where it is.
                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                        _nav.navigate(2131230811, null, null);
                    } else if (_currentControllerName.equals(MeanCMFragment.class.getName())) {
                        _nav.navigate(2131230864, null, null);
                    } else if (_currentControllerName.equals(GraphFragment.class.getName())) {
                        _nav.navigate(2131230827, null, null);
                    } else if (_currentControllerName.equals(LrMeasurementsFragment.class.getName())) {
                        _nav.navigate(2131230850, null, null);
                    } else if (_currentControllerName.equals(RegistrazioneDatiBleFragment.class.getName())) {
                        _nav.navigate(2131230913, null, null);
                    }
                } else if ("com.pridevan.sigmanota.horusmanager.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                    // Starts the handshake: a cmdHeaderA packet with sixteen zero bytes and no
                    // further parts is encrypted with key material from manager.label and written
                    // to the device.
                    byte[] comandoA = BleCommandCodec.buildPacket(BleCommandCodec.cmdHeaderA, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, null, null);
                    byte[] comandoCriptato = BleCommandCodec.encryptAes(comandoA, manager.label);
                    Log.d("BleHelper", Arrays.toString(comandoCriptato));
                    manager.writeCommand(comandoCriptato);
                } else if ("com.pridevan.sigmanota.horusmanager.ACTION_DATA_AVAILABLE".equals(action)) {
                    // Encrypted bytes placed in the intent under the key byteArray by whoever sent
                    // this broadcast.
                    byte[] comandoCriptato = intent.getByteArrayExtra("byteArray");

                    // Key and IV are rebuilt from manager.label for every packet; nothing is kept
                    // between broadcasts.
                    byte[] chiave = BleCommandCodec.buildKey(manager.label);
                    byte[] iv = BleCommandCodec.buildIv(manager.label);
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);
                    SecretKeySpec keySpec = new SecretKeySpec(chiave, "AES");
                    byte[] chiaroComando;
                    try {
                        // With NoPadding the input length must be a multiple of the 16-byte AES
                        // block; any checked cipher failure, such as a misaligned length, is
                        // rethrown unchecked and ends onReceive.
                        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
                        chiaroComando = cipher.doFinal(comandoCriptato);
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | InvalidKeyException e) {
                        throw new RuntimeException(e);
                    }
                    Log.d("BleHelper", "ACTION_DATA_AVAILABLE_comandoDecriptato " + Arrays.toString(chiaroComando));

                    // The packet length is stored little-endian at bytes 2 and 3, so the pair is
                    // swapped before it is turned into hex; for example, bytes 2 and 3 of 0x1C and
                    // 0x00 give the string 001C, which parses as 28.
                    byte[] lengthByte = new byte[]{chiaroComando[3], chiaroComando[2]};
                    StringBuilder hexString = new StringBuilder();
                    for (int i = 0; i < 2; i++) {
                        hexString.append(String.format("%02X", lengthByte[i]));
                    }
                    // Formatting each byte with %02X keeps two hex digits even for negative bytes,
                    // so the parsed length stays in 0 to 65535.
                    int decimal = Integer.parseInt(String.valueOf(hexString), 16);

                    // Drops the trailing bytes that only fill out the last cipher block; most of
                    // the offsets below index into this trimmed copy.
                    comandoFinalePulito1 = Arrays.copyOfRange(chiaroComando, 0, decimal);
                    Log.d("BleHelper", "comando pulito da padding: " + Arrays.toString(comandoFinalePulito1));

                    // The last two bytes hold the CRC low byte first, so they are read back as
                    // high then low to line up with crcCalcolato_byte.
                    byte[] crcArrivato = new byte[]{comandoFinalePulito1[comandoFinalePulito1.length - 1], comandoFinalePulito1[comandoFinalePulito1.length - 2]};
                    Log.d("BleHelper", "byte crc che mi arrivano" + Arrays.toString(crcArrivato));

                    // crc16 gets the whole trimmed packet and its length, and its result is split
                    // into high and low bytes for the comparison.
                    int crcCalcolato = BleCommandCodec.crc16(comandoFinalePulito1.length, comandoFinalePulito1);
                    byte[] crcCalcolato_byte = new byte[]{(byte) ((crcCalcolato >> 8) & 0xff), (byte) ((crcCalcolato) & 0xff)};
                    Log.d("BleHelper", "crc calcolato" + Arrays.toString(crcCalcolato_byte));

                    Log.d("BleHelper", "crc inviato" + Arrays.toString(crcArrivato));

                    // A packet whose CRC does not match is dropped, leaving only the log lines
                    // above as a trace.
                    if (Arrays.equals(crcArrivato, crcCalcolato_byte)) {
                        // The first two bytes are the command header that picks the handler below;
                        // a header that matches none of them is ignored.
                        byte[] comandoSpacchettato1 = new byte[]{comandoFinalePulito1[0], comandoFinalePulito1[1]};
                        if (Arrays.equals(comandoSpacchettato1, BleCommandCodec.cmdHeaderB)) {
                            // Bytes 4 to 7 of the decrypted packet are stored in manager.scratch
                            // and sent back inside the cmdHeaderC packet, the second step of the
                            // handshake.
                            manager.scratch[0] = chiaroComando[4];
                            manager.scratch[1] = chiaroComando[5];
                            manager.scratch[2] = chiaroComando[6];
                            manager.scratch[3] = chiaroComando[7];
                            byte[] comandoC = BleCommandCodec.buildPacket(BleCommandCodec.cmdHeaderC, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, manager.scratch, null);
                            byte[] comandoCriptato1 = BleCommandCodec.encryptAes(comandoC, manager.label);
                            Log.d("BleHelper", Arrays.toString(comandoCriptato1));
                            manager.writeCommand(comandoCriptato1);
                        } else if (Arrays.equals(comandoSpacchettato1, BleCommandCodec.cmdHeaderD)) {
                            // Both cmdHeaderD and cmdHeaderE mark a finished handshake; they
                            // differ only in the alert text, and each one closes the connect
                            // dialog.
                            Log.d("BleHelper", "Autenticazione avvenuta correttamente con HORUS LT");
                            AlertBuilder _ab = AlertFactory.newBuilder();
                            _ab.setContext(manager.context);
                            _ab.position = 0;
                            _ab.message = "Autenticazione avvenuta correttamente con HORUS LT";
                            _ab.duration = -1;
                            _ab.success().show();
                            manager.connectDialog.dismiss();

                        } else if (Arrays.equals(comandoSpacchettato1, BleCommandCodec.cmdHeaderE)) {
                            Log.d("BleHelper", "Autenticazione avvenuta correttamente con HORUS ID");
                            AlertBuilder _ab = AlertFactory.newBuilder();
                            _ab.setContext(manager.context);
                            _ab.position = 0;
                            _ab.message = "Autenticazione avvenuta correttamente con HORUS ID";
                            _ab.duration = -1;
                            _ab.success().show();
                            manager.connectDialog.dismiss();
                        } else if (Arrays.equals(comandoSpacchettato1, BleCommandCodec.cmdHeaderH)) {
                            // Single-shot measurement reply, passed on with isContinuousMode set
                            // to false.
                            Log.d("BleHelper", "GET_MEASURE_RAW_REPLAY");

                            Bundle args = new Bundle();
                            args.putBoolean("isContinuousMode", false);

                            // Byte 2 is the low byte of the packet length: 76 is an 8-byte header,
                            // 64 data bytes and 4 trailing bytes ending in the CRC, while 28 is
                            // the same layout with 16 data bytes; any other length leaves an empty
                            // buffer.
                            if (comandoFinalePulito1[2] == 76) {
                                manager.buffer = new byte[64];
                                System.arraycopy(comandoFinalePulito1, 8, manager.buffer, 0, 64);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("dimensione", "8X8");
                                Log.d("BleHelper", "8X8" + " - " + Arrays.toString(manager.buffer));
                                ((D_2) LiveDataStore.getInstance().dotKeyframes).l(manager.buffer);
                            } else if (comandoFinalePulito1[2] == 28) {
                                manager.buffer = new byte[16];
                                System.arraycopy(comandoFinalePulito1, 8, manager.buffer, 0, 16);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("dimensione", "4X4");
                                Log.d("BleHelper", "4X4" + " - " + Arrays.toString(manager.buffer));
                                ((D_2) LiveDataStore.getInstance().boardKeyframes).l(manager.buffer);
                            } else {
                                // For an unexpected length, errorDialog is still dismissed and
                                // navigation may still happen, but args carries no lrMeasurements
                                // array and no dimensione.
                                manager.buffer = new byte[0];
                            }
                            // Dismissed for every cmdHeaderH reply, whatever its size.
                            manager.errorDialog.dismiss();
                            Navigator _nav = Navigators.find(manager.rootView);
                            NavigationController _vc = _nav.controller;
                            String _currentControllerName;
                            if (_vc.currentDestination() != null) {
                                _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                            } else {
                                _currentControllerName = "";
                            }
                            // Only the connected-device screen moves on; on any other screen only
                            // the store update above takes effect.
                            if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                _nav.navigate(2131230813, args, null);
                            }

                        } else if (Arrays.equals(comandoSpacchettato1, BleCommandCodec.cmdHeaderG)) {
                            // Continuous-mode reply: byte 8 selects the sensor or grid, and in
                            // every branch the payload starts at byte 12.
                            Log.d("BleHelper", "BLE_CONTINUOUS_MODE_REPLY");
                            Log.d("BleHelper", "Comando completo - " + Arrays.toString(comandoFinalePulito1));
                            Bundle args = new Bundle();
                            args.putBoolean("isContinuousMode", true);
                            // Values 1 and 2 carry a single 16-bit reading in two bytes; for
                            // example, bytes 0x10 and 0x01 give 16 + 1 * 256 = 272.
                            if (comandoFinalePulito1[8] == 1) {
                                manager.buffer = new byte[2];
                                System.arraycopy(comandoFinalePulito1, 12, manager.buffer, 0, 2);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("dimensione", "4X4CM");
                                Log.d("BleHelper", "4X4CM" + " - " + Arrays.toString(manager.buffer));
                                byte byte1 = manager.buffer[0];
                                byte byte2 = manager.buffer[1];

                                // Converti i byte in unsigned int
                                int unsignedByte1 = Byte.toUnsignedInt(byte1);
                                int unsignedByte2 = Byte.toUnsignedInt(byte2);

                                // Esegui l'operazione di shift e somma
                                // byte1 è il byte meno significativo, byte2 il byte più significativo
                                int result = unsignedByte1 + (unsignedByte2 * 256);

                                Log.d("BleHelper", "Converted to mm: " + result);
                                ((D_2) LiveDataStore.getInstance().selectedCellIndex).l(result);
                                manager.errorDialog.dismiss();
                                // An IllegalStateException from the navigator lookup or from
                                // navigate is printed and swallowed, so the store update above
                                // stays in effect.
                                try {
                                    Navigator _nav = Navigators.find(manager.rootView);
                                    NavigationController _vc = _nav.controller;
                                    String _currentControllerName;
                                    if (_vc.currentDestination() != null) {
                                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                                    } else {
                                        _currentControllerName = "";
                                    }
                                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                        _nav.navigate(2131230814, args, null);
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else if (comandoFinalePulito1[8] == 2) {
                                manager.buffer = new byte[2];
                                System.arraycopy(comandoFinalePulito1, 12, manager.buffer, 0, 2);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("dimensione", "8X8CM");
                                Log.d("BleHelper", "8X8CM" + " - " + Arrays.toString(manager.buffer));
                                byte byte1 = manager.buffer[0];
                                byte byte2 = manager.buffer[1];

                                // Converti i byte in unsigned int
                                int unsignedByte1 = Byte.toUnsignedInt(byte1);
                                int unsignedByte2 = Byte.toUnsignedInt(byte2);

                                // Esegui l'operazione di shift e somma
                                // byte1 è il byte meno significativo, byte2 il byte più significativo
                                int result = unsignedByte1 + (unsignedByte2 * 256);

                                Log.d("BleHelper", "Converted to mm: " + result);
                                ((D_2) LiveDataStore.getInstance().selectedGraphIndex).l(result);
                                manager.errorDialog.dismiss();
                                try {
                                    Navigator _nav = Navigators.find(manager.rootView);
                                    NavigationController _vc = _nav.controller;
                                    String _currentControllerName;
                                    if (_vc.currentDestination() != null) {
                                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                                    } else {
                                        _currentControllerName = "";
                                    }
                                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                        _nav.navigate(2131230814, args, null);
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else if (comandoFinalePulito1[8] == 4) {
                                manager.buffer = new byte[16];
                                System.arraycopy(comandoFinalePulito1, 12, manager.buffer, 0, 16);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("dimensione", "4X4CMraw");
                                Log.d("BleHelper", "4X4CM raw" + " - " + Arrays.toString(manager.buffer));
                                ((D_2) LiveDataStore.getInstance().boardKeyframes).l(manager.buffer);
                                manager.errorDialog.dismiss();
                                try {
                                    Navigator _nav = Navigators.find(manager.rootView);
                                    NavigationController _vc = _nav.controller;
                                    String _currentControllerName;
                                    if (_vc.currentDestination() != null) {
                                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                                    } else {
                                        _currentControllerName = "";
                                    }
                                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                        _nav.navigate(2131230813, args, null);
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else if (comandoFinalePulito1[8] == 8) {
                                manager.buffer = new byte[64];
                                System.arraycopy(comandoFinalePulito1, 12, manager.buffer, 0, 64);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("dimensione", "8X8CMraw");
                                Log.d("BleHelper", "8X8CM raw" + " - " + Arrays.toString(manager.buffer));
                                ((D_2) LiveDataStore.getInstance().dotKeyframes).l(manager.buffer);
                                manager.errorDialog.dismiss();
                                try {
                                    Navigator _nav = Navigators.find(manager.rootView);
                                    NavigationController _vc = _nav.controller;
                                    String _currentControllerName;
                                    if (_vc.currentDestination() != null) {
                                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                                    } else {
                                        _currentControllerName = "";
                                    }
                                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                        _nav.navigate(2131230813, args, null);
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else if (comandoFinalePulito1[8] == 16) {
                                manager.buffer = new byte[6];
                                System.arraycopy(comandoFinalePulito1, 12, manager.buffer, 0, 6);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("sensore", "Accelerometro CM");
                                Log.d("BleHelper", "Accelerometro CM" + " - " + Arrays.toString(manager.buffer));
                                LiveDataStore store = LiveDataStore.getInstance();
                                int x = BleConnectionManager.bytesToShort(manager.buffer[0], manager.buffer[1]);
                                int y = BleConnectionManager.bytesToShort(manager.buffer[2], manager.buffer[3]);
                                int z = BleConnectionManager.bytesToShort(manager.buffer[4], manager.buffer[5]);
                                Log.d("BleHelper", "X to mmG: " + x);
                                Log.d("BleHelper", "Y to mmG: " + y);
                                Log.d("BleHelper", "Z to mmG: " + z);

                                // Each sample is an [x, y, z] list appended to the shared
                                // graphSamples history.
                                ArrayList<Integer> arrayXYZ = new ArrayList<>();
                                arrayXYZ.add(x);
                                arrayXYZ.add(y);
                                arrayXYZ.add(z);

                                // A new list is built from the stored one rather than changing the
                                // stored one in place; a null or empty store starts a new history.
                                ArrayList<ArrayList<Integer>> listaPrincipale = new ArrayList<>();
                                if (((D_2) store.graphSamples).d() != null && !((ArrayList) ((D_2) store.graphSamples).d()).isEmpty()) {
                                    listaPrincipale = new ArrayList<>((Collection) ((D_2) store.graphSamples).d());
                                }

                                listaPrincipale.add(arrayXYZ);

                                // One entry is trimmed when the size passes 51, so a history that
                                // starts at 51 or fewer stays at 51; for example, 51 stored plus
                                // one new gives 52, and the oldest is removed.
                                if (listaPrincipale.size() > 51) {
                                    listaPrincipale.remove(0); // Rimuovi il valore più vecchio
                                }

                                ((D_2) store.graphSamples).l(listaPrincipale);
                                manager.errorDialog.dismiss();
                                try {
                                    Navigator _nav = Navigators.find(manager.rootView);
                                    NavigationController _vc = _nav.controller;
                                    String _currentControllerName;
                                    if (_vc.currentDestination() != null) {
                                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                                    } else {
                                        _currentControllerName = "";
                                    }
                                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                        // Sensor samples lead to a different destination id than
                                        // the grid payloads.
                                        _nav.navigate(2131230812, args, null);
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else if (comandoFinalePulito1[8] == 32) {
                                manager.buffer = new byte[12];
                                System.arraycopy(comandoFinalePulito1, 12, manager.buffer, 0, 12);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("sensore", "Magnetometro MC");
                                Log.d("BleHelper", "Magnetometro CM" + " - " + Arrays.toString(manager.buffer));
                                LiveDataStore store = LiveDataStore.getInstance();
                                int x = BleConnectionManager.bytesToInt(manager.buffer[0], manager.buffer[1], manager.buffer[2], manager.buffer[3]);
                                int y = BleConnectionManager.bytesToInt(manager.buffer[4], manager.buffer[5], manager.buffer[6], manager.buffer[7]);
                                int z = BleConnectionManager.bytesToInt(manager.buffer[8], manager.buffer[9], manager.buffer[10], manager.buffer[11]);
                                Log.d("BleHelper", "X to mmG: " + x);
                                Log.d("BleHelper", "Y to mmG: " + y);
                                Log.d("BleHelper", "Z to mmG: " + z);

                                ArrayList<Integer> arrayXYZ = new ArrayList<>();
                                arrayXYZ.add(x);
                                arrayXYZ.add(y);
                                arrayXYZ.add(z);

                                ArrayList<ArrayList<Integer>> listaPrincipale = new ArrayList<>();
                                if (((D_2) store.graphSamples).d() != null && !((ArrayList) ((D_2) store.graphSamples).d()).isEmpty()) {
                                    listaPrincipale = new ArrayList<>((Collection) ((D_2) store.graphSamples).d());
                                }

                                listaPrincipale.add(arrayXYZ);

                                if (listaPrincipale.size() > 51) {
                                    listaPrincipale.remove(0); // Rimuovi il valore più vecchio
                                }

                                ((D_2) store.graphSamples).l(listaPrincipale);
                                manager.errorDialog.dismiss();
                                try {
                                    Navigator _nav = Navigators.find(manager.rootView);
                                    NavigationController _vc = _nav.controller;
                                    String _currentControllerName;
                                    if (_vc.currentDestination() != null) {
                                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                                    } else {
                                        _currentControllerName = "";
                                    }
                                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                        _nav.navigate(2131230812, args, null);
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else if (comandoFinalePulito1[8] == 64) {
                                manager.buffer = new byte[12];
                                System.arraycopy(comandoFinalePulito1, 12, manager.buffer, 0, 12);
                                args.putByteArray("lrMeasurements", manager.buffer);
                                args.putString("sensore", "Giroscopio CM");
                                Log.d("BleHelper", "Giroscopio CM" + " - " + Arrays.toString(manager.buffer));
                                LiveDataStore store = LiveDataStore.getInstance();
                                int x = BleConnectionManager.bytesToInt(manager.buffer[0], manager.buffer[1], manager.buffer[2], manager.buffer[3]);
                                int y = BleConnectionManager.bytesToInt(manager.buffer[4], manager.buffer[5], manager.buffer[6], manager.buffer[7]);
                                int z = BleConnectionManager.bytesToInt(manager.buffer[8], manager.buffer[9], manager.buffer[10], manager.buffer[11]);
                                Log.d("BleHelper", "X to mGauss: " + x);
                                Log.d("BleHelper", "Y to mGauss: " + y);
                                Log.d("BleHelper", "Z to mGauss: " + z);

                                // Integer division truncates toward zero, so 1999 becomes 1 and
                                // -1999 becomes -1 before the values are stored.
                                x = x/1000;
                                y = y/1000;
                                z = z/1000;

                                ArrayList<Integer> arrayXYZ = new ArrayList<>();
                                arrayXYZ.add(x);
                                arrayXYZ.add(y);
                                arrayXYZ.add(z);

                                ArrayList<ArrayList<Integer>> listaPrincipale = new ArrayList<>();
                                if (((D_2) store.graphSamples).d() != null && !((ArrayList) ((D_2) store.graphSamples).d()).isEmpty()) {
                                    listaPrincipale = new ArrayList<>((Collection) ((D_2) store.graphSamples).d());
                                }

                                listaPrincipale.add(arrayXYZ);

                                if (listaPrincipale.size() > 51) {
                                    listaPrincipale.remove(0); // Rimuovi il valore più vecchio
                                }

                                ((D_2) store.graphSamples).l(listaPrincipale);
                                manager.errorDialog.dismiss();
                                try {
                                    Navigator _nav = Navigators.find(manager.rootView);
                                    NavigationController _vc = _nav.controller;
                                    String _currentControllerName;
                                    if (_vc.currentDestination() != null) {
                                        _currentControllerName = ((PrimaryDestination) _vc.currentDestination()).getClassName();
                                    } else {
                                        _currentControllerName = "";
                                    }
                                    if (_currentControllerName.equals(ConnectedDeviceFragment.class.getName())) {
                                        _nav.navigate(2131230812, args, null);
                                    }
                                } catch (IllegalStateException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // An unknown selector value still closes errorDialog, but it skips
                                // navigation and leaves an empty buffer.
                                manager.errorDialog.dismiss();
                                manager.buffer = new byte[0];
                            }
                        } else if (Arrays.equals(comandoSpacchettato1, BleCommandCodec.cmdHeaderI)) {
                            // Parameter reply; it also paces manager.pendingQueue by writing at
                            // most one queued command per reply.
                            Log.d("BleHelper", "BLE_READ_PARAM_R");
                            Log.d("BleHelper", "Comando completo - " + Arrays.toString(comandoFinalePulito1));

                            if (!manager.pendingQueue.isEmpty()) {
                                // connectedState is given true when a queued command is written
                                // next, and false when the queue is already empty.
                                manager.connectedState.l(true);
                                byte[] elemento = (byte[]) manager.pendingQueue.poll();
                                manager.writeCommand(elemento);
                            } else {
                                manager.connectedState.l(false);
                            }
                            // Byte 8 is the parameter id, bytes 9 and 10 are a little-endian short
                            // (swapped before the default big-endian read), and bytes 11 to 14 are
                            // the little-endian value length; for example, 04 00 00 00 gives 4.
                            byte paramId = comandoFinalePulito1[8];
                            short paramS = ByteBuffer.wrap(new byte[]{comandoFinalePulito1[10], comandoFinalePulito1[9]}).getShort();
                            int valueLen = ByteBuffer.wrap(new byte[]{comandoFinalePulito1[11], comandoFinalePulito1[12], comandoFinalePulito1[13], comandoFinalePulito1[14]}).order(ByteOrder.LITTLE_ENDIAN).getInt();
                            byte[] valueBytes = new byte[valueLen];
                            for (int i = valueLen - 1; i >= 0; i--) {
                                valueBytes[i] = comandoFinalePulito1[valueLen + 14];
                                valueLen--;
                            }
                            if (paramId == 1) {
                                Log.d("BleHelper", "Parametro letto con successo");
                                HashMap<Byte, String> map_params = new HashMap<>();
                                throw null;
                            } else {
                                Log.d("BleHelper", "ERRORE PARAMETRO");
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
