/*
 * A serializable, mutable holder for eighteen nullable values: strings, Integers and three lists.
 * Gson maps it to and from JSON using the key constants in its @SerializedName annotations. Each
 * field has a chaining setter that returns this, a getter and a void setter. Each list field also
 * has an add…Item method that creates an ArrayList on first use. equals, hashCode and toString all
 * read the same eighteen fields, so any field added later must go into all three to keep equality,
 * hashing and printing in step. Nothing validates input.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSSignCoreCalculateDocumentRes implements Serializable {
  /**
   * Pinning the serialization id keeps Java serialization from deriving one from the class shape,
   * so adding a method does not make older serialized instances unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME constant is the JSON key that Gson reads and writes for the annotated
   * field. Renaming a Java field keeps the wire format as long as the constant stays the same,
   * while editing a constant changes the key the JSON must carry.
   */
  public static final String SERIALIZED_NAME_CERT_ALIAS = "certAlias";
  @SerializedName(SERIALIZED_NAME_CERT_ALIAS)
  @Nullable
  private String certAlias;

  public static final String SERIALIZED_NAME_CERTIFICATE = "certificate";
  @SerializedName(SERIALIZED_NAME_CERTIFICATE)
  @Nullable
  private String certificate;

  public static final String SERIALIZED_NAME_DIGEST = "digest";
  @SerializedName(SERIALIZED_NAME_DIGEST)
  @Nullable
  private String digest;

  public static final String SERIALIZED_NAME_DOCUMENT_HASH = "documentHash";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_HASH)
  @Nullable
  private String documentHash;

  public static final String SERIALIZED_NAME_DOCUMENT_ID = "documentId";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_ID)
  @Nullable
  private String documentId;

  public static final String SERIALIZED_NAME_FILE_ID = "fileId";
  @SerializedName(SERIALIZED_NAME_FILE_ID)
  @Nullable
  private String fileId;

  public static final String SERIALIZED_NAME_HASH_ALGORITHM = "hashAlgorithm";
  @SerializedName(SERIALIZED_NAME_HASH_ALGORITHM)
  @Nullable
  private String hashAlgorithm;

  /**
   * The explicit null start means an instance built without this key, or never given an item,
   * reports null rather than an empty list.
   */
  public static final String SERIALIZED_NAME_LIST_POSITION_ID = "listPositionId";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID)
  @Nullable
  private List<String> listPositionId = null;

  public static final String SERIALIZED_NAME_LIST_POSITION_ID_ALL = "listPositionIdAll";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_ID_ALL)
  @Nullable
  private List<String> listPositionIdAll = null;

  /**
   * Elements are another model type, so comparing two lists here depends on that type's own
   * equals.
   */
  public static final String SERIALIZED_NAME_LIST_POSITION_SIGNATURE = "listPositionSignature";
  @SerializedName(SERIALIZED_NAME_LIST_POSITION_SIGNATURE)
  @Nullable
  private List<MISAWSSignCoreSignUpdatePositionSignatureDto> listPositionSignature = null;

  public static final String SERIALIZED_NAME_OBJECT_ID_DOCUMENT_BYTES = "objectIdDocumentBytes";
  @SerializedName(SERIALIZED_NAME_OBJECT_ID_DOCUMENT_BYTES)
  @Nullable
  private String objectIdDocumentBytes;

  public static final String SERIALIZED_NAME_REQUEST_ID = "requestId";
  @SerializedName(SERIALIZED_NAME_REQUEST_ID)
  @Nullable
  private String requestId;

  public static final String SERIALIZED_NAME_SIGNATURE_ID = "signatureId";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_ID)
  @Nullable
  private String signatureId;

  public static final String SERIALIZED_NAME_SIGNATURE_NAME = "signatureName";
  @SerializedName(SERIALIZED_NAME_SIGNATURE_NAME)
  @Nullable
  private String signatureName;

  /**
   * A boxed Integer lets a missing value stay null, distinct from 0; typeSign and typeSignature
   * below follow the same rule.
   */
  public static final String SERIALIZED_NAME_SIGN_ON_DEVICE = "signOnDevice";
  @SerializedName(SERIALIZED_NAME_SIGN_ON_DEVICE)
  @Nullable
  private Integer signOnDevice;

  public static final String SERIALIZED_NAME_TRANSACTION_ID_MOBILE = "transactionIdMobile";
  @SerializedName(SERIALIZED_NAME_TRANSACTION_ID_MOBILE)
  @Nullable
  private String transactionIdMobile;

  public static final String SERIALIZED_NAME_TYPE_SIGN = "typeSign";
  @SerializedName(SERIALIZED_NAME_TYPE_SIGN)
  @Nullable
  private Integer typeSign;

  public static final String SERIALIZED_NAME_TYPE_SIGNATURE = "typeSignature";
  @SerializedName(SERIALIZED_NAME_TYPE_SIGNATURE)
  @Nullable
  private Integer typeSignature;

  /**
   * Chaining form of setCertAlias: new
   * MISAWSSignCoreCalculateDocumentRes().certAlias("x").fileId("y") sets both values and yields
   * the same instance. The other chaining setters in this class work the same way.
   */
  public MISAWSSignCoreCalculateDocumentRes certAlias(String certAlias) {
    this.certAlias = certAlias;
    return this;
  }

  /**
   * Get certAlias
   * @return certAlias
   */
  @Nullable
  public String getCertAlias() {
    return certAlias;
  }

  /**
   * Same assignment as the chaining form but returns nothing, giving bean-style tools a
   * conventional setter.
   */
  public void setCertAlias(String certAlias) {
    this.certAlias = certAlias;
  }

  public MISAWSSignCoreCalculateDocumentRes certificate(String certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * Get certificate
   * @return certificate
   */
  @Nullable
  public String getCertificate() {
    return certificate;
  }

  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }

  public MISAWSSignCoreCalculateDocumentRes digest(String digest) {
    this.digest = digest;
    return this;
  }

  /**
   * Get digest
   * @return digest
   */
  @Nullable
  public String getDigest() {
    return digest;
  }

  public void setDigest(String digest) {
    this.digest = digest;
  }

  public MISAWSSignCoreCalculateDocumentRes documentHash(String documentHash) {
    this.documentHash = documentHash;
    return this;
  }

  /**
   * Get documentHash
   * @return documentHash
   */
  @Nullable
  public String getDocumentHash() {
    return documentHash;
  }

  public void setDocumentHash(String documentHash) {
    this.documentHash = documentHash;
  }

  public MISAWSSignCoreCalculateDocumentRes documentId(String documentId) {
    this.documentId = documentId;
    return this;
  }

  /**
   * Get documentId
   * @return documentId
   */
  @Nullable
  public String getDocumentId() {
    return documentId;
  }

  public void setDocumentId(String documentId) {
    this.documentId = documentId;
  }

  public MISAWSSignCoreCalculateDocumentRes fileId(String fileId) {
    this.fileId = fileId;
    return this;
  }

  /**
   * Get fileId
   * @return fileId
   */
  @Nullable
  public String getFileId() {
    return fileId;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }

  public MISAWSSignCoreCalculateDocumentRes hashAlgorithm(String hashAlgorithm) {
    this.hashAlgorithm = hashAlgorithm;
    return this;
  }

  /**
   * Get hashAlgorithm
   * @return hashAlgorithm
   */
  @Nullable
  public String getHashAlgorithm() {
    return hashAlgorithm;
  }

  public void setHashAlgorithm(String hashAlgorithm) {
    this.hashAlgorithm = hashAlgorithm;
  }

  /**
   * Stores the given list reference itself, so later changes the caller makes to that list show up
   * in this object, including in equals and hashCode.
   */
  public MISAWSSignCoreCalculateDocumentRes listPositionId(List<String> listPositionId) {
    this.listPositionId = listPositionId;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends. On a fresh instance, adding
   * "a" and then "b" gives [a, b]. If a list was stored earlier through the setter, the item goes
   * into that list, so the call works only if that list accepts additions.
   */
  public MISAWSSignCoreCalculateDocumentRes addListPositionIdItem(String listPositionIdItem) {
    if (this.listPositionId == null) {
      this.listPositionId = new ArrayList<>();
    }
    this.listPositionId.add(listPositionIdItem);
    return this;
  }

  /**
   * Get listPositionId
   * @return listPositionId
   */
  @Nullable
  public List<String> getListPositionId() {
    // Returns the stored reference, not a copy; mutating the result mutates this object.
    return listPositionId;
  }

  public void setListPositionId(List<String> listPositionId) {
    this.listPositionId = listPositionId;
  }

  public MISAWSSignCoreCalculateDocumentRes listPositionIdAll(List<String> listPositionIdAll) {
    this.listPositionIdAll = listPositionIdAll;
    return this;
  }

  /**
   * Same lazy creation as addListPositionIdItem, applied to listPositionIdAll; duplicates are kept
   * because a List does not reject them.
   */
  public MISAWSSignCoreCalculateDocumentRes addListPositionIdAllItem(String listPositionIdAllItem) {
    if (this.listPositionIdAll == null) {
      this.listPositionIdAll = new ArrayList<>();
    }
    this.listPositionIdAll.add(listPositionIdAllItem);
    return this;
  }

  /**
   * Get listPositionIdAll
   * @return listPositionIdAll
   */
  @Nullable
  public List<String> getListPositionIdAll() {
    return listPositionIdAll;
  }

  public void setListPositionIdAll(List<String> listPositionIdAll) {
    this.listPositionIdAll = listPositionIdAll;
  }

  public MISAWSSignCoreCalculateDocumentRes listPositionSignature(List<MISAWSSignCoreSignUpdatePositionSignatureDto> listPositionSignature) {
    this.listPositionSignature = listPositionSignature;
    return this;
  }

  /**
   * Creates the signature list on first use and appends the item, keeping insertion order.
   */
  public MISAWSSignCoreCalculateDocumentRes addListPositionSignatureItem(MISAWSSignCoreSignUpdatePositionSignatureDto listPositionSignatureItem) {
    if (this.listPositionSignature == null) {
      this.listPositionSignature = new ArrayList<>();
    }
    this.listPositionSignature.add(listPositionSignatureItem);
    return this;
  }

  /**
   * Get listPositionSignature
   * @return listPositionSignature
   */
  @Nullable
  public List<MISAWSSignCoreSignUpdatePositionSignatureDto> getListPositionSignature() {
    // Live reference to the stored list; callers that edit it change this object's equality and
    // hash.
    return listPositionSignature;
  }

  public void setListPositionSignature(List<MISAWSSignCoreSignUpdatePositionSignatureDto> listPositionSignature) {
    this.listPositionSignature = listPositionSignature;
  }

  public MISAWSSignCoreCalculateDocumentRes objectIdDocumentBytes(String objectIdDocumentBytes) {
    this.objectIdDocumentBytes = objectIdDocumentBytes;
    return this;
  }

  /**
   * Get objectIdDocumentBytes
   * @return objectIdDocumentBytes
   */
  @Nullable
  public String getObjectIdDocumentBytes() {
    return objectIdDocumentBytes;
  }

  public void setObjectIdDocumentBytes(String objectIdDocumentBytes) {
    this.objectIdDocumentBytes = objectIdDocumentBytes;
  }

  public MISAWSSignCoreCalculateDocumentRes requestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  /**
   * Get requestId
   * @return requestId
   */
  @Nullable
  public String getRequestId() {
    return requestId;
  }

  public void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  public MISAWSSignCoreCalculateDocumentRes signatureId(String signatureId) {
    this.signatureId = signatureId;
    return this;
  }

  /**
   * Get signatureId
   * @return signatureId
   */
  @Nullable
  public String getSignatureId() {
    return signatureId;
  }

  public void setSignatureId(String signatureId) {
    this.signatureId = signatureId;
  }

  public MISAWSSignCoreCalculateDocumentRes signatureName(String signatureName) {
    this.signatureName = signatureName;
    return this;
  }

  /**
   * Get signatureName
   * @return signatureName
   */
  @Nullable
  public String getSignatureName() {
    return signatureName;
  }

  public void setSignatureName(String signatureName) {
    this.signatureName = signatureName;
  }

  public MISAWSSignCoreCalculateDocumentRes signOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
    return this;
  }

  /**
   * Get signOnDevice
   * @return signOnDevice
   */
  @Nullable
  public Integer getSignOnDevice() {
    return signOnDevice;
  }

  public void setSignOnDevice(Integer signOnDevice) {
    this.signOnDevice = signOnDevice;
  }

  public MISAWSSignCoreCalculateDocumentRes transactionIdMobile(String transactionIdMobile) {
    this.transactionIdMobile = transactionIdMobile;
    return this;
  }

  /**
   * Get transactionIdMobile
   * @return transactionIdMobile
   */
  @Nullable
  public String getTransactionIdMobile() {
    return transactionIdMobile;
  }

  public void setTransactionIdMobile(String transactionIdMobile) {
    this.transactionIdMobile = transactionIdMobile;
  }

  public MISAWSSignCoreCalculateDocumentRes typeSign(Integer typeSign) {
    this.typeSign = typeSign;
    return this;
  }

  /**
   * Get typeSign
   * @return typeSign
   */
  @Nullable
  public Integer getTypeSign() {
    return typeSign;
  }

  public void setTypeSign(Integer typeSign) {
    this.typeSign = typeSign;
  }

  public MISAWSSignCoreCalculateDocumentRes typeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
    return this;
  }

  /**
   * Get typeSignature
   * @return typeSignature
   */
  @Nullable
  public Integer getTypeSignature() {
    return typeSignature;
  }

  public void setTypeSignature(Integer typeSignature) {
    this.typeSignature = typeSignature;
  }


  /**
   * The getClass comparison makes an instance never equal to an instance of a subclass, even with
   * identical fields. Lists compare element by element and in order, and a null list differs from
   * an empty one: Objects.equals(null, new ArrayList<>()) is false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail, because the class check above has already ruled out every other
    // runtime type.
    MISAWSSignCoreCalculateDocumentRes misawsSignCorecalculateDocumentRes = (MISAWSSignCoreCalculateDocumentRes) o;
    return Objects.equals(this.documentId, misawsSignCorecalculateDocumentRes.documentId) &&
        Objects.equals(this.documentHash, misawsSignCorecalculateDocumentRes.documentHash) &&
        Objects.equals(this.signatureName, misawsSignCorecalculateDocumentRes.signatureName) &&
        Objects.equals(this.digest, misawsSignCorecalculateDocumentRes.digest) &&
        Objects.equals(this.certificate, misawsSignCorecalculateDocumentRes.certificate) &&
        Objects.equals(this.hashAlgorithm, misawsSignCorecalculateDocumentRes.hashAlgorithm) &&
        Objects.equals(this.transactionIdMobile, misawsSignCorecalculateDocumentRes.transactionIdMobile) &&
        Objects.equals(this.objectIdDocumentBytes, misawsSignCorecalculateDocumentRes.objectIdDocumentBytes) &&
        Objects.equals(this.requestId, misawsSignCorecalculateDocumentRes.requestId) &&
        Objects.equals(this.typeSign, misawsSignCorecalculateDocumentRes.typeSign) &&
        Objects.equals(this.listPositionId, misawsSignCorecalculateDocumentRes.listPositionId) &&
        Objects.equals(this.listPositionIdAll, misawsSignCorecalculateDocumentRes.listPositionIdAll) &&
        Objects.equals(this.signatureId, misawsSignCorecalculateDocumentRes.signatureId) &&
        Objects.equals(this.signOnDevice, misawsSignCorecalculateDocumentRes.signOnDevice) &&
        Objects.equals(this.listPositionSignature, misawsSignCorecalculateDocumentRes.listPositionSignature) &&
        Objects.equals(this.fileId, misawsSignCorecalculateDocumentRes.fileId) &&
        Objects.equals(this.certAlias, misawsSignCorecalculateDocumentRes.certAlias) &&
        Objects.equals(this.typeSignature, misawsSignCorecalculateDocumentRes.typeSignature);
  }

  /**
   * Returns true when both arguments are the same reference, which includes both being null.
   * Otherwise it returns true only when both wrap a present value and those values are deepEquals,
   * so wrapped arrays compare by content rather than identity.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Hashes exactly the fields that equals compares, so equal instances hash alike. Changing a
   * field after putting the object in a HashSet or using it as a HashMap key leaves it filed under
   * the old hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(documentId, documentHash, signatureName, digest, certificate, hashAlgorithm, transactionIdMobile, objectIdDocumentBytes, requestId, typeSign, listPositionId, listPositionIdAll, signatureId, signOnDevice, listPositionSignature, fileId, certAlias, typeSignature);
  }

  /**
   * A null wrapper hashes to 1 and an absent value hashes to 31. A present value goes through
   * Arrays.deepHashCode on a one-element array, giving 31 + the value's hash. For the string "a"
   * (hash 97) that is 31 + 97 = 128.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    // Wrapping the value in an array lets deepHashCode hash nested arrays by content. A present
    // value whose own hash is 0 yields 31, the same as an absent one; such collisions only cost
    // lookup time, not correctness.
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  /**
   * Prints the fields in the order equals lists them, one per line under a four-space indent, with
   * null fields shown as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header and the closing brace frame the block, so nested models print as indented
    // sub-blocks inside it.
    sb.append("class MISAWSSignCoreCalculateDocumentRes {\n");
    sb.append("    documentId: ").append(toIndentedString(documentId)).append("\n");
    sb.append("    documentHash: ").append(toIndentedString(documentHash)).append("\n");
    sb.append("    signatureName: ").append(toIndentedString(signatureName)).append("\n");
    sb.append("    digest: ").append(toIndentedString(digest)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    hashAlgorithm: ").append(toIndentedString(hashAlgorithm)).append("\n");
    sb.append("    transactionIdMobile: ").append(toIndentedString(transactionIdMobile)).append("\n");
    sb.append("    objectIdDocumentBytes: ").append(toIndentedString(objectIdDocumentBytes)).append("\n");
    sb.append("    requestId: ").append(toIndentedString(requestId)).append("\n");
    sb.append("    typeSign: ").append(toIndentedString(typeSign)).append("\n");
    // Lists print through their own toString, for example [a, b] for a two-item list.
    sb.append("    listPositionId: ").append(toIndentedString(listPositionId)).append("\n");
    sb.append("    listPositionIdAll: ").append(toIndentedString(listPositionIdAll)).append("\n");
    sb.append("    signatureId: ").append(toIndentedString(signatureId)).append("\n");
    sb.append("    signOnDevice: ").append(toIndentedString(signOnDevice)).append("\n");
    // Each element prints through its own class's toString; any line breaks in that text are
    // indented by toIndentedString.
    sb.append("    listPositionSignature: ").append(toIndentedString(listPositionSignature)).append("\n");
    sb.append("    fileId: ").append(toIndentedString(fileId)).append("\n");
    sb.append("    certAlias: ").append(toIndentedString(certAlias)).append("\n");
    sb.append("    typeSignature: ").append(toIndentedString(typeSignature)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Mapping null to the literal text avoids calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adding four spaces after every line break makes a nested object's extra lines sit one level
    // deeper. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so
    // its fields line up under the parent's label. The first line gets no extra indent because it
    // follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
