/*
 * Extends the generated upload result with local data for the signing screens: a document URI and
 * size, an index, page and signature type, the participant it belongs to, a signed flag and its
 * signing positions. getViewType returns typeView, so the same class renders as different list
 * rows depending on what the caller sets.
 */
package vn.com.cyretro.wesign.network.param.docs;

import java.util.ArrayList;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.wesign.base.IBaseItem;

/** A file of the document being signed: the uploaded file plus its local copy, its index, its positions and its row type. */
public class UploadFileRes extends MISAWSFileManagementUploadFileRes implements IBaseItem {
    /**
     * Ids are Strings here while PositionSignature keeps its fileId as a UUID, so comparing the
     * two needs a conversion.
     */
    private String id;
    private String fileInfoId;
    private String docUri;
    private Long fileSize;
    private String fileType;
    private String fileValue;
    private int index;
    private Integer page;
    private Integer typeSignature;
    private String participantInfoId;
    private String participantName;
    private boolean signed;
    /**
     * Defaults to 0 and is returned unchanged as the view type, so callers must set it before the
     * adapter sees the item.
     */
    private int typeView;
    /**
     * Null until set; it holds PositionSignature objects, which in turn hold a files list of this
     * type, so the two can reference each other.
     */
    private ArrayList<PositionSignature> listPositionSignature;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFileInfoId() { return fileInfoId; }
    public void setFileInfoId(String fileInfoId) { this.fileInfoId = fileInfoId; }
    public String getDocUri() { return docUri; }
    public void setDocUri(String docUri) { this.docUri = docUri; }
    public Long getFileSize() { return fileSize; }
    public void setFileSize(Long fileSize) { this.fileSize = fileSize; }
    public String getFileType() { return fileType; }
    public void setFileType(String fileType) { this.fileType = fileType; }
    public String getFileValue() { return fileValue; }
    public void setFileValue(String fileValue) { this.fileValue = fileValue; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public Integer getPage() { return page; }
    public void setPage(Integer page) { this.page = page; }
    public Integer getTypeSignature() { return typeSignature; }
    public void setTypeSignature(Integer typeSignature) { this.typeSignature = typeSignature; }
    public String getParticipantInfoId() { return participantInfoId; }
    public void setParticipantInfoId(String participantInfoId) { this.participantInfoId = participantInfoId; }
    public String getParticipantName() { return participantName; }
    public void setParticipantName(String participantName) { this.participantName = participantName; }
    public boolean isSigned() { return signed; }
    public void setSigned(boolean signed) { this.signed = signed; }
    public int getTypeView() { return typeView; }
    public void setTypeView(int typeView) { this.typeView = typeView; }
    public ArrayList<PositionSignature> getListPositionSignature() { return listPositionSignature; }
    public void setListPositionSignature(ArrayList<PositionSignature> listPositionSignature) { this.listPositionSignature = listPositionSignature; }

    @Override
    public int getViewType() { return typeView; }
}
