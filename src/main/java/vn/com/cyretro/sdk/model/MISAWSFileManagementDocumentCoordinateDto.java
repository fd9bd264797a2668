/*
 * Describes a document and its signing setup as a Gson-bound bean with ten fields. There are three
 * UUIDs, a name, a title and a content string, a Boolean flag named isOrderSign, an Integer named
 * requireLoginToSign, and two lists of file and participant coordinate objects. Each field can be
 * set through a chaining method that returns this or through a void setter, and the two write the
 * same storage. Both lists start null and are created lazily by their add methods, or are replaced
 * wholesale by reference. equals and hashCode cover all ten fields, and toString prints them in
 * that same order, so the three stay consistent when a field is added to all three.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementDocumentCoordinateDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_CONTENT = "content";
    @SerializedName(SERIALIZED_NAME_CONTENT)
    private String content;

    public static final String SERIALIZED_NAME_DOCUMENT_PARTICIPANT_ID = "documentParticipantId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_PARTICIPANT_ID)
    private UUID documentParticipantId;

    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;

    public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
    /**
     * Boxed Boolean, so it has three states: true, false and null when nothing was set or parsed.
     * Code that unboxes it, as in if (dto.getIsOrderSign()), throws NullPointerException in the
     * null case.
     */
    @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
    private Boolean isOrderSign;

    public static final String SERIALIZED_NAME_LIST_FILES = "listFiles";
    @SerializedName(SERIALIZED_NAME_LIST_FILES)
    private List<MISAWSFileManagementFileCoordinateDto> listFiles = null;

    public static final String SERIALIZED_NAME_LIST_PARTICIPANTS = "listParticipants";
    @SerializedName(SERIALIZED_NAME_LIST_PARTICIPANTS)
    private List<MISAWSFileManagementParticipantCoordinateDto> listParticipants = null;

    public static final String SERIALIZED_NAME_NAME = "name";
    @SerializedName(SERIALIZED_NAME_NAME)
    private String name;

    public static final String SERIALIZED_NAME_PARTICIPANT_INFO_ID = "participantInfoId";
    @SerializedName(SERIALIZED_NAME_PARTICIPANT_INFO_ID)
    private UUID participantInfoId;

    public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
    /**
     * Boxed Integer, so absence reads as null rather than 0. Unboxing the getter's result into an
     * int throws NullPointerException in that case.
     */
    @SerializedName(SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN)
    private Integer requireLoginToSign;

    public static final String SERIALIZED_NAME_TITLE = "title";
    @SerializedName(SERIALIZED_NAME_TITLE)
    private String title;

    /**
     * Indicates whether the JSON-valued properties are equal to one another.
     */
    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
		return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Generates a hash code from a JSON-valued property.
     */
    private static <T> int hashCodeNullable(JsonNullable<T> a) {
		return a == null ? 1 : a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * A null value prints as the text null. Any other value has each line break followed by four
     * spaces, so nested coordinate objects inside the two lists print indented under their labels.
     */
    private String toIndentedString(Object o) {
		if (o == null) {
	    	return "null";
		}
		return o.toString().replace("\n", "\n    ");
    }

    public MISAWSFileManagementDocumentCoordinateDto addListFilesItem(MISAWSFileManagementFileCoordinateDto listFilesItem) {
		// The first call allocates an ArrayList, and later calls append. After listFiles or
		// setListFiles has installed a caller's list, the item lands in that same list, which must
		// therefore accept add.
		if (this.listFiles == null) {
	    	this.listFiles = new ArrayList<>();
		}
		this.listFiles.add(listFilesItem);
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto addListParticipantsItem(MISAWSFileManagementParticipantCoordinateDto listParticipantsItem) {
		// Same lazy start as addListFilesItem, kept separately for the participant list. Filling
		// one list never creates the other.
		if (this.listParticipants == null) {
	    	this.listParticipants = new ArrayList<>();
		}
		this.listParticipants.add(listParticipantsItem);
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto content(String content) {
		this.content = content;
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto documentParticipantId(UUID documentParticipantId) {
		this.documentParticipantId = documentParticipantId;
		return this;
    }

    @Override
    public boolean equals(Object o) {
		if (this == o) {
	    	return true;
		}
		if (o == null || getClass() != o.getClass()) {
	    	return false;
		}
		MISAWSFileManagementDocumentCoordinateDto microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto = (MISAWSFileManagementDocumentCoordinateDto) o;
		// Compares every one of the ten fields with Objects.equals, so nulls match nulls. The
		// lists must hold equal elements in the same order. Reordering participants makes two
		// otherwise identical objects unequal.
		return Objects.equals(this.id, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.id) &&
	        Objects.equals(this.participantInfoId, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.participantInfoId) &&
	        Objects.equals(this.name, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.name) &&
	        Objects.equals(this.isOrderSign, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.isOrderSign) &&
	        Objects.equals(this.documentParticipantId, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.documentParticipantId) &&
	        Objects.equals(this.title, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.title) &&
	        Objects.equals(this.content, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.content) &&
	        Objects.equals(this.requireLoginToSign, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.requireLoginToSign) &&
	        Objects.equals(this.listParticipants, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.listParticipants) &&
	        Objects.equals(this.listFiles, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCoordinateDto.listFiles);
    }

    /**
     * Get content
     * @return content
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public String getContent() {
    	return content;
    }

    /**
     * Get documentParticipantId
     * @return documentParticipantId
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public UUID getDocumentParticipantId() {
    	return documentParticipantId;
    }

    /**
     * Get id
     * @return id
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public UUID getId() {
    	return id;
    }

    /**
     * Get isOrderSign
     * @return isOrderSign
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public Boolean getIsOrderSign() {
    	return isOrderSign;
    }

    /**
     * Get listFiles
     * @return listFiles
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public List<MISAWSFileManagementFileCoordinateDto> getListFiles() {
    	// Returns the live list. Edits through it change this object's equality and hash.
    	return listFiles;
    }

    /**
     * Get listParticipants
     * @return listParticipants
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public List<MISAWSFileManagementParticipantCoordinateDto> getListParticipants() {
    	// Also the live list, with the same effect on equals and hashCode as getListFiles.
    	return listParticipants;
    }

    /**
     * Get name
     * @return name
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public String getName() {
    	return name;
    }

    /**
     * Get participantInfoId
     * @return participantInfoId
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public UUID getParticipantInfoId() {
    	return participantInfoId;
    }

    /**
     * Get requireLoginToSign
     * @return requireLoginToSign
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public Integer getRequireLoginToSign() {
    	return requireLoginToSign;
    }

    /**
     * Get title
     * @return title
     */
	@ApiModelProperty("")
	@javax.annotation.Nullable
    public String getTitle() {
    	return title;
    }

    @Override
    public int hashCode() {
    	// Uses the same ten fields as equals, so equal objects always hash alike. Arrays.hashCode
    	// multiplies by 31 at each field and lets int arithmetic wrap, so even an all-null
    	// instance yields a fixed value past overflow and not a huge number. Changing any field
    	// after storing the object as a HashMap key or HashSet member strands it in the wrong
    	// bucket.
    	return Objects.hash(new Object[]{id, participantInfoId, name, isOrderSign, documentParticipantId, title, content, requireLoginToSign, listParticipants, listFiles});
    }

    public MISAWSFileManagementDocumentCoordinateDto id(UUID id) {
		this.id = id;
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto isOrderSign(Boolean isOrderSign) {
		this.isOrderSign = isOrderSign;
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto listFiles(List<MISAWSFileManagementFileCoordinateDto> listFiles) {
		// Stores the caller's list by reference. A null argument clears it back to the starting
		// state.
		this.listFiles = listFiles;
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto listParticipants(List<MISAWSFileManagementParticipantCoordinateDto> listParticipants) {
		this.listParticipants = listParticipants;
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto name(String name) {
		this.name = name;
		return this;
    }

    public MISAWSFileManagementDocumentCoordinateDto participantInfoId(UUID participantInfoId) {
		this.participantInfoId = participantInfoId;
		return this;
    }

    /**
     * Accepts null, which later equals matches only against another null, not against 0.
     */
    public MISAWSFileManagementDocumentCoordinateDto requireLoginToSign(Integer requireLoginToSign) {
		this.requireLoginToSign = requireLoginToSign;
		return this;
    }

    public void setContent(String content) {
		this.content = content;
    }

    public void setDocumentParticipantId(UUID documentParticipantId) {
		this.documentParticipantId = documentParticipantId;
    }

    public void setId(UUID id) {
		this.id = id;
    }

    public void setIsOrderSign(Boolean isOrderSign) {
		this.isOrderSign = isOrderSign;
    }

    public void setListFiles(List<MISAWSFileManagementFileCoordinateDto> listFiles) {
		this.listFiles = listFiles;
    }

    public void setListParticipants(List<MISAWSFileManagementParticipantCoordinateDto> listParticipants) {
		this.listParticipants = listParticipants;
    }

    public void setName(String name) {
		this.name = name;
    }

    public void setParticipantInfoId(UUID participantInfoId) {
		this.participantInfoId = participantInfoId;
    }

    public void setRequireLoginToSign(Integer requireLoginToSign) {
		this.requireLoginToSign = requireLoginToSign;
    }

    public void setTitle(String title) {
		this.title = title;
    }

    public MISAWSFileManagementDocumentCoordinateDto title(String title) {
		this.title = title;
		return this;
    }

    @Override
    public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class MISAWSFileManagementDocumentCoordinateDto {\n");
		// Labels follow the order equals uses, not declaration order, one line per field and each
		// value passed through toIndentedString.
		sb.append("    id: ").append(this.toIndentedString(this.id)).append("\n");
		sb.append("    participantInfoId: ").append(this.toIndentedString(this.participantInfoId)).append("\n");
		sb.append("    name: ").append(this.toIndentedString(this.name)).append("\n");
		sb.append("    isOrderSign: ").append(this.toIndentedString(this.isOrderSign)).append("\n");
		sb.append("    documentParticipantId: ").append(this.toIndentedString(this.documentParticipantId)).append("\n");
		sb.append("    title: ").append(this.toIndentedString(this.title)).append("\n");
		sb.append("    content: ").append(this.toIndentedString(this.content)).append("\n");
		sb.append("    requireLoginToSign: ").append(this.toIndentedString(this.requireLoginToSign)).append("\n");
		sb.append("    listParticipants: ").append(this.toIndentedString(this.listParticipants)).append("\n");
		sb.append("    listFiles: ").append(this.toIndentedString(this.listFiles)).append("\n");
		sb.append("}");
		return sb.toString();
    }
}
