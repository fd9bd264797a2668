package vn.com.cyretro.wesign.network.model;

/**
 * A signing request from the remote-signing service, decoded from its base64 JSON: the agreement
 * (whose key authorizes it) and the nonce to sign.
 */
public class Signature {
    public String agreementUUID;
    public String authorizationNonce;
}
