/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, carrying both keys and
 * ciphertext as Base64 text. Each call decodes the Base64 key, builds a fresh Cipher and runs one
 * doFinal, so no cipher state is shared between calls; the single-argument overloads pass the
 * built-in AES_KEY. Kotlin converts text to and from bytes as UTF-8 in both directions, so encrypt
 * and decrypt with the same key round-trip.
 */
package com.ellevan.ai.spark.utils

import android.util.Base64
import java.security.InvalidKeyException
import java.security.Key
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec

object SparkAesUtils {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private const val AES_KEY = ""

    @Throws(NoSuchAlgorithmException::class)
    fun generateKey(): String {
        val keyGen = KeyGenerator.getInstance(ALGORITHM)
        // 256 bits gives a 32-byte key; Base64.DEFAULT output may end with a newline, which
        // decoding ignores.
        keyGen.init(256)
        val secretKey = keyGen.generateKey()
        return Base64.encodeToString(secretKey.encoded, Base64.DEFAULT)
    }
    private fun getKeyFromString(keyString: String): Key {
        val keyBytes = Base64.decode(keyString, Base64.DEFAULT)
        // The decoded byte count selects the AES key size; a count other than 16, 24 or 32 fails
        // at cipher init with InvalidKeyException.
        return SecretKeySpec(keyBytes, 0, keyBytes.size, ALGORITHM)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(plainText: String): String {
        return encrypt(plainText, AES_KEY)
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun encrypt(plainText: String, key: String): String {
        val secretKey = getKeyFromString(key)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.ENCRYPT_MODE, secretKey)
        }
        val encryptedBytes = cipher.doFinal(plainText.toByteArray())
        // PKCS5 padding always adds 1 to 16 bytes, so a 16-byte input yields 32 encrypted bytes
        // before Base64 encoding.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
    }

    fun decrypt(encryptedText: String): String {
        return decrypt(encryptedText, AES_KEY)
    }
    fun decrypt(encryptedText: String, key: String): String {
        val secretKey = getKeyFromString(key)
        val cipher = Cipher.getInstance(TRANSFORMATION).apply {
            init(Cipher.DECRYPT_MODE, secretKey)
        }
        val decodedBytes = Base64.decode(encryptedText, Base64.DEFAULT)
        // A wrong key or altered input usually fails here with BadPaddingException, which
        // propagates to the caller.
        val decryptedBytes = cipher.doFinal(decodedBytes)
        return String(decryptedBytes)
    }
}
