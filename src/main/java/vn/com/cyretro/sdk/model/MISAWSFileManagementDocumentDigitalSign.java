/*
 * Pairs a document UUID with a list of per-file digital-sign objects, as a mutable bean that Gson
 * binds to JSON under the SERIALIZED_NAME keys. The list starts null and is either built up item
 * by item through addListFiSignItem or replaced by reference through listFiSign or setListFiSign.
 * equals, hashCode and toString read both fields, including whatever the list holds at the moment
 * of the call.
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

public class MISAWSFileManagementDocumentDigitalSign implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
    private UUID documentId;

    public static final String SERIALIZED_NAME_LIST_FI_SIGN = "listFiSign";
    /**
     * Null until assigned or first added to. A null list and an empty list are told apart by
     * equals and hashCode.
     */
    @SerializedName(SERIALIZED_NAME_LIST_FI_SIGN)
    private List<MISAWSFileManagementFileDigitalSign> listFiSign = null;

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

    private String toIndentedString(Object o) {
		if (o == null) {
	    	return "null";
		}
		return o.toString().replace("\n", "\n    ");
    }

    public MISAWSFileManagementDocumentDigitalSign addListFiSignItem(MISAWSFileManagementFileDigitalSign listFiSignItem) {
		// The first add creates an ArrayList, and later adds append. A list installed earlier by a
		// setter receives the item itself.
		if (this.listFiSign == null) {
	    	this.listFiSign = new ArrayList<>();
		}
		this.listFiSign.add(listFiSignItem);
		return this;
    }

    public MISAWSFileManagementDocumentDigitalSign documentId(UUID documentId) {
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
		MISAWSFileManagementDocumentDigitalSign microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentDigitalSign = (MISAWSFileManagementDocumentDigitalSign) o;
		// Two instances are equal when their UUIDs match and their lists hold equal elements in
		// the same order, with null matching only null.
		return Objects.equals(this.documentId, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentDigitalSign.documentId) &&
	        Objects.equals(this.listFiSign, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDocumentDigitalSign.listFiSign);
    }

    /**
     * Get documentId
     * 
     * @return documentId
     */
    @javax.annotation.Nullable
    public UUID getDocumentId() {
    	return documentId;
    }

    /**
     * Get listFiSign
     * 
     * @return listFiSign
     */
    @javax.annotation.Nullable
    public List<MISAWSFileManagementFileDigitalSign> getListFiSign() {
    	return listFiSign;
    }

    @Override
    public int hashCode() {
    	// With both fields null the result is (1*31+0)*31+0 = 961. An empty list hashes to 1,
    	// giving 962, in step with equals telling the two apart.
    	return Objects.hash(new Object[]{documentId, listFiSign});
    }

    public MISAWSFileManagementDocumentDigitalSign listFiSign(List<MISAWSFileManagementFileDigitalSign> listFiSign) {
		this.listFiSign = listFiSign;
		return this;
    }

    public void setDocumentId(UUID documentId) {
		this.documentId = documentId;
    }

    public void setListFiSign(List<MISAWSFileManagementFileDigitalSign> listFiSign) {
		this.listFiSign = listFiSign;
    }

    @Override
    public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class MISAWSFileManagementDocumentDigitalSign {\n");
		// Prints the list through toIndentedString, so each file entry's multi-line text nests
		// four spaces deeper under the listFiSign label.
		sb.append("    documentId: ").append(this.toIndentedString(this.documentId)).append("\n");
		sb.append("    listFiSign: ").append(this.toIndentedString(this.listFiSign)).append("\n");
		sb.append("}");
		return sb.toString();
    }
}
