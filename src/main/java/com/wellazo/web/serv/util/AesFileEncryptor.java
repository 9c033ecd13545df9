/*
 * Encrypts a whole file with AES: a caller sets the input and output paths, then calls encryptFile
 * with a key, which streams the input through one Cipher in 5120-byte chunks into the output file.
 * generateKey supplies a fresh 128-bit AES key as raw bytes rather than as a Key object.
 */
package com.wellazo.web.serv.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

public class AesFileEncryptor {

    /**
     * Both paths start empty, so encryptFile cannot open its files unless setInputPath and
     * setOutputPath are called first.
     */
    private String inputPath = "";
    private String outputPath = "";

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public void encryptFile(Key key)
            throws IOException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        Cipher cipher = null;
        byte[] buffer = new byte[5120];
        int len = -1;
        // The plain "AES" name takes the provider's default mode and padding, so the output is
        // padded up to whole 16-byte blocks.
        cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        InputStream in = new FileInputStream(new File(inputPath));
        OutputStream out = new FileOutputStream(new File(outputPath));

        while ((len = in.read(buffer)) != -1) {
            // update returns only whole blocks; a partial block is held inside the cipher and
            // carried into the next call.
            out.write(cipher.update(buffer, 0, len));
            out.flush();
        }

        // doFinal emits the held-back bytes plus padding; without it the output would be cut
        // short.
        out.write(cipher.doFinal());
        out.flush();

        if (in != null)
            in.close();
        if (out != null)
            out.close();
    }

    /**
     * key须为128位；
     */
    public byte[] generateKey() {
        KeyGenerator keyGen;
        byte[] key;
        try {
            keyGen = KeyGenerator.getInstance("AES");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // An empty array, not an exception, signals that AES is unavailable, so callers must
            // check the length.
            return new byte[0];
        }
        // 128 bits gives a 16-byte encoded key.
        keyGen.init(128);
        Key aesKey = keyGen.generateKey();
        key = aesKey.getEncoded();
        return key;
    }

    public void setInputPath(String inputPath) {
        this.inputPath = inputPath;
    }

}
