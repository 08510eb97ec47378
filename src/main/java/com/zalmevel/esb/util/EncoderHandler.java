/*
 * Hashes UTF-8 text with a named MessageDigest algorithm and returns the digest as hex.
 */
package com.zalmevel.esb.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * Digests of text as lower-case hex.
 */
public class EncoderHandler {

    private EncoderHandler() {
    }

    /**
     * @param algorithm 摘要算法，如 MD5、SHA1
     * @param text      UTF-8 文本
     */
    public static String encode(String algorithm, String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            // HexFormat.of() writes lower-case hex with two characters per byte and no separators:
            // 32 characters for MD5, 40 for SHA-1. The text must not be null.
            return HexFormat.of().formatHex(digest.digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Wraps the checked exception, so an unknown algorithm name surfaces as an unchecked
            // error.
            throw new IllegalArgumentException("unknown digest algorithm: " + algorithm, e);
        }
    }
}
