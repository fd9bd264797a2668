package vn.com.cyretro.wesign.network.model;

/** A signature photo (base64) whose background the server removes. */
public class ImageSignatureParam {
    public ImageSignatureParam(String imageBase64) { this.imageBase64 = imageBase64; }
    private String imageBase64;

    public String getImageBase64() { return imageBase64; }
    public void setImageBase64(String imageBase64) { this.imageBase64 = imageBase64; }
}
