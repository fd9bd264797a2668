/*
 * Holds one document's UUID together with a digital-sign object and a multi-sign object, as a
 * mutable bean that Gson maps to and from JSON under the keys held in the SERIALIZED_NAME
 * constants. Callers fill it either through the chaining methods, which set a field and return the
 * same instance, or through the void setters. Both kinds write the same fields, so calls can be
 * mixed in any order and the last write wins. equals, hashCode and toString read the same three
 * fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

public class MISAWSFileManagementDigitalAndElectronic implements Serializable {
    /**
     * Fixed stream version: if it changes, Java serialization rejects bytes written under the old
     * value with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_DOCUMENT_DIGITAL_SIGN = "documentDigitalSign";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_DIGITAL_SIGN)
    private MISAWSFileManagementDocumentDigitalSign documentDigitalSign;

    public static final String SERIALIZED_NAME_DOCUMENT_ELECTRIC_SING = "documentElectricSing";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ELECTRIC_SING)
    private MISAWSFileManagementDocumentSignMulti documentElectricSing;

    public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
    @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
    private UUID documentId;

    /**
     * Null prints as the text null. Every line break in the value's own toString gains four
     * spaces, so a child printing "class A {\n    x: 1\n}" nests under its field label.
     */
    private String toIndentedString(Object o) {
		if (o == null) {
	    	return "null";
		}
		return o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the argument, null included, and returns this, so calls chain, e.g. new
     * MISAWSFileManagementDigitalAndElectronic().documentId(id).documentDigitalSign(sign).
     */
    public MISAWSFileManagementDigitalAndElectronic documentDigitalSign(MISAWSFileManagementDocumentDigitalSign documentDigitalSign) {
		this.documentDigitalSign = documentDigitalSign;
		return this;
    }

    public MISAWSFileManagementDigitalAndElectronic documentElectricSing(MISAWSFileManagementDocumentSignMulti documentElectricSing) {
		this.documentElectricSing = documentElectricSing;
		return this;
    }

    public MISAWSFileManagementDigitalAndElectronic documentId(UUID documentId) {
		this.documentId = documentId;
		return this;
    }

    @Override
    public boolean equals(Object o) {
		if (this == o) {
	    	return true;
		}
		// Matching exact runtime classes keeps equals symmetric: a subclass instance never equals
		// an instance of this class.
		if (o == null || getClass() != o.getClass()) {
	    	return false;
		}
		MISAWSFileManagementDigitalAndElectronic microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDigitalAndElectronic = (MISAWSFileManagementDigitalAndElectronic) o;
		// Objects.equals counts two nulls as equal, so two freshly built instances are equal.
		// Nested objects are compared through their own equals.
		return Objects.equals(this.documentId, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDigitalAndElectronic.documentId) &&
	        Objects.equals(this.documentElectricSing, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDigitalAndElectronic.documentElectricSing) &&
	        Objects.equals(this.documentDigitalSign, microsoftWebServicesFileManagementLibraryModelMISAMISAWSFileManagementDigitalAndElectronic.documentDigitalSign);
    }

    /**
     * Get documentDigitalSign
     * 
     * @return documentDigitalSign
     */
    @javax.annotation.Nullable
    public MISAWSFileManagementDocumentDigitalSign getDocumentDigitalSign() {
    	return documentDigitalSign;
    }

    /**
     * Get documentElectricSing
     * 
     * @return documentElectricSing
     */
    @javax.annotation.Nullable
    public MISAWSFileManagementDocumentSignMulti getDocumentElectricSing() {
    	return documentElectricSing;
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

    @Override
    public int hashCode() {
    	// Hashes the fields equals compares, in a fixed order. With all three null the result is
    	// ((1*31+0)*31+0)*31+0 = 29791. Changing a field after using an instance as a HashMap key
    	// or HashSet member strands it there.
    	return Objects.hash(new Object[]{documentId, documentElectricSing, documentDigitalSign});
    }

    public void setDocumentDigitalSign(MISAWSFileManagementDocumentDigitalSign documentDigitalSign) {
		this.documentDigitalSign = documentDigitalSign;
    }

    public void setDocumentElectricSing(MISAWSFileManagementDocumentSignMulti documentElectricSing) {
		this.documentElectricSing = documentElectricSing;
    }

    public void setDocumentId(UUID documentId) {
		this.documentId = documentId;
    }

    @Override
    public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("class MISAWSFileManagementDigitalAndElectronic {\n");
		sb.append("    documentId: ").append(this.toIndentedString(this.documentId)).append("\n");
		sb.append("    documentElectricSing: ").append(this.toIndentedString(this.documentElectricSing)).append("\n");
		sb.append("    documentDigitalSign: ").append(this.toIndentedString(this.documentDigitalSign)).append("\n");
		sb.append("}");
		return sb.toString();
    }
}
