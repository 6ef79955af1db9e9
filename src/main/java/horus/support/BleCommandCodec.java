/*
 * Builds and encrypts command packets for the BLE device. buildPacket lays out a two-byte header,
 * a little-endian length, four nonce bytes, the payload and a trailing CRC-16 from crc16.
 * encryptAes then zero-pads the packet to a multiple of 16 bytes and encrypts it with AES-CBC. It
 * uses a key and IV that buildKey and buildIv derive from the device MAC address. Key and IV both
 * interleave the MAC bytes, their complements (255 minus each byte) and four zero mask bytes, each
 * in its own order.
 */
package horus.support;

import android.util.Log;

import hex.HexConverter;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class BleCommandCodec {

    // two-byte command headers
    public static final byte[] HEADER_04_FA = {4, (byte) 0xFA};
    public static final byte[] HEADER_05_FA = {5, (byte) 0xFA};
    public static final byte[] HEADER_08_FA = {8, (byte) 0xFA};
    public static final byte[] HEADER_0B_FA = {11, (byte) 0xFA};
    public static final byte[] HEADER_09_FA = {9, (byte) 0xFA};
    public static final byte[] HEADER_15_FA = {21, (byte) 0xFA};
    public static final byte[] HEADER_14_FA = {20, (byte) 0xFA};
    public static final byte[] HEADER_12_FA = {18, (byte) 0xFA};
    public static final byte[] HEADER_0D_FD = {13, (byte) 0xFD};

    // the same headers under the names the receiver and the click handlers use, in the order above
    public static final byte[] cmdHeaderA = HEADER_04_FA;
    public static final byte[] cmdHeaderB = HEADER_05_FA;
    public static final byte[] cmdHeaderC = HEADER_08_FA;
    public static final byte[] cmdHeaderD = HEADER_0B_FA;
    public static final byte[] cmdHeaderE = HEADER_09_FA;
    public static final byte[] cmdHeaderF = HEADER_15_FA;
    public static final byte[] cmdHeaderG = HEADER_14_FA;
    public static final byte[] cmdHeaderH = HEADER_12_FA;
    public static final byte[] cmdHeaderI = HEADER_0D_FD;

    /**
     * CRC-16 with polynomial 0x1021 and initial value 0, most significant bit first, over the
     * first i-2 bytes, so the last two bytes, where the CRC is stored, are skipped. A null i means
     * 26, the length of a packet with a 16-byte payload. The CRC covers exactly the data only when
     * i equals the packet length.
     */
    public static int crc16(Integer i, byte[] cmd) {
        if (i==null){
            i=26;
        }
        int sum = 0;
        // For a 10-byte packet with no payload, j runs from 0 to 7 and covers the header, the
        // length and the nonce.
        for (int j = 0; j < i - 2; j++) {
            // cmd[j] is a signed byte, so a value of 0x80 or more enters as a negative int with
            // ones above bit 15; only bit 15 is tested, and the mask below drops the upper bits
            // after each byte.
            sum = sum ^ (cmd[j] << 8);
            for (int bit = 0; bit < 8; bit++)
                if ((sum & 0x8000) == 0x8000)
                    sum = (sum << 1) ^ 0x1021;
                else
                    sum <<= 1;
            sum = sum & 0xffff;
        }
        return sum;
    }

    /**
     * Parses each colon-separated hex octet of the MAC into macHex and its complement into
     * macrevHex (octet 3A gives 3A and C5). The bytes are then scattered, with the zero mask
     * bytes, into a 16-byte IV. More than six octets overflow the six-byte arrays.
     */
    public static byte[] buildIv(String macAddress){
        Log.d("CreazioneComando","macAddress: " + macAddress);
        byte[] macHex = new byte[6];
        byte[] macrevHex = new byte[6];
        int counter = 0;
        String[] splitted = macAddress.split(":");
        byte[] maskHex = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        for (String s: splitted) {
            macHex[counter] = HexConverter.toBytes(s)[0];
            String subrev = Integer.toHexString(255-Integer.parseInt(s,16));
            // toHexString drops a leading zero, so octet F0 gives complement 15 as "f"; padding
            // turns it into "0f" so every octet keeps two digits.
            if (subrev.length() == 1){
                subrev = "0" + subrev;
            }
            macrevHex[counter] = HexConverter.toBytes(subrev)[0];
            counter++;
        }
        // Each group of four starts with a mask byte (3, 2, 1, 0). It then holds, in descending
        // index, the even MAC bytes, the odd complements, the odd MAC bytes, then the even
        // complements.
        byte[] ivArray = {maskHex[3], macHex[4], macHex[2], macHex[0], maskHex[2], macrevHex[5], macrevHex[3], macrevHex[1], maskHex[1], macHex[5], macHex[3], macHex[1], maskHex[0], macrevHex[4], macrevHex[2], macrevHex[0]};
        return ivArray;
    }

    /**
     * Parses the MAC exactly as buildIv does and places the same bytes in a different order to
     * form a 16-byte AES-128 key.
     */
    public static byte[] buildKey(String macAddress){
        Log.d("CreazioneComando","macAddress: " + macAddress);
        byte[] macHex = new byte[6];
        byte[] macrevHex = new byte[6];

        int counter = 0;
        byte[] maskHex = {(byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0x00};
        String[] splitted = macAddress.split(":");
        for (String s: splitted) {
            macHex[counter] = HexConverter.toBytes(s)[0];
            String subrev = Integer.toHexString(255-Integer.parseInt(s,16));
            if (subrev.length() == 1){
                subrev = "0" + subrev;
            }
            macrevHex[counter] = HexConverter.toBytes(subrev)[0];
            counter++;
        }

        // MAC bytes and complement bytes alternate, and zero mask pairs sit at positions 6-7 and
        // 14-15.
        byte[] keyArray = {macHex[1], macrevHex[4], macHex[3], macrevHex[2], macHex[5], macrevHex[0], maskHex[0], maskHex[1], macHex[0], macrevHex[5], macHex[2], macrevHex[3], macHex[4], macrevHex[1], maskHex[2], maskHex[3]};
        return keyArray;
    }

    /**
     * pckLength counts 10 fixed bytes (2 header, 2 length, 4 nonce, 2 CRC) plus the payload. For
     * example, a 16-byte payload gives 26 bytes, with data at offsets 8-23 and the CRC at 24-25.
     * size only steers crc16.
     */
    public static byte[] buildPacket(byte[] cmdHead, byte[] cmdData, byte[] irregularhead, Integer size){
        int pckLength = 10;
        if(cmdData!=null){
            pckLength+=cmdData.length;
        }
        byte[] command = new byte[pckLength];
        command[0] = cmdHead[0];
        command[1] = cmdHead[1];
        // Both branches store the total length little-endian in bytes 2-3; 26 becomes 1A 00.
        if (pckLength != 10){
            command[2] = (byte) pckLength;
            command[3] = (byte) (pckLength >>> 8);
        }else{
            command[2] = (byte) pckLength;
            command[3] = (byte) (pckLength >>> 8);
        }
        // Without irregularhead, bytes 4-7 each come from a separately created Random instance,
        // one byte from each. Otherwise the caller's first four bytes are copied, so irregularhead
        // needs at least four bytes.
        if (irregularhead == null){
            Random rand = new Random();
            byte[] randBytes0 = new byte[4];
            rand.nextBytes(randBytes0);
            command[4] = randBytes0[0];
            rand = new Random();
            byte[] randBytes1 = new byte[4];
            rand.nextBytes(randBytes1);
            command[5] = randBytes1[1];
            rand = new Random();
            byte[] randBytes2 = new byte[4];
            rand.nextBytes(randBytes2);
            command[6] = randBytes2[2];
            rand = new Random();
            byte[] randBytes3 = new byte[4];
            rand.nextBytes(randBytes3);
            command[7] = randBytes3[3];
        }else {
            command[4] = irregularhead[0];
            command[5] = irregularhead[1];
            command[6] = irregularhead[2];
            command[7] = irregularhead[3];
        }
        int offset = 8;
        if (cmdData!=null){
            for(int ii = 0; ii< cmdData.length; ii++){
                command[offset] = cmdData[ii];
                offset++;
            }
        }

        //crc 2
        int crc = crc16(size, command);
        // The CRC is stored low byte first in the two final slots, which crc16 leaves out of its
        // sum.
        command[command.length - 2] = (byte) (crc & 0xFF);
        command[command.length - 1] = (byte) ((crc >> 8) & 0xFF);
        Log.d("Crc",String.valueOf(crc));
        return command;
    }

    /**
     * Pads with zeros up to the next 16-byte block, since AES/CBC/NoPadding accepts only whole
     * blocks. A 26-byte packet gets 26 % 16 = 10, so it gains 6 zeros and becomes 32 bytes; a
     * length that is already a multiple of 16 gets none.
     */
    public static byte[] encryptAes(final byte[] unencrypted, String devmac)  {
        int additional0 = 0;
        if (unencrypted.length%16!=0){
            additional0 = 16 - (unencrypted.length%16);
        }
        byte[] buf0 = new byte[unencrypted.length + additional0];
        System.arraycopy(unencrypted, 0, buf0, 0, unencrypted.length);
        for (int i = unencrypted.length; i<unencrypted.length+additional0; i++){
            buf0[i] = (byte) 0;
        }
        byte[] keyArray = buildKey(devmac);
        byte[] ivArray = buildIv(devmac);
        IvParameterSpec iv = new IvParameterSpec(ivArray);
        SecretKeySpec skeySpec = new SecretKeySpec(keyArray, "AES");
        try {
            Cipher ecipher = Cipher.getInstance("AES/CBC/NoPadding");
            ecipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = ecipher.doFinal(buf0);
            return encrypted;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | InvalidAlgorithmParameterException | InvalidKeyException ec){
            throw new RuntimeException(ec);
        }
    }
}
