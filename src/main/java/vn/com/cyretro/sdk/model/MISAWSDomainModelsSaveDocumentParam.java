/*
 * Holds the fields of a save-document request as a mutable bean that Gson maps to and from JSON,
 * with each field bound to the key held in its SERIALIZED_NAME_ constant. Values go in through
 * fluent methods that return this, so calls can be chained, or through plain void setters. Getters
 * return the stored reference. The three list fields start as null and are created lazily by their
 * add...Item methods. equals and hashCode cover all 21 fields, and toString prints them as an
 * indented block that nests the output of the child objects.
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

/**
 * MISAWSDomainModelsSaveDocumentParam
 */
public class MISAWSDomainModelsSaveDocumentParam implements Serializable {
  /**
   * Java serialization checks this number when reading an object back. Fixing it at 1 stops it
   * from being recomputed from the class shape, so an edit to the class does not by itself make
   * older serialized forms unreadable.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each key constant is used by the annotation below it and, being public, can be used by other
   * code too. Changing the string renames the JSON key on the wire, so a peer expecting the old
   * key would no longer receive or send this value.
   */
  public static final String SERIALIZED_NAME_ID = "id";
  @SerializedName(SERIALIZED_NAME_ID)
  private UUID id;

  public static final String SERIALIZED_NAME_NAME = "name";
  @SerializedName(SERIALIZED_NAME_NAME)
  private String name;

  public static final String SERIALIZED_NAME_IS_ORDER_SIGN = "isOrderSign";
  @SerializedName(SERIALIZED_NAME_IS_ORDER_SIGN)
  private Boolean isOrderSign;

  public static final String SERIALIZED_NAME_URL_AVATAR_SENDER = "urlAvatarSender";
  @SerializedName(SERIALIZED_NAME_URL_AVATAR_SENDER)
  private String urlAvatarSender;

  /**
   * Stored as a boxed Integer, not an int, so a JSON body without this key leaves it null instead
   * of 0. The same holds for every Integer and Boolean field here, and callers must null-check
   * these before unboxing.
   */
  public static final String SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN = "requireLoginToSign";
  @SerializedName(SERIALIZED_NAME_REQUIRE_LOGIN_TO_SIGN)
  private Integer requireLoginToSign;

  public static final String SERIALIZED_NAME_IS_HAS_MISA_CERT = "isHasMisaCert";
  @SerializedName(SERIALIZED_NAME_IS_HAS_MISA_CERT)
  private Boolean isHasMisaCert;

  public static final String SERIALIZED_NAME_SIGNING_DURATION = "signingDuration";
  @SerializedName(SERIALIZED_NAME_SIGNING_DURATION)
  private String signingDuration;

  public static final String SERIALIZED_NAME_IS_CHECK_HOUR = "isCheckHour";
  @SerializedName(SERIALIZED_NAME_IS_CHECK_HOUR)
  private Boolean isCheckHour;

  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  public static final String SERIALIZED_NAME_DOCUMENT_TYPE_I_D = "documentTypeID";
  @SerializedName(SERIALIZED_NAME_DOCUMENT_TYPE_I_D)
  private UUID documentTypeID;

  public static final String SERIALIZED_NAME_TYPE_SAVE_SIGN = "typeSaveSign";
  @SerializedName(SERIALIZED_NAME_TYPE_SAVE_SIGN)
  private Integer typeSaveSign;

  public static final String SERIALIZED_NAME_SYNC_DOCUMENT_I_D = "syncDocumentID";
  @SerializedName(SERIALIZED_NAME_SYNC_DOCUMENT_I_D)
  private UUID syncDocumentID;

  public static final String SERIALIZED_NAME_APP_CODE = "appCode";
  @SerializedName(SERIALIZED_NAME_APP_CODE)
  private String appCode;

  public static final String SERIALIZED_NAME_APP_NAME = "appName";
  @SerializedName(SERIALIZED_NAME_APP_NAME)
  private String appName;

  /**
   * listFile starts as null, not as an empty list, so a fresh object reports null from getListFile
   * until a list is set or an item is added. Gson with its default settings leaves null fields out
   * of the JSON it writes.
   */
  public static final String SERIALIZED_NAME_LIST_FILE = "listFile";
  @SerializedName(SERIALIZED_NAME_LIST_FILE)
  private List<MISAWSDomainModelsFileInfoParam> listFile = null;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT = "listDocumentParticipant";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_PARTICIPANT)
  private List<MISAWSDomainModelsDocumentParticipantInfoParam> listDocumentParticipant = null;

  public static final String SERIALIZED_NAME_INFO_ENVELOPE = "infoEnvelope";
  @SerializedName(SERIALIZED_NAME_INFO_ENVELOPE)
  private MISAWSDomainModelsEnvelopeInfoParam infoEnvelope;

  public static final String SERIALIZED_NAME_DEVICE = "device";
  @SerializedName(SERIALIZED_NAME_DEVICE)
  private MISAWSDomainModelsDeviceParam device;

  public static final String SERIALIZED_NAME_TENANT_I_D = "tenantID";
  @SerializedName(SERIALIZED_NAME_TENANT_I_D)
  private UUID tenantID;

  public static final String SERIALIZED_NAME_APP_SUB_SYSTEM = "appSubSystem";
  @SerializedName(SERIALIZED_NAME_APP_SUB_SYSTEM)
  private String appSubSystem;

  public static final String SERIALIZED_NAME_VALIDATE_RESULTS = "validateResults";
  @SerializedName(SERIALIZED_NAME_VALIDATE_RESULTS)
  private List<MISAWSDomainModelsValidateResult> validateResults = null;

  public MISAWSDomainModelsSaveDocumentParam() {
  }

  /**
   * Fluent form of setId: it stores the value and returns this so calls chain, e.g. new
   * MISAWSDomainModelsSaveDocumentParam().id(u).name("Contract") sets two fields in one
   * expression. Every field has the same pair of a chaining method and a void setter, and neither
   * checks its argument, so passing null clears the field.
   */
  public MISAWSDomainModelsSaveDocumentParam id(UUID id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Nullable
  public UUID getId() {
    // Returns the stored value as is; @Nullable marks that it is null whenever no value was set or
    // the JSON lacked the key.
    return id;
  }


  public void setId(UUID id) {
    this.id = id;
  }


  public MISAWSDomainModelsSaveDocumentParam name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Nullable
  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public MISAWSDomainModelsSaveDocumentParam isOrderSign(Boolean isOrderSign) {
    
    this.isOrderSign = isOrderSign;
    return this;
  }

   /**
   * Get isOrderSign
   * @return isOrderSign
  **/
  @Nullable
  public Boolean getIsOrderSign() {
    return isOrderSign;
  }


  public void setIsOrderSign(Boolean isOrderSign) {
    this.isOrderSign = isOrderSign;
  }


  public MISAWSDomainModelsSaveDocumentParam urlAvatarSender(String urlAvatarSender) {
    
    this.urlAvatarSender = urlAvatarSender;
    return this;
  }

   /**
   * Get urlAvatarSender
   * @return urlAvatarSender
  **/
  @Nullable
  public String getUrlAvatarSender() {
    return urlAvatarSender;
  }


  public void setUrlAvatarSender(String urlAvatarSender) {
    this.urlAvatarSender = urlAvatarSender;
  }


  public MISAWSDomainModelsSaveDocumentParam requireLoginToSign(Integer requireLoginToSign) {
    
    this.requireLoginToSign = requireLoginToSign;
    return this;
  }

   /**
   * Get requireLoginToSign
   * @return requireLoginToSign
  **/
  @Nullable
  public Integer getRequireLoginToSign() {
    return requireLoginToSign;
  }


  public void setRequireLoginToSign(Integer requireLoginToSign) {
    this.requireLoginToSign = requireLoginToSign;
  }


  public MISAWSDomainModelsSaveDocumentParam isHasMisaCert(Boolean isHasMisaCert) {
    
    this.isHasMisaCert = isHasMisaCert;
    return this;
  }

   /**
   * Get isHasMisaCert
   * @return isHasMisaCert
  **/
  @Nullable
  public Boolean getIsHasMisaCert() {
    return isHasMisaCert;
  }


  public void setIsHasMisaCert(Boolean isHasMisaCert) {
    this.isHasMisaCert = isHasMisaCert;
  }


  public MISAWSDomainModelsSaveDocumentParam signingDuration(String signingDuration) {
    
    this.signingDuration = signingDuration;
    return this;
  }

   /**
   * Get signingDuration
   * @return signingDuration
  **/
  @Nullable
  public String getSigningDuration() {
    return signingDuration;
  }


  public void setSigningDuration(String signingDuration) {
    this.signingDuration = signingDuration;
  }


  public MISAWSDomainModelsSaveDocumentParam isCheckHour(Boolean isCheckHour) {
    
    this.isCheckHour = isCheckHour;
    return this;
  }

   /**
   * Get isCheckHour
   * @return isCheckHour
  **/
  @Nullable
  public Boolean getIsCheckHour() {
    return isCheckHour;
  }


  public void setIsCheckHour(Boolean isCheckHour) {
    this.isCheckHour = isCheckHour;
  }


  public MISAWSDomainModelsSaveDocumentParam folderID(Integer folderID) {
    
    this.folderID = folderID;
    return this;
  }

   /**
   * Get folderID
   * @return folderID
  **/
  @Nullable
  public Integer getFolderID() {
    return folderID;
  }


  public void setFolderID(Integer folderID) {
    this.folderID = folderID;
  }


  public MISAWSDomainModelsSaveDocumentParam documentTypeID(UUID documentTypeID) {
    
    this.documentTypeID = documentTypeID;
    return this;
  }

   /**
   * Get documentTypeID
   * @return documentTypeID
  **/
  @Nullable
  public UUID getDocumentTypeID() {
    return documentTypeID;
  }


  public void setDocumentTypeID(UUID documentTypeID) {
    this.documentTypeID = documentTypeID;
  }


  public MISAWSDomainModelsSaveDocumentParam typeSaveSign(Integer typeSaveSign) {
    
    this.typeSaveSign = typeSaveSign;
    return this;
  }

   /**
   * Get typeSaveSign
   * @return typeSaveSign
  **/
  @Nullable
  public Integer getTypeSaveSign() {
    return typeSaveSign;
  }


  public void setTypeSaveSign(Integer typeSaveSign) {
    this.typeSaveSign = typeSaveSign;
  }


  public MISAWSDomainModelsSaveDocumentParam syncDocumentID(UUID syncDocumentID) {
    
    this.syncDocumentID = syncDocumentID;
    return this;
  }

   /**
   * Get syncDocumentID
   * @return syncDocumentID
  **/
  @Nullable
  public UUID getSyncDocumentID() {
    return syncDocumentID;
  }


  public void setSyncDocumentID(UUID syncDocumentID) {
    this.syncDocumentID = syncDocumentID;
  }


  public MISAWSDomainModelsSaveDocumentParam appCode(String appCode) {
    
    this.appCode = appCode;
    return this;
  }

   /**
   * Get appCode
   * @return appCode
  **/
  @Nullable
  public String getAppCode() {
    return appCode;
  }


  public void setAppCode(String appCode) {
    this.appCode = appCode;
  }


  public MISAWSDomainModelsSaveDocumentParam appName(String appName) {
    
    this.appName = appName;
    return this;
  }

   /**
   * Get appName
   * @return appName
  **/
  @Nullable
  public String getAppName() {
    return appName;
  }


  public void setAppName(String appName) {
    this.appName = appName;
  }


  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show up here. If the
   * list is unmodifiable, such as one from List.of, a later addListFileItem call throws
   * UnsupportedOperationException.
   */
  public MISAWSDomainModelsSaveDocumentParam listFile(List<MISAWSDomainModelsFileInfoParam> listFile) {
    
    this.listFile = listFile;
    return this;
  }

  /**
   * Creates an ArrayList on first use when listFile is null, then appends. Starting from a fresh
   * object, two calls leave a list of size 2 in call order. A null item is appended too, since
   * ArrayList accepts null.
   */
  public MISAWSDomainModelsSaveDocumentParam addListFileItem(MISAWSDomainModelsFileInfoParam listFileItem) {
    if (this.listFile == null) {
      this.listFile = new ArrayList<>();
    }
    this.listFile.add(listFileItem);
    return this;
  }

   /**
   * Get listFile
   * @return listFile
  **/
  @Nullable
  public List<MISAWSDomainModelsFileInfoParam> getListFile() {
    // Returns the live list, so adding to or clearing the result changes this object and what
    // equals, hashCode and the JSON see.
    return listFile;
  }


  public void setListFile(List<MISAWSDomainModelsFileInfoParam> listFile) {
    this.listFile = listFile;
  }


  /**
   * Same sharing rule as listFile(...): the given list is stored by reference, and an unmodifiable
   * one makes the adder below throw.
   */
  public MISAWSDomainModelsSaveDocumentParam listDocumentParticipant(List<MISAWSDomainModelsDocumentParticipantInfoParam> listDocumentParticipant) {
    
    this.listDocumentParticipant = listDocumentParticipant;
    return this;
  }

  /**
   * Uses lazy creation as in addListFileItem: a null list becomes a new ArrayList before the
   * append, so the first call on a fresh object does not fail.
   */
  public MISAWSDomainModelsSaveDocumentParam addListDocumentParticipantItem(MISAWSDomainModelsDocumentParticipantInfoParam listDocumentParticipantItem) {
    if (this.listDocumentParticipant == null) {
      this.listDocumentParticipant = new ArrayList<>();
    }
    this.listDocumentParticipant.add(listDocumentParticipantItem);
    return this;
  }

   /**
   * Get listDocumentParticipant
   * @return listDocumentParticipant
  **/
  @Nullable
  public List<MISAWSDomainModelsDocumentParticipantInfoParam> getListDocumentParticipant() {
    return listDocumentParticipant;
  }


  public void setListDocumentParticipant(List<MISAWSDomainModelsDocumentParticipantInfoParam> listDocumentParticipant) {
    this.listDocumentParticipant = listDocumentParticipant;
  }


  public MISAWSDomainModelsSaveDocumentParam infoEnvelope(MISAWSDomainModelsEnvelopeInfoParam infoEnvelope) {
    
    this.infoEnvelope = infoEnvelope;
    return this;
  }

   /**
   * Get infoEnvelope
   * @return infoEnvelope
  **/
  @Nullable
  public MISAWSDomainModelsEnvelopeInfoParam getInfoEnvelope() {
    return infoEnvelope;
  }


  public void setInfoEnvelope(MISAWSDomainModelsEnvelopeInfoParam infoEnvelope) {
    this.infoEnvelope = infoEnvelope;
  }


  public MISAWSDomainModelsSaveDocumentParam device(MISAWSDomainModelsDeviceParam device) {
    
    this.device = device;
    return this;
  }

   /**
   * Get device
   * @return device
  **/
  @Nullable
  public MISAWSDomainModelsDeviceParam getDevice() {
    return device;
  }


  public void setDevice(MISAWSDomainModelsDeviceParam device) {
    this.device = device;
  }


  public MISAWSDomainModelsSaveDocumentParam tenantID(UUID tenantID) {
    
    this.tenantID = tenantID;
    return this;
  }

   /**
   * Get tenantID
   * @return tenantID
  **/
  @Nullable
  public UUID getTenantID() {
    return tenantID;
  }


  public void setTenantID(UUID tenantID) {
    this.tenantID = tenantID;
  }


  public MISAWSDomainModelsSaveDocumentParam appSubSystem(String appSubSystem) {
    
    this.appSubSystem = appSubSystem;
    return this;
  }

   /**
   * Get appSubSystem
   * @return appSubSystem
  **/
  @Nullable
  public String getAppSubSystem() {
    return appSubSystem;
  }


  public void setAppSubSystem(String appSubSystem) {
    this.appSubSystem = appSubSystem;
  }


  /**
   * Stores the given list by reference, as the other list setters do.
   */
  public MISAWSDomainModelsSaveDocumentParam validateResults(List<MISAWSDomainModelsValidateResult> validateResults) {
    
    this.validateResults = validateResults;
    return this;
  }

  /**
   * Appends to validateResults, creating the list first if it is null. Items keep insertion order,
   * which matters because List.equals compares position by position.
   */
  public MISAWSDomainModelsSaveDocumentParam addValidateResultsItem(MISAWSDomainModelsValidateResult validateResultsItem) {
    if (this.validateResults == null) {
      this.validateResults = new ArrayList<>();
    }
    this.validateResults.add(validateResultsItem);
    return this;
  }

   /**
   * Get validateResults
   * @return validateResults
  **/
  @Nullable
  public List<MISAWSDomainModelsValidateResult> getValidateResults() {
    return validateResults;
  }


  public void setValidateResults(List<MISAWSDomainModelsValidateResult> validateResults) {
    this.validateResults = validateResults;
  }


  @Override
  public boolean equals(Object o) {
    // Same reference short-circuits before the field-by-field comparison.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain one, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSDomainModelsSaveDocumentParam misAWSDomainModelsSaveDocumentParam = (MISAWSDomainModelsSaveDocumentParam) o;
    // Objects.equals makes each comparison null-safe, so two fields that are both null count as
    // equal. The list fields use List.equals, so two lists match only with equal elements in the
    // same order, and the nested objects use their own equals.
    return Objects.equals(this.id, misAWSDomainModelsSaveDocumentParam.id) &&
        Objects.equals(this.name, misAWSDomainModelsSaveDocumentParam.name) &&
        Objects.equals(this.isOrderSign, misAWSDomainModelsSaveDocumentParam.isOrderSign) &&
        Objects.equals(this.urlAvatarSender, misAWSDomainModelsSaveDocumentParam.urlAvatarSender) &&
        Objects.equals(this.requireLoginToSign, misAWSDomainModelsSaveDocumentParam.requireLoginToSign) &&
        Objects.equals(this.isHasMisaCert, misAWSDomainModelsSaveDocumentParam.isHasMisaCert) &&
        Objects.equals(this.signingDuration, misAWSDomainModelsSaveDocumentParam.signingDuration) &&
        Objects.equals(this.isCheckHour, misAWSDomainModelsSaveDocumentParam.isCheckHour) &&
        Objects.equals(this.folderID, misAWSDomainModelsSaveDocumentParam.folderID) &&
        Objects.equals(this.documentTypeID, misAWSDomainModelsSaveDocumentParam.documentTypeID) &&
        Objects.equals(this.typeSaveSign, misAWSDomainModelsSaveDocumentParam.typeSaveSign) &&
        Objects.equals(this.syncDocumentID, misAWSDomainModelsSaveDocumentParam.syncDocumentID) &&
        Objects.equals(this.appCode, misAWSDomainModelsSaveDocumentParam.appCode) &&
        Objects.equals(this.appName, misAWSDomainModelsSaveDocumentParam.appName) &&
        Objects.equals(this.listFile, misAWSDomainModelsSaveDocumentParam.listFile) &&
        Objects.equals(this.listDocumentParticipant, misAWSDomainModelsSaveDocumentParam.listDocumentParticipant) &&
        Objects.equals(this.infoEnvelope, misAWSDomainModelsSaveDocumentParam.infoEnvelope) &&
        Objects.equals(this.device, misAWSDomainModelsSaveDocumentParam.device) &&
        Objects.equals(this.tenantID, misAWSDomainModelsSaveDocumentParam.tenantID) &&
        Objects.equals(this.appSubSystem, misAWSDomainModelsSaveDocumentParam.appSubSystem) &&
        Objects.equals(this.validateResults, misAWSDomainModelsSaveDocumentParam.validateResults);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares; a field added to one must be added to the
    // other, or equal objects could hash differently. Because every field is mutable, changing one
    // after the object is placed in a HashSet or used as a HashMap key leaves it in the wrong
    // bucket.
    return Objects.hash(id, name, isOrderSign, urlAvatarSender, requireLoginToSign, isHasMisaCert, signingDuration, isCheckHour, folderID, documentTypeID, typeSaveSign, syncDocumentID, appCode, appName, listFile, listDocumentParticipant, infoEnvelope, device, tenantID, appSubSystem, validateResults);
  }

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }


  @Override
  public String toString() {
    // Builds one line per field in declaration order, each value passed through toIndentedString
    // so nested models line up under their field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSDomainModelsSaveDocumentParam {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    isOrderSign: ").append(toIndentedString(isOrderSign)).append("\n");
    sb.append("    urlAvatarSender: ").append(toIndentedString(urlAvatarSender)).append("\n");
    sb.append("    requireLoginToSign: ").append(toIndentedString(requireLoginToSign)).append("\n");
    sb.append("    isHasMisaCert: ").append(toIndentedString(isHasMisaCert)).append("\n");
    sb.append("    signingDuration: ").append(toIndentedString(signingDuration)).append("\n");
    sb.append("    isCheckHour: ").append(toIndentedString(isCheckHour)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("    documentTypeID: ").append(toIndentedString(documentTypeID)).append("\n");
    sb.append("    typeSaveSign: ").append(toIndentedString(typeSaveSign)).append("\n");
    sb.append("    syncDocumentID: ").append(toIndentedString(syncDocumentID)).append("\n");
    sb.append("    appCode: ").append(toIndentedString(appCode)).append("\n");
    sb.append("    appName: ").append(toIndentedString(appName)).append("\n");
    sb.append("    listFile: ").append(toIndentedString(listFile)).append("\n");
    sb.append("    listDocumentParticipant: ").append(toIndentedString(listDocumentParticipant)).append("\n");
    sb.append("    infoEnvelope: ").append(toIndentedString(infoEnvelope)).append("\n");
    sb.append("    device: ").append(toIndentedString(device)).append("\n");
    sb.append("    tenantID: ").append(toIndentedString(tenantID)).append("\n");
    sb.append("    appSubSystem: ").append(toIndentedString(appSubSystem)).append("\n");
    sb.append("    validateResults: ").append(toIndentedString(validateResults)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing on the toString call below.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested block such as class A { x: 1 } spread over
    // three lines gets its inner lines and closing brace indented one level deeper, while its
    // first line stays on the field's own line.
    return o.toString().replace("\n", "\n    ");
  }

}
