/*
 * Holds the request body for approving a document, with five optional fields: a device object,
 * document and user UUIDs, a reason text and an integer sign-on-device flag. Gson fills and reads
 * the fields through their @SerializedName keys. Callers build an instance either through the
 * chaining methods, which assign and return this, or through the void setters, and the two styles
 * can be mixed in any order. equals, hashCode and toString all cover the same five fields, so two
 * requests with equal field values are interchangeable as map keys and print the same.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSEmailSigningApproveDocumentReq implements Serializable {
    public static final String SERIALIZED_NAME_DEVICE = "device";
    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    public static final String SERIALIZED_NAME_REASON_AGREE = "reasonAgree";
    public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
    public static final String SERIALIZED_NAME_USER_ID = "userId";
    /**
     * Fixed at 1 so that Java serialization accepts stored instances only while the field layout
     * stays compatible; change it when the serialized form changes incompatibly.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("device")
    private MISAWSEmailSigningDevice device;
    @SerializedName("documentId")
    private UUID documentId;
    @SerializedName("reasonAgree")
    private String reasonAgree;
    @SerializedName("signOnDevice")
    private Integer signOnDevice;
    @SerializedName("userId")
    private UUID userId;

    /**
     * Returns true for the same reference, or when both wrappers hold a value and those values are
     * deeply equal (arrays compared element by element); two distinct wrappers that both lack a
     * value compare false.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * A null wrapper gives 1 and an absent value gives 31; a present value is hashed as a
     * one-element array, so a value whose hashCode is 5 gives 31*1 + 5 = 36.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * Indents every line after the first by four spaces so that a nested object's multi-line
     * toString lines up under its field label; null prints as the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Chaining form of setDevice: it stores the reference as given and returns this, so calls such
     * as new Req().device(d).documentId(id) can be strung together.
     */
    public MISAWSEmailSigningApproveDocumentReq device(MISAWSEmailSigningDevice device) {
        this.device = device;
        return this;
    }

    public MISAWSEmailSigningApproveDocumentReq documentId(UUID documentId) {
        this.documentId = documentId;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSEmailSigningApproveDocumentReq misawsEmailSigningApproveDocumentReq = (MISAWSEmailSigningApproveDocumentReq) o;
        return Objects.equals(this.documentId, misawsEmailSigningApproveDocumentReq.documentId) && Objects.equals(this.userId, misawsEmailSigningApproveDocumentReq.userId) && Objects.equals(this.signOnDevice, misawsEmailSigningApproveDocumentReq.signOnDevice) && Objects.equals(this.reasonAgree, misawsEmailSigningApproveDocumentReq.reasonAgree) && Objects.equals(this.device, misawsEmailSigningApproveDocumentReq.device);
    }

    @Nullable
    public MISAWSEmailSigningDevice getDevice() {
        return this.device;
    }

    @Nullable
    public UUID getDocumentId() {
        return this.documentId;
    }

    @Nullable
    public String getReasonAgree() {
        return this.reasonAgree;
    }

    @Nullable
    public Integer getSignOnDevice() {
        return this.signOnDevice;
    }

    @Nullable
    public UUID getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects get equal hashes; a
        // null field contributes 0 to Objects.hash.
        return Objects.hash(this.documentId, this.userId, this.signOnDevice, this.reasonAgree, this.device);
    }

    public MISAWSEmailSigningApproveDocumentReq reasonAgree(String reasonAgree) {
        this.reasonAgree = reasonAgree;
        return this;
    }

    /**
     * Plain setters assign the field without returning anything, for frameworks and callers that
     * expect the bean convention; null clears the field.
     */
    public void setDevice(MISAWSEmailSigningDevice device) {
        this.device = device;
    }

    public void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }

    public void setReasonAgree(String reasonAgree) {
        this.reasonAgree = reasonAgree;
    }

    public void setSignOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
    }

    public void setUserId(UUID userId) {
        this.userId = userId;
    }

    public MISAWSEmailSigningApproveDocumentReq signOnDevice(Integer signOnDevice) {
        this.signOnDevice = signOnDevice;
        return this;
    }

    @Override
    public String toString() {
        return "class MISAWSEmailSigningApproveDocumentReq {\n" + "    documentId: " + toIndentedString(this.documentId) + "\n" + "    userId: " + toIndentedString(this.userId) + "\n" + "    signOnDevice: " + toIndentedString(this.signOnDevice) + "\n" + "    reasonAgree: " + toIndentedString(this.reasonAgree) + "\n" + "    device: " + toIndentedString(this.device) + "\n" + "}";
    }

    public MISAWSEmailSigningApproveDocumentReq userId(UUID userId) {
        this.userId = userId;
        return this;
    }
}
