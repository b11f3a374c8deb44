/*
 * Signs and verifies text with SM2 over the sm2p256v1 curve through BouncyCastle. Signing decodes
 * a Base64 private scalar, and verifying decodes a Base64 uncompressed point. Both use the same
 * domain parameters and plain r||s signature encoding, so a signature from signBySm2 checks with
 * verifyBySm2 under the matching public key.
 */
package com.valratix.cibpay.util;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.signers.PlainDSAEncoding;
import org.bouncycastle.crypto.signers.SM2Signer;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * 国密SM3withSM2签名工具
 * 私钥为32字节私钥数值的Base64，公钥为非压缩点04||X||Y的Base64，签名为r||s的Base64
 */
public final class CibSignatureUtil {

    /** SM2推荐曲线参数 */
    private static final X9ECParameters SM2_CURVE = GMNamedCurves.getByName("sm2p256v1");

    /** SM2域参数 */
    private static final ECDomainParameters SM2_DOMAIN = new ECDomainParameters(
            SM2_CURVE.getCurve(), SM2_CURVE.getG(), SM2_CURVE.getN(), SM2_CURVE.getH());

    /**
     * Static helpers only; no instances.
     */
    private CibSignatureUtil() {
    }

    /**
     * 使用SM2私钥对UTF-8内容签名
     */
    public static String signBySm2(String content, String privateKey) throws CryptoException {
        // Signum 1 reads the decoded bytes as an unsigned number, so a key whose first byte has
        // its high bit set does not turn negative.
        ECPrivateKeyParameters key = new ECPrivateKeyParameters(
                new BigInteger(1, Base64.getDecoder().decode(privateKey)), SM2_DOMAIN);
        // Plain encoding gives fixed-width r||s bytes rather than DER, matching what verifyBySm2
        // expects.
        SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
        // A fresh random value per signature means signing the same content twice gives different
        // signatures, both valid.
        signer.init(true, new ParametersWithRandom(key, new SecureRandom()));
        // The verifier must hash the same UTF-8 bytes, or verification fails.
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        signer.update(bytes, 0, bytes.length);
        return Base64.getEncoder().encodeToString(signer.generateSignature());
    }

    /**
     * 使用SM2公钥验证签名
     */
    public static Boolean verifyBySm2(byte[] content, String signature, String publicKey) {
        // decodePoint accepts the 04||X||Y form and throws if the bytes are not a point on the
        // curve.
        ECPublicKeyParameters key = new ECPublicKeyParameters(
                SM2_CURVE.getCurve().decodePoint(Base64.getDecoder().decode(publicKey)), SM2_DOMAIN);
        SM2Signer signer = new SM2Signer(PlainDSAEncoding.INSTANCE);
        // Verification needs no randomness, so the bare public key is passed.
        signer.init(false, key);
        signer.update(content, 0, content.length);
        // A mismatch returns false rather than throwing; malformed Base64 throws
        // IllegalArgumentException from the decoder.
        return signer.verifySignature(Base64.getDecoder().decode(signature));
    }
}
