package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Certificate;

/**
 * State of the user's remote-signing certificates: an access token to connect with, or the
 * certificates already synchronised.
 */
public class PasswordRes {
    public String accessToken;
    public List<Certificate> certificates;

    public String getAccessToken() {
        return accessToken;
    }

    public List<Certificate> getCertificates() {
        return certificates;
    }
}
