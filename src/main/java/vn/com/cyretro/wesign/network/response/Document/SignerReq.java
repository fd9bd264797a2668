/*
 * Describes one participant of a document, a signer or a receiver. It extends the SDK's
 * create-participant DTO with ids, priority and level, plus UI data such as color, password,
 * message, password type and job position. getViewType reads the participant type kept in the
 * parent class to pick the signer or receiver row, so that type must be set before it is called.
 * Every other member only reads or writes one field.
 */
package vn.com.cyretro.wesign.network.response.Document;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

import vn.com.cyretro.sdk.model.MISAWSSignManagementCreateParticipantDto;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * dto để biết được thông tin người nhận, người ký
 */
public class SignerReq extends MISAWSSignManagementCreateParticipantDto implements IBaseItem
{
    @SerializedName("id")
    private UUID id;
    //Mã đối tượng trong danh sách người nhận
    @SerializedName("documentParticipantId")
    private UUID documentParticipantId;
    /**
     * Has no SerializedName, so a default Gson instance maps it under the key oldId.
     */
    private UUID oldId;//dùng cho update document!
    //Mức độ ưu tiên. Giá trị từ 1 trở lên, giá trị nhỏ hơn là ưu tiên cao hơn.
    @SerializedName("priority")
    private int priority;

    //field for UI
    private int color;
    private String passOpentDoc;
    private String  message;
    private Integer passType;
    private String jobPosition;
    /**
     * Primitive like priority, so both read as 0 when the key is absent from JSON or never set.
     */
    @SerializedName("level")
    private int level;
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }



    public UUID getDocumentParticipantId() {
        return documentParticipantId;
    }

    public void setDocumentParticipantId(UUID documentParticipantId) {
        this.documentParticipantId = documentParticipantId;
    }



    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }



    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getPassOpentDoc() {
        return passOpentDoc;
    }

    public void setPassOpentDoc(String passOpentDoc) {
        this.passOpentDoc = passOpentDoc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The parent's getType() is unboxed with intValue(), so it must not be null here. For example,
     * a type equal to the SIGNER value yields item_signer, and any other value yields
     * item_receiver.
     */
    @Override
    public int getViewType() {
        if(getType().intValue() == CommonEnum.ParticipantType.SIGNER.getValue())
        {
            return CommonEnum.ViewType.item_signer.getValue();
        }
        else
        {
          return  CommonEnum.ViewType.item_receiver.getValue();
        }
    }

    public Integer getPassType() {
        return passType;
    }

    public void setPassType(Integer passType) {
        this.passType = passType;
    }

    public String getJobPosition() {
        return jobPosition;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }



    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * Sets only id, priority, color, passOpentDoc and message; documentParticipantId, oldId,
     * passType and jobPosition stay null, level stays 0, and the parent's no-argument constructor
     * runs implicitly.
     */
    public SignerReq(UUID id, int priority, int color, String passOpentDoc, String message) {
        this.id = id;
        this.priority = priority;
        this.color = color;
        this.passOpentDoc = passOpentDoc;
        this.message = message;
    }
    /**
     * Lets an instance be built empty and then filled through setters or by Gson.
     */
    public SignerReq() {

    }

    public UUID getOldId() {
        return oldId;
    }

    public void setOldId(UUID oldId) {
        this.oldId = oldId;
    }
}
