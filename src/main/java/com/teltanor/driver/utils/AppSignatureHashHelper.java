/*
 * Reads the app's own signing certificates through PackageManager and turns each one into a hash
 * string via hash(), returning them in a list. Failures are logged rather than thrown, so the list
 * can come back shorter or empty.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The 11-character hash that the SMS Retriever API expects at the end of a verification SMS: the
 * first 9 bytes of SHA-256 over "packageName signature", in base64.
 */
public class AppSignatureHashHelper extends ContextWrapper {

    private static final String TAG = "AppSignatureHashHelper";
    private static final String HASH_TYPE = "SHA-256";
    /**
     * Nine bytes are 72 bits, which base64 writes as exactly 12 characters; the first 11 of them
     * are kept.
     */
    private static final int NUM_HASHED_BYTES = 9;
    private static final int NUM_BASE64_CHAR = 11;

    public AppSignatureHashHelper(Context context) {
        super(context);
    }

    public ArrayList<String> getAppSignatures() {
        ArrayList<String> appSignaturesHashs = new ArrayList<>();
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            // With no signatures the loop is skipped and the empty list is returned.
            if (signatures != null) {
                for (Signature signature : signatures) {
                    // toCharsString gives the certificate as hex text, and that text, not the raw
                    // bytes, is what gets hashed.
                    String hash = hash(packageName, signature.toCharsString());
                    if (hash != null) {
                        appSignaturesHashs.add(hash);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Package not found", e);
        }
        return appSignaturesHashs;
    }

    private static String hash(String packageName, String signature) {
        // The single space between package name and signature is part of the hashed text, so
        // changing it changes every hash.
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(HASH_TYPE);
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            // Keeps bytes 0 to 8 of the 32-byte SHA-256 digest.
            byte[] hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, NUM_HASHED_BYTES);
            // NO_WRAP keeps a trailing newline out of the text, and 9 bytes need no '=' padding.
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            return base64Hash.substring(0, NUM_BASE64_CHAR);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "No such algorithm", e);
        }
        // Reached only when SHA-256 is unavailable; getAppSignatures then skips this signature.
        return null;
    }
}
