package vn.com.cyretro.wesign.network.model;

import java.util.ArrayList;

/** The signature photo without background, as base64 images. */
public class ImageSignatureResponse {
    private ArrayList<String> signatureArrayList;

    public ArrayList<String> getSignatureArrayList() { return signatureArrayList; }
    public void setSignatureArrayList(ArrayList<String> signatureArrayList) { this.signatureArrayList = signatureArrayList; }
}
