/*
 * Shows data from the first inventory tag in a disabled text field. updateTagDisplay displays the
 * PC and EPC as one hex string or shows an alert. setHexTextIfValid decodes the EPC's hex into
 * characters and displays them only when all are letters or digits. Both use tag data only when i
 * is 0 and read only the first list entry.
 */
package app.collections;

import com.pridevan.sigmanota.R;
import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

import app.alert.AlertBuilder;
import app.reader.InventoryTag;
import app.util.DataUtils;

public abstract class TagDisplayUtil {

    public static void updateTagDisplay(int i, List list, TextInputEditText textInputEditText, android.content.Context fragment) {

        // Any i other than 0 shows the startBank alert; i of 0 with an empty list shows the other
        // alert instead.
        if (i == 0) {
            if (list.size() > 0) {
                InventoryTag tag = (InventoryTag) list.get(0);
                byte[] epc = tag.epc;
                byte[] pc = tag.pc;
                float rssi = tag.rssi;
                Log.d("EPC ", DataUtils.toHexString(epc));
                Log.d("PC ", DataUtils.toHexString(pc));
                Log.d("RSII ", Float.toString(rssi));

                String hexString = DataUtils.toHexString(pc);
                String hexString2 = DataUtils.toHexString(tag.epc);
                // PC and EPC hex are joined and every space is removed, so the field holds one
                // continuous hex string.
                String combined = hexString + " " + hexString2;
                if (combined != null) {
                    combined = combined.replace(" ", "");
                }
                // The field is enabled only while its text and style change, and it is left
                // disabled afterwards.
                textInputEditText.setEnabled(true);
                textInputEditText.setText(combined);
                // Unit 1 is the platform's dip unit; -16777216 is opaque black, 0xFF000000.
                textInputEditText.setTextSize(1, 13.0f);
                textInputEditText.setTextColor(-16777216);
                textInputEditText.setEnabled(false);
            } else {
                AlertBuilder alertBuilder = AlertFactory.create();
                alertBuilder.attachTo(fragment);
                alertBuilder.messageRes = R.string.toast_invalid_rssi_txtPwr_min;
                alertBuilder.duration = -1;
                alertBuilder.build().show();
            }
        } else {
            AlertBuilder alertBuilder = AlertFactory.create();
            alertBuilder.attachTo(fragment);
            alertBuilder.messageRes = R.string.toast_invalid_startBank;
            alertBuilder.duration = -1;
            alertBuilder.build().show();
        }
    }

    public static boolean setHexTextIfValid(int i, List list, DataUtils dataUtils, TextInputEditText textInputEditText) {
      // The result stays false, and nothing is shown, when i is not 0 or the list is empty.
      boolean matches = false;

        if (i == 0) {
            if (list.size() > 0) {
                InventoryTag tag = (InventoryTag) list.get(0);
                byte[] epc = tag.epc;
                Log.d("EPC ", DataUtils.toHexString(epc));
                String hexString = DataUtils.toHexString(tag.epc);
                if (hexString != null) {
                    hexString = hexString.replace(" ", "");
                }
                String decoded;
                if (hexString.length() % 2 != 0) {
                    System.err.println("Invlid hex string.");
                    decoded = null;
                } else {
                    // each pair of hex digits becomes one character
                    StringBuilder sb = new StringBuilder();
                    // For "4142", the substrings "41" and "42" parse to 65 and 66, giving "AB".
                    for (int i2 = 0; i2 < hexString.length(); i2 += 2) {
                        sb.append((char) Integer.valueOf(hexString.substring(i2, i2 + 2), 16).intValue());
                    }
                    decoded = sb.toString();
                }
                // The match needs at least one character, and every character must be a letter or
                // digit: "AB" passes, "A-B" fails.
                matches = decoded.matches("[0-9A-Za-z]+");
                textInputEditText.setEnabled(true);
                // On a failed match the field keeps its previous text but is still restyled and
                // disabled.
                if (matches) {
                    textInputEditText.setText(decoded);
                }
                textInputEditText.setTextSize(1, 13.0f);
                textInputEditText.setTextColor(-16777216);
                textInputEditText.setEnabled(false);
            }
        }
        return matches;
    }
}
