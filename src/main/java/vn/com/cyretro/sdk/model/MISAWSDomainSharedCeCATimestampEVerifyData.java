/*
 * Holds seven nullable fields of a timestamp verification payload and lets Gson map each one to
 * the JSON key named in its SerializedName constant. Values can be set through chainable methods
 * that return this or through void setters, and both write the same fields. equals, hashCode and
 * toString all cover the same seven fields, so two instances built from the same values compare
 * equal and print alike.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSDomainSharedCeCATimestampEVerifyData implements Serializable {
	/**
	 * Fixed so that recompiling does not change the serialized form's version, and stored
	 * instances stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Each key constant feeds the SerializedName on the next field, so the JSON key stays fixed
	 * even if the Java field is renamed.
	 */
	public static final String SERIALIZED_NAME_ACTION = "action";
	@SerializedName(SERIALIZED_NAME_ACTION)
	private MISAWSDomainSharedCeCaContractAction action;

	public static final String SERIALIZED_NAME_ALGORITHM = "algorithm";
	@SerializedName(SERIALIZED_NAME_ALGORITHM)
	private String algorithm;

	public static final String SERIALIZED_NAME_CONTRACT_TYPE = "contractType";
	@SerializedName(SERIALIZED_NAME_CONTRACT_TYPE)
	private MISAWSDomainSharedCeCAContractType contractType;

	public static final String SERIALIZED_NAME_DIGEST = "digest";
	@SerializedName(SERIALIZED_NAME_DIGEST)
	private String digest;

	public static final String SERIALIZED_NAME_REFERENCE_DIGEST = "referenceDigest";
	@SerializedName(SERIALIZED_NAME_REFERENCE_DIGEST)
	private String referenceDigest;

	public static final String SERIALIZED_NAME_SIGNATURES = "signatures";
	@SerializedName(SERIALIZED_NAME_SIGNATURES)
	private List<MISAWSDomainSharedCeCASignature> signatures = null;

	public static final String SERIALIZED_NAME_START_DATE = "startDate";
	@SerializedName(SERIALIZED_NAME_START_DATE)
	private Long startDate;

	public MISAWSDomainSharedCeCATimestampEVerifyData() {
	}

	/**
	 * Chainable setter that returns this, so calls can be strung together, e.g. new
	 * MISAWSDomainSharedCeCATimestampEVerifyData().action(a).digest(d).
	 */
	public MISAWSDomainSharedCeCATimestampEVerifyData action(MISAWSDomainSharedCeCaContractAction action) {
		
		this.action = action;
		return this;
	}

	/**
	 * Creates the list on first use, then appends; duplicates and null items are kept as given. If
	 * the list was set from a fixed-size or unmodifiable list, add throws
	 * UnsupportedOperationException, and if it was set from a caller's list, that list grows too.
	 */
	public MISAWSDomainSharedCeCATimestampEVerifyData addSignaturesItem(MISAWSDomainSharedCeCASignature signaturesItem) {
		if (this.signatures == null) {
			this.signatures = new ArrayList<>();
		}
		this.signatures.add(signaturesItem);
		return this;
	}

	public MISAWSDomainSharedCeCATimestampEVerifyData algorithm(String algorithm) {
		
		this.algorithm = algorithm;
		return this;
	}

	public MISAWSDomainSharedCeCATimestampEVerifyData contractType(MISAWSDomainSharedCeCAContractType contractType) {
		
		this.contractType = contractType;
		return this;
	}

	public MISAWSDomainSharedCeCATimestampEVerifyData digest(String digest) {
		
		this.digest = digest;
		return this;
	}

	/**
	 * Requires the exact same runtime class, so a subclass instance never compares equal. It then
	 * compares all seven fields with Objects.equals, where two nulls match and signatures must
	 * match element by element in the same order.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		MISAWSDomainSharedCeCATimestampEVerifyData misawSDomainSharedCeCATimestampEVerifyData = (MISAWSDomainSharedCeCATimestampEVerifyData) o;
		return Objects.equals(this.digest, misawSDomainSharedCeCATimestampEVerifyData.digest) &&
				Objects.equals(this.algorithm, misawSDomainSharedCeCATimestampEVerifyData.algorithm) &&
				Objects.equals(this.action, misawSDomainSharedCeCATimestampEVerifyData.action) &&
				Objects.equals(this.startDate, misawSDomainSharedCeCATimestampEVerifyData.startDate) &&
				Objects.equals(this.referenceDigest, misawSDomainSharedCeCATimestampEVerifyData.referenceDigest) &&
				Objects.equals(this.contractType, misawSDomainSharedCeCATimestampEVerifyData.contractType) &&
				Objects.equals(this.signatures, misawSDomainSharedCeCATimestampEVerifyData.signatures);
	}

	/**
	 * Get action
	 * @return action
	 */
	@javax.annotation.Nullable
	public MISAWSDomainSharedCeCaContractAction getAction() {
		return action;
	}

	/**
	 * Get algorithm
	 * @return algorithm
	 */
	@javax.annotation.Nullable
	public String getAlgorithm() {
		return algorithm;
	}

	/**
	 * Get contractType
	 * @return contractType
	 */
	@javax.annotation.Nullable
	public MISAWSDomainSharedCeCAContractType getContractType() {
		return contractType;
	}

	/**
	 * Get digest
	 * @return digest
	 */
	@javax.annotation.Nullable
	public String getDigest() {
		return digest;
	}

	/**
	 * Get referenceDigest
	 * @return referenceDigest
	 */
	@javax.annotation.Nullable
	public String getReferenceDigest() {
		return referenceDigest;
	}

	/**
	 * Get signatures
	 * @return signatures
	 */
	@javax.annotation.Nullable
	public List<MISAWSDomainSharedCeCASignature> getSignatures() {
		return signatures;
	}

	/**
	 * Get startDate
	 * @return startDate
	 */
	@javax.annotation.Nullable
	public Long getStartDate() {
		return startDate;
	}

	/**
	 * Hashes the same seven fields as equals, so equal instances get equal hashes; every field is
	 * mutable, so changing one after using the object as a HashMap key or HashSet entry leaves it
	 * under its old hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(digest, algorithm, action, startDate, referenceDigest, contractType, signatures);
	}

	public MISAWSDomainSharedCeCATimestampEVerifyData referenceDigest(String referenceDigest) {
		
		this.referenceDigest = referenceDigest;
		return this;
	}

	public void setAction(MISAWSDomainSharedCeCaContractAction action) {
		this.action = action;
	}

	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	public void setContractType(MISAWSDomainSharedCeCAContractType contractType) {
		this.contractType = contractType;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public void setReferenceDigest(String referenceDigest) {
		this.referenceDigest = referenceDigest;
	}

	/**
	 * Stores the given list itself, not a copy, so later changes through either reference,
	 * including addSignaturesItem, show up in both.
	 */
	public void setSignatures(List<MISAWSDomainSharedCeCASignature> signatures) {
		this.signatures = signatures;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public MISAWSDomainSharedCeCATimestampEVerifyData signatures(List<MISAWSDomainSharedCeCASignature> signatures) {
		
		this.signatures = signatures;
		return this;
	}

	public MISAWSDomainSharedCeCATimestampEVerifyData startDate(Long startDate) {
		
		this.startDate = startDate;
		return this;
	}

	@Override
	public String toString() {
		// Builds one line per field, e.g. a digest of abc gives the line "    digest: abc", and
		// nested values are indented through toIndentedString.
		StringBuilder sb = new StringBuilder();
		sb.append("class MISAWSDomainSharedCeCATimestampEVerifyData {\n");
		sb.append("    digest: ").append(toIndentedString(digest)).append("\n");
		sb.append("    algorithm: ").append(toIndentedString(algorithm)).append("\n");
		sb.append("    action: ").append(toIndentedString(action)).append("\n");
		sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
		sb.append("    referenceDigest: ").append(toIndentedString(referenceDigest)).append("\n");
		sb.append("    contractType: ").append(toIndentedString(contractType)).append("\n");
		sb.append("    signatures: ").append(toIndentedString(signatures)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
		return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		// A null field prints as the word null; otherwise each newline in the value's text gains
		// four spaces, e.g. a nested "x {\n}" becomes "x {\n    }" so it sits under its parent
		// line.
		if (o == null) {
			return "null";
		}
		return o.toString().replace("\n", "\n    ");
	}

	private static <T> int hashCodeNullable(JsonNullable<T> a) {
		if (a == null) {
			return 1;
		}
		return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
	}

}
