/*
 * Checks whether the app is signed with one of two expected certificates. It hashes each signing
 * certificate with SHA-256 and compares the uppercase hex digest to the given keys.
 */
package com.lanrano.myiaf.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class myUtils {
    /**
     * Writes two uppercase hex digits per byte, high nibble first. Masking with 0xFF turns a
     * negative byte into 0–255, so -1 becomes FF and 10 becomes 0A, where an unmasked negative
     * value would give an out-of-range index.
     */
    public static String bytesToHex(byte[] bytes){
        char[] HEXARRAY = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexArray = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            hexArray[i * 2] = HEXARRAY[v >>> 4];
            hexArray[i * 2 + 1] = HEXARRAY[v & 0x0F];
        }
        return new String(hexArray);
    }

    public static String getSHA256(byte[] bytes){
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        md.update(bytes);
        return bytesToHex(md.digest());
    }

    public static boolean validSignature(Context context, String dev_key, String prod_key) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                String sha256 = getSHA256(signature.toByteArray());
                // The comparison is case-sensitive, so keys must be 64 uppercase hex characters
                // with no separators. Any exception, including a missing package, makes the method
                // return false.
                if(dev_key.equals(sha256) || prod_key.equals(sha256)) {
                    return true;
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return false;
    }

}
