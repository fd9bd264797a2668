/*
 * Extends the generated position request with what the signing screens need locally: ids linking
 * the position to its file, the files list, level, image and font size, custom-field values, the
 * signer name and colour, the chosen signature type, signing state flags and the View placed on
 * the page. Only accessors are added; no logic ties the fields together.
 */
package vn.com.cyretro.wesign.network.param.docs;

import android.view.View;
import java.util.List;
import java.util.UUID;
import vn.com.cyretro.sdk.model.MISAWSSignManagementPositionInfoReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreOptionSignaturePropertySize;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;

/** A signing position of a document file as the signing screens keep it: the server's position plus the view placed on the page and its local state. */
public class PositionSignature extends MISAWSSignManagementPositionInfoReq {
    private UUID id;
    /**
     * File links are kept in three forms, fileInfoId and fileObjectId as Strings and fileId as a
     * UUID; each has its own setter and nothing here keeps them in step.
     */
    private String fileInfoId;
    private String fileObjectId;
    private UUID fileId;
    private List<UploadFileRes> files;
    private Integer level;
    private MISAWSSignCoreOptionSignaturePropertySize signatureImageSize;
    private Float fontSize;
    /**
     * Two fields differ only in letter case: customfieldValue holds a String and customFieldValue
     * the structured CustomFieldValue, read by getCustomfieldValue and getCustomFieldValue
     * respectively.
     */
    private String customfieldValue;
    private CustomFieldValue customFieldValue;
    private String fullName;
    private int colorViewSignature;
    private int signatureTypeSelected;
    /**
     * signSucess and signed are separate flags set independently; nothing here derives one from
     * the other.
     */
    private boolean signSucess;
    private boolean signed;
    private boolean viewlocal;
    /**
     * transient leaves the Android View out of Java serialization and out of JSON serializers that
     * honour transient, so the on-page view does not travel with the position.
     */
    private transient View viewSignature;

    public UUID getId() { return id; }
    public void setId(UUID id) { this.id = id; }
    public String getFileInfoId() { return fileInfoId; }
    public void setFileInfoId(String fileInfoId) { this.fileInfoId = fileInfoId; }
    public UUID getFileId() { return fileId; }
    public void setFileId(UUID fileId) { this.fileId = fileId; }
    public String getFileObjectId() { return fileObjectId; }
    public void setFileObjectId(String fileObjectId) { this.fileObjectId = fileObjectId; }
    public List<UploadFileRes> getFiles() { return files; }
    public void setFiles(List<UploadFileRes> files) { this.files = files; }
    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }
    public MISAWSSignCoreOptionSignaturePropertySize getSignatureImageSize() { return signatureImageSize; }
    public void setSignatureImageSize(MISAWSSignCoreOptionSignaturePropertySize signatureImageSize) { this.signatureImageSize = signatureImageSize; }
    public Float getFontSize() { return fontSize; }
    public void setFontSize(Float fontSize) { this.fontSize = fontSize; }
    public String getCustomfieldValue() { return customfieldValue; }
    public void setCustomfieldValue(String customfieldValue) { this.customfieldValue = customfieldValue; }
    public CustomFieldValue getCustomFieldValue() { return customFieldValue; }
    public void setCustomFieldValue(CustomFieldValue customFieldValue) { this.customFieldValue = customFieldValue; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public int getColorViewSignature() { return colorViewSignature; }
    public void setColorViewSignature(int colorViewSignature) { this.colorViewSignature = colorViewSignature; }
    public int getSignatureTypeSelected() { return signatureTypeSelected; }
    public void setSignatureTypeSelected(int signatureTypeSelected) { this.signatureTypeSelected = signatureTypeSelected; }
    public boolean isSignSucess() { return signSucess; }
    public void setSignSucess(boolean signSucess) { this.signSucess = signSucess; }
    public boolean isSigned() { return signed; }
    public void setSigned(boolean signed) { this.signed = signed; }
    public boolean isViewlocal() { return viewlocal; }
    public void setViewlocal(boolean viewlocal) { this.viewlocal = viewlocal; }
    public View getViewSignature() { return viewSignature; }
    public void setViewSignature(View viewSignature) { this.viewSignature = viewSignature; }
}
