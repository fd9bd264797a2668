/*
 * Encrypts strings with an RSA key pair kept in the Android keystore, stores the Base64 ciphertext
 * in MISACache under the key's alias, and decrypts it back. It also keeps a JSON list of KAKInfo
 * entries under MISAConstant.PrivateKeyForSign: getKAK fills it from the server, updateKAK edits
 * matching entries, and getAuthorization signs a nonce with the private key of the entry whose UId
 * matches. The static keyStore field is shared state: ensureKeyPair loads it on every call and
 * decryptWithKey loads it only if it is null. encryptAndStore reads it without loading, so
 * ensureKeyPair or decryptWithKey must run before it.
 */
package vn.com.cyretro.wesign.common;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.PSSParameterSpec;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import org.spongycastle.jcajce.provider.util.DigestFactory;
import org.spongycastle.jce.provider.BouncyCastleProvider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.cyretro.wesign.network.model.Signature;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.request.ServiceRetrofit;
import vn.com.cyretro.wesign.network.response.BaseResponse;
import vn.com.cyretro.wesign.network.response.KAKInfo;
import vn.com.cyretro.wesign.network.response.KAKInfoesRes;

public class KeystoreSecure {

    /**
     * Set only by init; the static methods below never read it.
     */
    public static KeystoreSecure instance;
    public static KeyStore keyStore;

    /**
     * Hàm khởi tạo
     */
    public static KeystoreSecure init(Context context) {
        // The first call creates the instance and later calls return the same one; the context
        // argument is not used.
        if (instance == null) instance = new KeystoreSecure();
        return instance;
    }

    /**
     * Algorithm encryption
     */
    @RequiresApi(api = 26)
    public static void encrypt( Context context,String alias, String input) {
        try {
            // ensureKeyPair must run first because it assigns keyStore, which encryptAndStore
            // reads. Exceptions are printed and swallowed, so on failure the cached value stays as
            // it was.
            ensureKeyPair(context,alias);
            encryptAndStore(alias, input);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * encrypt and store
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void encryptAndStore(String alias, String input) {
        try {

            // getBytes() uses the platform charset, and decrypt rebuilds the string with the same
            // default, so both sides agree.
            byte[] inputBytes = input.getBytes();

            Certificate certificate = keyStore.getCertificate(alias);
            PublicKey publicKey = certificate.getPublicKey();
            // PKCS#1 v1.5 padding caps the plaintext at the key size minus 11 bytes; for example,
            // a 2048-bit key allows 256 - 11 = 245 bytes.
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(byteArrayOutputStream, cipher);
            cipherOutputStream.write(inputBytes);
            // Closing the stream runs the final cipher step and writes the ciphertext. The byte
            // array must be read only after this call.
            cipherOutputStream.close();

            byte[] cipherBytes = byteArrayOutputStream.toByteArray();
            String encodedBase64 = Base64.encodeToString(cipherBytes, 0);
            LogUtil.e("NTHUY", encodedBase64);
            // The cache key is the same string as the keystore alias, which is how decrypt finds
            // both.
            MISACache.getInstance().putString(alias,encodedBase64);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * decrypt and retrieve
     */
    public static String decrypt(String alias) {
        MISACache misaCache = MISACache.getInstance();
        // A missing entry yields null, which fails inside Base64.decode and ends in the catch, so
        // decrypt returns null.
        String encodedEncryptedData = misaCache.getString(alias, null);
        String output = null;

        try {
            byte[] encryptedData = Base64.decode(encodedEncryptedData, 0);
            output = new String(decryptWithKey(encryptedData, alias));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    //DECRYPT

    /**
     * Algorithm decryption
     */
    public static byte[] decryptWithKey(byte[] input, String keyAlias) throws Exception {
        // Loads the keystore lazily so decryption works even if ensureKeyPair has not run in this
        // process.
        if (keyStore == null) {
            keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);
            keyStore.load(null);
        }
        PrivateKey privKey = (PrivateKey) keyStore.getKey(keyAlias, null);
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, privKey);
        CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(input), c);
        // Reads the plaintext one byte at a time into a list, then copies it into an array of the
        // exact length.
        ArrayList<Byte> values = new ArrayList<>();
        int nextByte;
        while ((nextByte = cipherInputStream.read()) != -1) {
            values.add((byte) nextByte);
        }

        byte[] bytes = new byte[values.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = values.get(i).byteValue();
        }
        return bytes;
    }

    /**
     * Hàm khởi tạo key
     */
    public static void ensureKeyPair(Context context,String alias) throws KeyStoreException, CertificateException, IOException, NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException {

        // Reassigns the shared field on every call.
        keyStore = KeyStore.getInstance(ANDROID_KEYSTORE);

        keyStore.load(null);
        // An existing alias is kept, so repeated calls reuse one key pair and earlier ciphertext
        // stays decryptable.
        if (!keyStore.containsAlias(alias)) {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

            keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(
                            alias,
                            KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .setDigests(KeyProperties.DIGEST_SHA512)
                            .build());

            keyPairGenerator.generateKeyPair();
        }
    }

    /**
     * Rewrites every cached KAK entry whose UId matches kak.UId and saves the whole list back. An
     * empty cache or an empty list leaves storage untouched, and errors go to
     * MISACommon.handleException.
     */
    public static void updateKAK(KAKInfo kak) {
        try {
            String privateKeyForSign = MISACache.getInstance().getString(MISAConstant.PrivateKeyForSign);
            if (TextUtils.isEmpty(privateKeyForSign)) {
                return;
            }
            Type type = new TypeToken<ArrayList<KAKInfo>>() {
            }.getType();
            List<KAKInfo> kakInfoes = new Gson().fromJson(privateKeyForSign, type);
            if (kakInfoes != null && kakInfoes.size() > 0) {
                for (KAKInfo kakInfo : kakInfoes) {
                    // Matching ignores case, so "ab12" and "AB12" match, and every matching entry
                    // is updated, not only the first.
                    if (TextUtils.equals(kakInfo.UId.toUpperCase(), kak.UId.toUpperCase())) {
                        kakInfo.CertId = kak.CertId;
                        kakInfo.KeyAuthorizeKey = kak.KeyAuthorizeKey;
                        kakInfo.UId = kak.UId;
                    }

                }
                MISACache.getInstance().putString(MISAConstant.PrivateKeyForSign, new Gson().toJson(kakInfoes));

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "KeystoreSecure  updateKAK");
        }
    }

    /**
     * sign đoạn dữ liệu = ký số
     */
    public static String signSHA256RSA(String data, String privateKey) throws Exception {
        // privateKey must be Base64 of a PKCS#8-encoded RSA key; the result is the Base64
        // signature of the UTF-8 bytes of data.
        byte[] clear = Base64.decode(privateKey, 0);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        PrivateKey priv = fact.generatePrivate(keySpec);
        java.security.Signature signature = java.security.Signature.getInstance("SHA256withRSA");
        signature.initSign(priv);
        signature.update(data.getBytes(StandardCharsets.UTF_8));

        return Base64.encodeToString(signature.sign(), 0);
    }

    /**
     * privateKey here is the cached JSON list of KAKInfo, not a key. The first entry whose UId
     * equals signature.agreementUUID, ignoring case, supplies the signing key. The method returns
     * an empty string when the list is null or empty, or when no entry matches.
     */
    public static String getAuthorization(Signature signature, String privateKey) throws Exception {
        Type type = new TypeToken<ArrayList<KAKInfo>>() {
        }.getType();
        List<KAKInfo> kakInfoes = new Gson().fromJson(privateKey, type);
        if (kakInfoes != null && kakInfoes.size() > 0) {
            KAKInfo kakInfo = null;
            for (KAKInfo kak : kakInfoes) {
                if (TextUtils.equals(kak.UId.toUpperCase(), signature.agreementUUID.toUpperCase())) {
                    kakInfo = kak;
                    break;
                }
            }
            if (kakInfo != null) {
                // Puts the SpongyCastle provider first so the "SC" lookup below succeeds; if the
                // provider is already installed, the call adds nothing.
                Security.insertProviderAt(new BouncyCastleProvider(), 1);
                String nonce = signature.authorizationNonce;
                byte[] nonceBytes = Base64.decode(nonce, 0);
                String authorizeKey = kakInfo.KeyAuthorizeKey;


                PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(authorizeKey, 0));
                KeyFactory kf = KeyFactory.getInstance("RSA");
                PrivateKey kak = kf.generatePrivate(keySpec);

                // SHA-256 gives 32 bytes, and that value is used as the PSS salt length.
                int digLen = DigestFactory.getDigest("SHA256").getDigestSize();
                // With NONE, the nonce bytes go to PSS encoding as the message hash and are not
                // hashed again.
                java.security.Signature s = java.security.Signature.getInstance("NONEWITHRSASSA-PSS", "SC");
                // trailer field 1 (BC)
                s.setParameter(new
                        PSSParameterSpec("SHA256",
                        "MGF1",
                        new MGF1ParameterSpec("SHA256"),
                        digLen, 1));
                s.initSign(kak);
                s.update(nonceBytes);
                String signatureValue = Base64.encodeToString(s.sign(), 0);
                LogUtil.e("NTHUY", signatureValue);
                return signatureValue;
            } else {
                return "";
            }

        } else {
            return "";
        }
    }

    private static final String ANDROID_KEYSTORE = "AndroidKeyStore";

    /**
     * Does nothing, and never calls the callback, when there is no network. On success it caches
     * the list as JSON and passes the same JSON to the callback.
     */
    public static void getKAK(ICallbackKAK callback) {
        try {
            if (MISACommon.checkNetwork()) {
                ServiceRetrofit.newInstance(PathService.BASE_URL).getKAK().enqueue(new Callback<BaseResponse<KAKInfoesRes>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<KAKInfoesRes>> call, Response<BaseResponse<KAKInfoesRes>> response) {
                        try {

                            if (response != null && response.body() != null) {
                                // Success requires code 0, non-null data and a non-empty list. Any
                                // other response leads to callbackKAK(null).
                                if (response.body().code == 0 && response.body().data != null && response.body().data.KAKInfoes.size() > 0) {
                                    List<KAKInfo> kakInfoes = response.body().data.KAKInfoes;
                                    MISACache.getInstance().putString(MISAConstant.PrivateKeyForSign, new Gson().toJson(kakInfoes));
                                    if (callback != null) {
                                        callback.callbackKAK(new Gson().toJson(kakInfoes));
                                    }
                                    // Returning here skips the null callback below.
                                    return;
                                }
                            }
                            if (callback != null) {
                                callback.callbackKAK(null);
                            }

                        } catch (Exception ex) {
                            MISACommon.handleException(ex, "MainActivity  onResponse");

                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<KAKInfoesRes>> call, Throwable t) {
                        // A transport failure reports null, just like a rejected response.
                        if (callback != null) {
                            callback.callbackKAK(null);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MainActivity  getKAK");
        }
    }

    /**
     * Receives the list as JSON, or null when nothing was obtained.
     */
    public interface ICallbackKAK {
        void callbackKAK(String data);
    }

    /**
     * response is Base64 of a JSON Signature. If no list is cached, Gson parses the empty string
     * to null and the result is an empty string.
     */
    public static String getSignatureKAK(String response) throws Exception {
        String signatureKAKDecode = MISACommon.decodeBase64(response);
        Signature signature = new Gson().fromJson(signatureKAKDecode, Signature.class);
        String privateKeyForSign = MISACache.getInstance().getString(MISAConstant.PrivateKeyForSign);

        String signatureKAK = getAuthorization(signature, privateKeyForSign);
        return signatureKAK;
    }
}
