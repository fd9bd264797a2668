/*
 * Carries a document UUID, a subject, a content string and a list of email recipient objects,
 * bound to JSON by Gson through the SERIALIZED_NAME keys. The recipient list starts as null and is
 * created only by the first addRecipientsItem call. A caller can instead install a list of its own
 * through recipients or setRecipients. Either way equals, hashCode and toString read the list
 * itself, so they follow later changes to it.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementDocumentCCRecipient implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_CONTENT = "content";
    @SerializedName(SERIALIZED_NAME_CONTENT)
    private String content;

    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
    private UUID documentId;

    public static final String SERIALIZED_NAME_RECIPIENTS = "recipients";
    @SerializedName(SERIALIZED_NAME_RECIPIENTS)
    private List<MISAWSFileManagementDocumentEmailRecipientDto> recipients = null;

    public static final String SERIALIZED_NAME_SUBJECT = "subject";
    @SerializedName(SERIALIZED_NAME_SUBJECT)
    private String subject;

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
     * Returns the text null for a null value. Otherwise it adds four spaces after each line break,
     * so a recipient list whose elements print on several lines stays indented under the
     * recipients label.
     */
    private String toIndentedString(Object o) {
		if (o == null) {
	    	return "null";
		}
		return o.toString().replace("\n", "\n    ");
    }

    public MISAWSFileManagementDocumentCCRecipient addRecipientsItem(MISAWSFileManagementDocumentEmailRecipientDto recipientsItem) {
		// Lazy creation: the first add allocates an ArrayList, and later adds append to it. If the
		// list came from recipients or setRecipients, the add goes into that caller-owned list,
		// and a fixed-size list such as one from Arrays.asList throws
		// UnsupportedOperationException.
		if (this.recipients == null) {
	    	this.recipients = new ArrayList<>();
		}
		this.recipients.add(recipientsItem);
		return this;
    }

    public MISAWSFileManagementDocumentCCRecipient content(String content) {
		this.content = content;
		return this;
    }

    public MISAWSFileManagementDocumentCCRecipient documentId(UUID documentId) {
		this.documentId = documentId;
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
		MISAWSFileManagementDocumentCCRecipient microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCCRecipient = (MISAWSFileManagementDocumentCCRecipient) o;
		// A null recipients list and an empty one are not equal here, because Objects.equals(null,
		// emptyList) is false. Lists compare element by element in order, so the same recipients
		// in another order also differ.
		return Objects.equals(this.documentId, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCCRecipient.documentId) &&
	        Objects.equals(this.subject, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCCRecipient.subject) &&
	        Objects.equals(this.content, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCCRecipient.content) &&
	        Objects.equals(this.recipients, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentCCRecipient.recipients);
    }

    /**
     * Get content
     * @return content
     */
    @javax.annotation.Nullable
    public String getContent() {
    	return content;
    }

    /**
     * Get documentId
     * @return documentId
     */
    @javax.annotation.Nullable
    public UUID getDocumentId() {
    	return documentId;
    }

    /**
     * Get recipients
     * @return recipients
     */
    @javax.annotation.Nullable
    public List<MISAWSFileManagementDocumentEmailRecipientDto> getRecipients() {
    	// Hands back the stored list itself, not a copy. Adding to or removing from it changes
    	// this object's equals and hashCode results.
    	return recipients;
    }

    /**
     * Get subject
     * @return subject
     */
    @javax.annotation.Nullable
    public String getSubject() {
    	return subject;
    }

    @Override
    public int hashCode() {
    	// Covers the four fields equals compares. For all-null fields the value is 31 to the
    	// fourth power, 923521. An empty recipients list contributes 1 instead of 0 and so moves
    	// the hash.
    	return Objects.hash(new Object[]{documentId, subject, content, recipients});
    }

    public MISAWSFileManagementDocumentCCRecipient recipients(List<MISAWSFileManagementDocumentEmailRecipientDto> recipients) {
		// Keeps the caller's reference without copying. Passing null resets the list, and the next
		// addRecipientsItem then starts a fresh one.
		this.recipients = recipients;
		return this;
    }

    public void setContent(String content) {
		this.content = content;
    }

    public void setDocumentId(UUID documentId) {
		this.documentId = documentId;
    }

    public void setRecipients(List<MISAWSFileManagementDocumentEmailRecipientDto> recipients) {
		this.recipients = recipients;
    }

    public void setSubject(String subject) {
		this.subject = subject;
    }

    public MISAWSFileManagementDocumentCCRecipient subject(String subject) {
		this.subject = subject;
		return this;
    }

    @Override
    public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class MISAWSFileManagementDocumentCCRecipient {\n");
		sb.append("    documentId: ").append(this.toIndentedString(this.documentId)).append("\n");
		sb.append("    subject: ").append(this.toIndentedString(this.subject)).append("\n");
		sb.append("    content: ").append(this.toIndentedString(this.content)).append("\n");
		sb.append("    recipients: ").append(this.toIndentedString(this.recipients)).append("\n");
		sb.append("}");
		return sb.toString();
    }
}
