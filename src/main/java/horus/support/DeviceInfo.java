/*
 * Holds one scanned device's raw identity fields and turns them into display strings. When valid
 * is false, getId falls back to label, getType returns null, and getSerial and getVersion return
 * "N/A". Otherwise each getter reads its byte array as ASCII characters. getId keeps the bytes in
 * order. getType, getSerial and getVersion first reorder the bytes, then parse the text as
 * hexadecimal into a number or a type name.
 */
package horus.support;

import base.Strings;

import java.io.Serializable;

public final class DeviceInfo implements Serializable {
    /**
     * Gates every getter: the byte arrays are read only when this is true, so they need to be set
     * whenever it is.
     */
    public boolean valid;
    public byte[] idBytes;
    public byte[] revisionBytes;
    public byte[] hidBytes;
    public byte[] infoBytes;
    public String label;
    public byte[] manufacturerId;

    public String getId() {
        if (valid) {
            String id = "";

            for (int i = 0; i < idBytes.length; ++i) {
                // Each byte becomes one char, so values above 127 sign-extend to chars in the
                // U+FF80 range instead of Latin-1 letters.
                String ch = Character.toString((char) idBytes[i]);
                id = Strings.builder(id).append(ch).toString();
            }

            // Drops the first four characters only if all are '0': "0000A1B2" becomes "A1B2", but
            // "0001A1B2" stays whole. getChars throws if the id has fewer than four characters.
            char[] prefix = new char[4];
            id.getChars(0, 4, prefix, 0);
            String trimmed = id.substring(4);

            for (char c : prefix) {
                if (c != '0') {
                    trimmed = null;
                }
            }

            if (trimmed != null) {
                id = trimmed;
            }

            return id;
        } else {
            return this.label;
        }
    }

    public String getType() {
        if (this.valid) {
            StringBuilder builder = new StringBuilder();
            // Reverses the order of two-byte pairs but keeps the order inside each pair. ASCII
            // "2700" becomes "0027", which is hex 0x27 = 39 and returns "LR". An odd length runs
            // past the array bounds.
            byte[] swapped = new byte[infoBytes.length];
            int dst = infoBytes.length-1;
            int src = 0;
            while(true) {
                byte[] source = infoBytes;
                if (src < source.length) {
                    // copy two bytes at a time, reversing their order in the buffer
                    swapped[dst-1] = source[src];
                    swapped[dst] = source[src+1];
                    dst-=2;
                    src+=2;
                } else {
                    for (int k = 0; k < swapped.length; ++k) {
                        builder.append((char) swapped[k]);
                    }

                    String hex = builder.toString();
                    // An empty array yields "N/A"; characters that are not hex digits make
                    // parseInt throw NumberFormatException.
                    if (hex.equals("")) {
                        return "N/A";
                    }

                    int type = Integer.parseInt(hex, 16);
                    // Only codes 0-28 and 39 have names; any other code falls through to "N/A".
                    switch(type) {
                        case 0:
                            return "OTC";
                        case 1:
                            return "WPM";
                        case 2:
                            return "DIS";
                        case 3:
                            return "WSD";
                        case 4:
                            return "WSD TWIN";
                        case 5:
                            return "LOCK";
                        case 6:
                            return "HRS POINT";
                        case 7:
                            return "H POINT 2T2B";
                        case 8:
                            return "H POINT 1T1B";
                        case 9:
                            return "BIN";
                        case 10:
                            return "OBC";
                        case 11:
                            return "PULL";
                        case 12:
                            return "CST";
                        case 13:
                            return "CST CDU";
                        case 14:
                            return "WSD CONF";
                        case 15:
                            return "CST TP";
                        case 16:
                            return "CST LOCK";
                        case 17:
                            return "BIN SERVO";
                        case 18:
                            return "BIN SERVO US";
                        case 19:
                            return "ECO K";
                        case 20:
                            return "DOORCONTROL";
                        case 21:
                            return "ID LITE SLIM";
                        case 22:
                            return "ID LITE SLIM US";
                        case 23:
                            return "ID SLIM";
                        case 24:
                            return "ECO T MULT";
                        case 25:
                            return "COLT";
                        case 26:
                            return "COLT DU";
                        case 27:
                            return "PIT ON DU";
                        case 28:
                            return "GATE";
                        default:
                        if (type == 39) {
                            return "LR";
                        }
                    }

                    return "N/A";
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Reverses the characters one by one: ASCII "21" becomes "12", is read as hex 0x12 = 18 and is
     * returned as "18". Hex values above 7FFFFFFF make parseInt throw.
     */
    public String getSerial(){
        if (valid) {
            StringBuilder builder = new StringBuilder();
            byte[] reversed = new byte[hidBytes.length];
            int dst = hidBytes.length-1;
            int src = 0;

            while(true) {
                byte[] source = hidBytes;
                if (src < source.length) {
                    reversed[dst] = source[src];
                    --dst;
                    ++src;
                } else {
                    for (int k = 0; k < reversed.length; ++k) {
                        builder.append((char) reversed[k]);
                    }
                    String hex = builder.toString();
                    if (hex.equals("")) {
                        return "N/A";
                    } else {
                        int serial = Integer.parseInt(hex, 16);
                        return String.valueOf(serial);
                    }
                }
            }
        }else {return "N/A";}
    }

    /**
     * Uses the same per-byte reversal and hex parse as getSerial, applied to revisionBytes: "A0"
     * becomes "0A" and is returned as "10".
     */
    public String getVersion(){
        if (valid) {
            StringBuilder builder = new StringBuilder();
            byte[] reversed = new byte[revisionBytes.length];
            int dst = revisionBytes.length-1;
            int src = 0;

            while(true) {
                byte[] source = revisionBytes;
                if (src < source.length) {
                    reversed[dst] = source[src];
                    --dst;
                    ++src;
                } else {
                    for (int k = 0; k < reversed.length; ++k) {
                        builder.append((char) reversed[k]);
                    }

                    String hex = builder.toString();
                    if (hex.equals("")) {
                        return "N/A";
                    } else {
                        int version = Integer.parseInt(hex, 16);
                        return String.valueOf(version);
                    }
                }
            }
        } else {
            return "N/A";
        }
    }
}
