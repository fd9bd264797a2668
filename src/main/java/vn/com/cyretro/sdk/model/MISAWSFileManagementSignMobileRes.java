/*
 * Carries ten JSON-mapped values between Gson and the code that builds or reads them: two nested
 * objects (document and infoEnvelope), five lists and three scalars. Gson fills the fields by the
 * keys in the @SerializedName annotations, while callers either chain the fluent methods, which
 * assign and return this, or use the plain setters. The add…Item methods create their list on
 * first use. Nothing is validated, so any field may be null, as the @Nullable getters signal.
 * equals, hashCode and toString each walk the same ten fields, so a new field has to be added to
 * all three.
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

/**
 * MISAWSFileManagementSignMobileRes
 */
public class MISAWSFileManagementSignMobileRes implements Serializable {
  /**
   * Fixed at 1L, so an instance written by Java serialization can be read back by a build with
   * compatible fields; writing only succeeds if every referenced object is serializable too.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_* constant is the exact JSON key Gson reads and writes for the field
   * below it, so renaming a Java field does not change the wire format, but editing a constant
   * does.
   */
  public static final String SERIALIZED_NAME_DOCUMENT = "document";
  @SerializedName(SERIALIZED_NAME_DOCUMENT)
  private MISAWSFileManagementDocumentReq document;

  public static final String SERIALIZED_NAME_LIST_FILE = "listFile";
  @SerializedName(SERIALIZED_NAME_LIST_FILE)
  private List<MISAWSFileManagementFileInfoReq> listFile = null;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT = "listDocumentParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT)
  private List<MISAWSFileManagementDocumentParticipantInfoReq> listDocumentParticipant = null;

  public static final String SERIALIZED_NAME_INFO_ENVELOPE = "infoEnvelope";
  @SerializedName(SERIALIZED_NAME_INFO_ENVELOPE)
  private MISAWSFileManagementEnvelopeInfoReq infoEnvelope;

  public static final String SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE = "listCustomFieldValue";
  @SerializedName(SERIALIZED_NAME_LIST_CUSTOM_FIELD_VALUE)
  private List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue = null;

  public static final String SERIALIZED_NAME_LIST_RELATED_DOCUMENT = "listRelatedDocument";
  @SerializedName(SERIALIZED_NAME_LIST_RELATED_DOCUMENT)
  private List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument = null;

  public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION)
  private String signingDuration;

  public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
  /**
   * A boxed Boolean has three states (null, true, false); unboxing a null value with if
   * (getIsCheckHour()) throws NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_IS_CHECK_HOUR)
  private Boolean isCheckHour;

  public static final String SERIALIZED_NAME_OPTION_RE_SIGN_TIME = "optionReSignTime";
  @SerializedName(SERIALIZED_NAME_OPTION_RE_SIGN_TIME)
  private String optionReSignTime;

  public static final String SERIALIZED_NAME_LIST_INFO_FILE = "listInfoFile";
  @SerializedName(SERIALIZED_NAME_LIST_INFO_FILE)
  private List<MISAWSFileManagementInfoFileResMobile> listInfoFile = null;

  /**
   * Leaves every field null; Gson can build an instance through this no-argument constructor and
   * then set fields from the JSON.
   */
  public MISAWSFileManagementSignMobileRes() {
  }

  /**
   * Same assignment as setDocument, but returns this so calls can be chained, e.g. new
   * …().document(d).infoEnvelope(e).
   */
  public MISAWSFileManagementSignMobileRes document(MISAWSFileManagementDocumentReq document) {
    this.document = document;
    return this;
  }

  /**
   * Get document
   * @return document
   */
  @Nullable
  public MISAWSFileManagementDocumentReq getDocument() {
    return document;
  }


  public void setDocument(MISAWSFileManagementDocumentReq document) {
    this.document = document;
  }


  /**
   * Stores the caller's list reference as is, without copying, so later changes the caller makes
   * to that list show up in this object, and passing null clears it.
   */
  public MISAWSFileManagementSignMobileRes listFile(List<MISAWSFileManagementFileInfoReq> listFile) {
    this.listFile = listFile;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null. From the null start, two calls give a
   * list of size 2. If the field was set to an unmodifiable list, add throws
   * UnsupportedOperationException.
   */
  public MISAWSFileManagementSignMobileRes addListFileItem(MISAWSFileManagementFileInfoReq listFileItem) {
    if (this.listFile == null) {
      this.listFile = new ArrayList<>();
    }
    this.listFile.add(listFileItem);
    return this;
  }

  /**
   * Get listFile
   * @return listFile
   */
  @Nullable
  public List<MISAWSFileManagementFileInfoReq> getListFile() {
    // Returns the live list, not a copy: adding to it changes this object and its equals/hashCode
    // result.
    return listFile;
  }


  public void setListFile(List<MISAWSFileManagementFileInfoReq> listFile) {
    this.listFile = listFile;
  }


  public MISAWSFileManagementSignMobileRes listDocumentParticipant(List<MISAWSFileManagementDocumentParticipantInfoReq> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addListFileItem; null items are accepted and stored.
   */
  public MISAWSFileManagementSignMobileRes addListDocumentParticipantItem(MISAWSFileManagementDocumentParticipantInfoReq listDocumentParticipantItem) {
    if (this.listDocumentParticipant == null) {
      this.listDocumentParticipant = new ArrayList<>();
    }
    this.listDocumentParticipant.add(listDocumentParticipantItem);
    return this;
  }

  /**
   * Get listDocumentParticipant
   * @return listDocumentParticipant
   */
  @Nullable
  public List<MISAWSFileManagementDocumentParticipantInfoReq> getListDocumentParticipant() {
    return listDocumentParticipant;
  }


  public void setListDocumentParticipant(List<MISAWSFileManagementDocumentParticipantInfoReq> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
  }


  public MISAWSFileManagementSignMobileRes infoEnvelope(MISAWSFileManagementEnvelopeInfoReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
    return this;
  }

  /**
   * Get infoEnvelope
   * @return infoEnvelope
   */
  @Nullable
  public MISAWSFileManagementEnvelopeInfoReq getInfoEnvelope() {
    return infoEnvelope;
  }


  public void setInfoEnvelope(MISAWSFileManagementEnvelopeInfoReq infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
  }


  public MISAWSFileManagementSignMobileRes listCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
    return this;
  }

  /**
   * Appends to listCustomFieldValue, creating an ArrayList first if the field is null.
   */
  public MISAWSFileManagementSignMobileRes addListCustomFieldValueItem(MISAWSFileManagementCustomFieldValueDocumentTypeDto listCustomFieldValueItem) {
    if (this.listCustomFieldValue == null) {
      this.listCustomFieldValue = new ArrayList<>();
    }
    this.listCustomFieldValue.add(listCustomFieldValueItem);
    return this;
  }

  /**
   * Get listCustomFieldValue
   * @return listCustomFieldValue
   */
  @Nullable
  public List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> getListCustomFieldValue() {
    return listCustomFieldValue;
  }


  public void setListCustomFieldValue(List<MISAWSFileManagementCustomFieldValueDocumentTypeDto> listCustomFieldValue) {
    this.listCustomFieldValue = listCustomFieldValue;
  }


  public MISAWSFileManagementSignMobileRes listRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
    return this;
  }

  public MISAWSFileManagementSignMobileRes addListRelatedDocumentItem(MISAWSFileManagementRelatedDocumentDto listRelatedDocumentItem) {
    if (this.listRelatedDocument == null) {
      this.listRelatedDocument = new ArrayList<>();
    }
    this.listRelatedDocument.add(listRelatedDocumentItem);
    return this;
  }

  /**
   * Get listRelatedDocument
   * @return listRelatedDocument
   */
  @Nullable
  public List<MISAWSFileManagementRelatedDocumentDto> getListRelatedDocument() {
    return listRelatedDocument;
  }


  public void setListRelatedDocument(List<MISAWSFileManagementRelatedDocumentDto> listRelatedDocument) {
    this.listRelatedDocument = listRelatedDocument;
  }


  /**
   * Stored as a raw String; no format or range is checked here.
   */
  public MISAWSFileManagementSignMobileRes signingDuration(String signingDuration) {
    this.signingDuration = signingDuration;
    return this;
  }

  /**
   * Get signingDuration
   * @return signingDuration
   */
  @Nullable
  public String getSigningDuration() {
    return signingDuration;
  }


  public void setSigningDuration(String signingDuration) {
    this.signingDuration = signingDuration;
  }


  public MISAWSFileManagementSignMobileRes isCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
    return this;
  }

  /**
   * Get isCheckHour
   * @return isCheckHour
   */
  @Nullable
  public Boolean getIsCheckHour() {
    return isCheckHour;
  }


  public void setIsCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
  }


  /**
   * Stored as given; no parsing or checking of the String happens here.
   */
  public MISAWSFileManagementSignMobileRes optionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
    return this;
  }

  /**
   * Get optionReSignTime
   * @return optionReSignTime
   */
  @Nullable
  public String getOptionReSignTime() {
    return optionReSignTime;
  }


  public void setOptionReSignTime(String optionReSignTime) {
    this.optionReSignTime = optionReSignTime;
  }


  public MISAWSFileManagementSignMobileRes listInfoFile(List<MISAWSFileManagementInfoFileResMobile> listInfoFile) {
    this.listInfoFile = listInfoFile;
    return this;
  }

  /**
   * Appends to listInfoFile, creating it on first use; the same list is returned by
   * getListInfoFile.
   */
  public MISAWSFileManagementSignMobileRes addListInfoFileItem(MISAWSFileManagementInfoFileResMobile listInfoFileItem) {
    if (this.listInfoFile == null) {
      this.listInfoFile = new ArrayList<>();
    }
    this.listInfoFile.add(listInfoFileItem);
    return this;
  }

  /**
   * Get listInfoFile
   * @return listInfoFile
   */
  @Nullable
  public List<MISAWSFileManagementInfoFileResMobile> getListInfoFile() {
    return listInfoFile;
  }


  public void setListInfoFile(List<MISAWSFileManagementInfoFileResMobile> listInfoFile) {
    this.listInfoFile = listInfoFile;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementSignMobileRes misaWSFileManagementSignMobileRes = (MISAWSFileManagementSignMobileRes) o;
    // Compares all ten fields with Objects.equals, so two nulls match, but a null list and an
    // empty list do not. List equality is order-sensitive: [a, b] differs from [b, a].
    return Objects.equals(this.document, misaWSFileManagementSignMobileRes.document) &&
        Objects.equals(this.listFile, misaWSFileManagementSignMobileRes.listFile) &&
        Objects.equals(this.listDocumentParticipant, misaWSFileManagementSignMobileRes.listDocumentParticipant) &&
        Objects.equals(this.infoEnvelope, misaWSFileManagementSignMobileRes.infoEnvelope) &&
        Objects.equals(this.listCustomFieldValue, misaWSFileManagementSignMobileRes.listCustomFieldValue) &&
        Objects.equals(this.listRelatedDocument, misaWSFileManagementSignMobileRes.listRelatedDocument) &&
        Objects.equals(this.signingDuration, misaWSFileManagementSignMobileRes.signingDuration) &&
        Objects.equals(this.isCheckHour, misaWSFileManagementSignMobileRes.isCheckHour) &&
        Objects.equals(this.optionReSignTime, misaWSFileManagementSignMobileRes.optionReSignTime) &&
        Objects.equals(this.listInfoFile, misaWSFileManagementSignMobileRes.listInfoFile);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, which keeps equal objects on equal hash
    // codes. Since the getters expose live lists, changing a list after the object is put in a
    // HashSet or HashMap moves its hash.
    return Objects.hash(document, listFile, listDocumentParticipant, infoEnvelope, listCustomFieldValue, listRelatedDocument, signingDuration, isCheckHour, optionReSignTime, listInfoFile);
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  @Override
  public String toString() {
    // Prints one "name: value" line per field inside "class … { }", using toIndentedString so
    // nested multi-line output stays indented under its field.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementSignMobileRes {\n");
    sb.append("    document: ").append(toIndentedString(document)).append("\n");
    sb.append("    listFile: ").append(toIndentedString(listFile)).append("\n");
    sb.append("    listDocumentParticipant: ").append(toIndentedString(listDocumentParticipant)).append("\n");
    sb.append("    infoEnvelope: ").append(toIndentedString(infoEnvelope)).append("\n");
    sb.append("    listCustomFieldValue: ").append(toIndentedString(listCustomFieldValue)).append("\n");
    sb.append("    listRelatedDocument: ").append(toIndentedString(listRelatedDocument)).append("\n");
    sb.append("    signingDuration: ").append(toIndentedString(signingDuration)).append("\n");
    sb.append("    isCheckHour: ").append(toIndentedString(isCheckHour)).append("\n");
    sb.append("    optionReSignTime: ").append(toIndentedString(optionReSignTime)).append("\n");
    sb.append("    listInfoFile: ").append(toIndentedString(listInfoFile)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first: a nested value printing "a\nb" becomes "a\n    b",
    // lining up under the four-space field prefix.
    return o.toString().replace("\n", "\n    ");
  }


}
