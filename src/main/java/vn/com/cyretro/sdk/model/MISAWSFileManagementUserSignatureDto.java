/*
 * Holds one user signature record for exchange as JSON through Gson, with 25 nullable fields, each
 * bound to a wire key by a SERIALIZED_NAME constant and a @SerializedName annotation. Fields start
 * null from the no-arg constructor. They can be filled through fluent methods that return this, so
 * calls chain, or through void JavaBean setters. Both kinds write the same field, and getters
 * return it as stored. There is no validation and no required call order. equals, hashCode and
 * toString cover the same 25 fields, so a new field must be added to all three to keep them
 * consistent.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import javax.annotation.Nullable;

import org.openapitools.jackson.nullable.JsonNullable;

public class MISAWSFileManagementUserSignatureDto implements Serializable {

    /**
     * Java serialization checks this value when reading a stream, and a stream written with a
     * different value is rejected with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Gson reads and writes the field under this key, so renaming the Java field keeps the JSON
     * name, but editing the constant changes it on the wire.
     */
    public static final String SERIALIZED_NAME_ID = "id";
    @SerializedName(SERIALIZED_NAME_ID)
    private UUID id;

    public static final String SERIALIZED_NAME_USER_ID = "userId";
    @SerializedName(SERIALIZED_NAME_USER_ID)
    private UUID userId;

    public static final String SERIALIZED_NAME_OBJECT_ID_MAIN = "objectIdMain";
    @SerializedName(SERIALIZED_NAME_OBJECT_ID_MAIN)
    private String objectIdMain;

    public static final String SERIALIZED_NAME_OBJECT_ID_FLASH = "objectIdFlash";
    @SerializedName(SERIALIZED_NAME_OBJECT_ID_FLASH)
    private String objectIdFlash;

    public static final String SERIALIZED_NAME_BUCKET_NAME = "bucketName";
    @SerializedName(SERIALIZED_NAME_BUCKET_NAME)
    private String bucketName;

    public static final String SERIALIZED_NAME_CREATION_TIME = "creationTime";
    /**
     * Date is mutable and is kept by reference, so the setter, the fluent method and the getter
     * all share one instance with the caller.
     */
    @SerializedName(SERIALIZED_NAME_CREATION_TIME)
    private Date creationTime;

    public static final String SERIALIZED_NAME_LAST_MODIFICATION_TIME = "lastModificationTime";
    @SerializedName(SERIALIZED_NAME_LAST_MODIFICATION_TIME)
    private Date lastModificationTime;

    public static final String SERIALIZED_NAME_IS_DEFAULT_SIGNATURE = "isDefaultSignature";
    /**
     * This uses the Boolean wrapper, so null (field absent or unset) stays distinct from false.
     * Unboxing a null getter result into a primitive boolean throws NullPointerException.
     */
    @SerializedName(SERIALIZED_NAME_IS_DEFAULT_SIGNATURE)
    private Boolean isDefaultSignature;

    public static final String SERIALIZED_NAME_FULL_NAME = "fullName";
    @SerializedName(SERIALIZED_NAME_FULL_NAME)
    private String fullName;

    public static final String SERIALIZED_NAME_JOB_POSITION = "jobPosition";
    @SerializedName(SERIALIZED_NAME_JOB_POSITION)
    private String jobPosition;

    public static final String SERIALIZED_NAME_ORGANIZATION_UNIT = "organizationUnit";
    @SerializedName(SERIALIZED_NAME_ORGANIZATION_UNIT)
    private String organizationUnit;

    public static final String SERIALIZED_NAME_EMAIL = "email";
    @SerializedName(SERIALIZED_NAME_EMAIL)
    private String email;

    public static final String SERIALIZED_NAME_TYPE = "type";
    @SerializedName(SERIALIZED_NAME_TYPE)
    private Boolean type;

    public static final String SERIALIZED_NAME_TIME = "time";
    @SerializedName(SERIALIZED_NAME_TIME)
    private Boolean time;

    public static final String SERIALIZED_NAME_IS_SHOW_LOGO = "isShowLogo";
    @SerializedName(SERIALIZED_NAME_IS_SHOW_LOGO)
    private Boolean isShowLogo;

    public static final String SERIALIZED_NAME_TYPE_IMAGE = "typeImage";
    /**
     * This uses the Integer wrapper, so null means no value was given; no range or meaning of the
     * number is enforced here.
     */
    @SerializedName(SERIALIZED_NAME_TYPE_IMAGE)
    private Integer typeImage;

    public static final String SERIALIZED_NAME_FONT = "font";
    @SerializedName(SERIALIZED_NAME_FONT)
    private String font;

    public static final String SERIALIZED_NAME_TYPE_IMAGE_FLASH = "typeImageFlash";
    @SerializedName(SERIALIZED_NAME_TYPE_IMAGE_FLASH)
    private Integer typeImageFlash;

    public static final String SERIALIZED_NAME_OPTION_STYLE = "optionStyle";
    @SerializedName(SERIALIZED_NAME_OPTION_STYLE)
    private String optionStyle;

    public static final String SERIALIZED_NAME_ORIGINAL_MAIN_OBJECT_ID = "originalMainObjectId";
    @SerializedName(SERIALIZED_NAME_ORIGINAL_MAIN_OBJECT_ID)
    private String originalMainObjectId;

    public static final String SERIALIZED_NAME_ORIGINAL_FLASH_OBJECT_ID = "originalFlashObjectId";
    @SerializedName(SERIALIZED_NAME_ORIGINAL_FLASH_OBJECT_ID)
    private String originalFlashObjectId;

    public static final String SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID = "mainImageColorId";
    @SerializedName(SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID)
    private Integer mainImageColorId;

    public static final String SERIALIZED_NAME_FLASH_IMAGE_COLOR_ID = "flashImageColorId";
    @SerializedName(SERIALIZED_NAME_FLASH_IMAGE_COLOR_ID)
    private Integer flashImageColorId;

    public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN = "isBackgroundSeparationMain";
    @SerializedName(SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN)
    private Boolean isBackgroundSeparationMain;

    public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_FLASH = "isBackgroundSeparationFlash";
    @SerializedName(SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_FLASH)
    private Boolean isBackgroundSeparationFlash;

    /**
     * Leaves every field null; Gson and callers that build objects step by step start from here.
     */
    public MISAWSFileManagementUserSignatureDto() {
    }

    /**
     * Get id
     *
     * @return id
     **/
    public @Nullable UUID getId() {
        return id;
    }

    /**
     * Returns this so settings chain, for example new
     * MISAWSFileManagementUserSignatureDto().bucketName("b").email("e") sets two fields in one
     * expression; it has the same effect as setBucketName.
     */
    public MISAWSFileManagementUserSignatureDto bucketName(String bucketName) {
        this.bucketName = bucketName;
        return this;
    }

    /**
     * Get bucketName
     *
     * @return bucketName
     **/
    public @Nullable String getBucketName() {
        return bucketName;
    }

    /**
     * Stores the given Date without copying, so mutating it afterwards changes this object's
     * equals and hashCode results.
     */
    public MISAWSFileManagementUserSignatureDto creationTime(Date creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    /**
     * Get creationTime
     *
     * @return creationTime
     **/
    public @Nullable Date getCreationTime() {
        return creationTime;
    }

    public MISAWSFileManagementUserSignatureDto email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Email
     *
     * @return email
     **/
    public @Nullable String getEmail() {
        return email;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // A reference match short-circuits the field-by-field comparison.
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance is never equal to a plain
        // instance, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MISAWSFileManagementUserSignatureDto misaWSFileManagementUserSignatureDto = (MISAWSFileManagementUserSignatureDto) o;
        // Objects.equals treats two nulls as equal and null versus a value as unequal. Date fields
        // compare by millisecond instant and UUID fields by value, and the first mismatch stops
        // the chain.
        return Objects.equals(this.id, misaWSFileManagementUserSignatureDto.id) &&
                Objects.equals(this.userId, misaWSFileManagementUserSignatureDto.userId) &&
                Objects.equals(this.objectIdMain, misaWSFileManagementUserSignatureDto.objectIdMain) &&
                Objects.equals(this.objectIdFlash, misaWSFileManagementUserSignatureDto.objectIdFlash) &&
                Objects.equals(this.bucketName, misaWSFileManagementUserSignatureDto.bucketName) &&
                Objects.equals(this.creationTime, misaWSFileManagementUserSignatureDto.creationTime) &&
                Objects.equals(this.lastModificationTime, misaWSFileManagementUserSignatureDto.lastModificationTime) &&
                Objects.equals(this.isDefaultSignature, misaWSFileManagementUserSignatureDto.isDefaultSignature) &&
                Objects.equals(this.fullName, misaWSFileManagementUserSignatureDto.fullName) &&
                Objects.equals(this.jobPosition, misaWSFileManagementUserSignatureDto.jobPosition) &&
                Objects.equals(this.organizationUnit, misaWSFileManagementUserSignatureDto.organizationUnit) &&
                Objects.equals(this.email, misaWSFileManagementUserSignatureDto.email) &&
                Objects.equals(this.type, misaWSFileManagementUserSignatureDto.type) &&
                Objects.equals(this.time, misaWSFileManagementUserSignatureDto.time) &&
                Objects.equals(this.isShowLogo, misaWSFileManagementUserSignatureDto.isShowLogo) &&
                Objects.equals(this.typeImage, misaWSFileManagementUserSignatureDto.typeImage) &&
                Objects.equals(this.font, misaWSFileManagementUserSignatureDto.font) &&
                Objects.equals(this.typeImageFlash, misaWSFileManagementUserSignatureDto.typeImageFlash) &&
                Objects.equals(this.optionStyle, misaWSFileManagementUserSignatureDto.optionStyle) &&
                Objects.equals(this.originalMainObjectId, misaWSFileManagementUserSignatureDto.originalMainObjectId) &&
                Objects.equals(this.originalFlashObjectId, misaWSFileManagementUserSignatureDto.originalFlashObjectId) &&
                Objects.equals(this.mainImageColorId, misaWSFileManagementUserSignatureDto.mainImageColorId) &&
                Objects.equals(this.flashImageColorId, misaWSFileManagementUserSignatureDto.flashImageColorId) &&
                Objects.equals(this.isBackgroundSeparationMain, misaWSFileManagementUserSignatureDto.isBackgroundSeparationMain) &&
                Objects.equals(this.isBackgroundSeparationFlash, misaWSFileManagementUserSignatureDto.isBackgroundSeparationFlash);
    }

    /**
     * Chainable counterpart of setFlashImageColorId; passing null clears the field.
     */
    public MISAWSFileManagementUserSignatureDto flashImageColorId(Integer flashImageColorId) {
        this.flashImageColorId = flashImageColorId;
        return this;
    }

    /**
     * Get flashImageColorId
     *
     * @return flashImageColorId
     **/
    public @Nullable Integer getFlashImageColorId() {
        return flashImageColorId;
    }

    /**
     * Chainable counterpart of setFont; the string is stored as given, with no check of its
     * content.
     */
    public MISAWSFileManagementUserSignatureDto font(String font) {
        this.font = font;
        return this;
    }

    /**
     * Get font
     *
     * @return font
     **/
    public @Nullable String getFont() {
        return font;
    }

    /**
     * Chainable counterpart of setFullName, writing the same field.
     */
    public MISAWSFileManagementUserSignatureDto fullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    /**
     * FullName
     *
     * @return fullName
     **/
    public @Nullable String getFullName() {
        return fullName;
    }

    /**
     * Get isBackgroundSeparationFlash
     *
     * @return isBackgroundSeparationFlash
     **/
    public @Nullable Boolean getIsBackgroundSeparationFlash() {
        // May return null when the flag was never set or was absent from the JSON, so callers
        // should check before unboxing.
        return isBackgroundSeparationFlash;
    }

    /**
     * Get isBackgroundSeparationMain
     *
     * @return isBackgroundSeparationMain
     **/
    public @Nullable Boolean getIsBackgroundSeparationMain() {
        return isBackgroundSeparationMain;
    }

    /**
     * Get isDefaultSignature
     *
     * @return isDefaultSignature
     **/
    public @Nullable Boolean getIsDefaultSignature() {
        return isDefaultSignature;
    }

    /**
     * Get isShowLogo
     *
     * @return isShowLogo
     **/
    public @Nullable Boolean getIsShowLogo() {
        return isShowLogo;
    }

    /**
     * Get jobPosition
     *
     * @return jobPosition
     **/
    public @Nullable String getJobPosition() {
        return jobPosition;
    }

    /**
     * Get lastModificationTime
     *
     * @return lastModificationTime
     **/
    public @Nullable Date getLastModificationTime() {
        // Returns the stored Date instance itself, so changes made through it alter this object.
        return lastModificationTime;
    }

    /**
     * Get mainImageColorId
     *
     * @return mainImageColorId
     **/
    public @Nullable Integer getMainImageColorId() {
        return mainImageColorId;
    }

    /**
     * Chainable counterpart of setObjectIdFlash; the main and flash identifiers are independent
     * fields and neither is derived from the other.
     */
    public MISAWSFileManagementUserSignatureDto objectIdFlash(String objectIdFlash) {
        this.objectIdFlash = objectIdFlash;
        return this;
    }

    /**
     * Get objectIdFlash
     *
     * @return objectIdFlash
     **/
    public @Nullable String getObjectIdFlash() {
        return objectIdFlash;
    }

    public MISAWSFileManagementUserSignatureDto objectIdMain(String objectIdMain) {
        this.objectIdMain = objectIdMain;
        return this;
    }

    /**
     * Get objectIdMain
     *
     * @return objectIdMain
     **/
    public @Nullable String getObjectIdMain() {
        return objectIdMain;
    }

    /**
     * Chainable counterpart of setOptionStyle; the value is kept as an opaque string.
     */
    public MISAWSFileManagementUserSignatureDto optionStyle(String optionStyle) {
        this.optionStyle = optionStyle;
        return this;
    }

    /**
     * Get optionStyle
     *
     * @return optionStyle
     **/
    public @Nullable String getOptionStyle() {
        return optionStyle;
    }

    public MISAWSFileManagementUserSignatureDto organizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
        return this;
    }

    /**
     * OrganizationUnit
     *
     * @return organizationUnit
     **/
    public @Nullable String getOrganizationUnit() {
        return organizationUnit;
    }

    public MISAWSFileManagementUserSignatureDto originalFlashObjectId(String originalFlashObjectId) {
        this.originalFlashObjectId = originalFlashObjectId;
        return this;
    }

    /**
     * Get originalFlashObjectId
     *
     * @return originalFlashObjectId
     **/
    public @Nullable String getOriginalFlashObjectId() {
        return originalFlashObjectId;
    }

    /**
     * Chainable counterpart of setOriginalMainObjectId, kept separate from objectIdMain.
     */
    public MISAWSFileManagementUserSignatureDto originalMainObjectId(String originalMainObjectId) {
        this.originalMainObjectId = originalMainObjectId;
        return this;
    }

    /**
     * Get originalMainObjectId
     *
     * @return originalMainObjectId
     **/
    public @Nullable String getOriginalMainObjectId() {
        return originalMainObjectId;
    }

    private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
        return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
    }

    /**
     * Get typeImage
     *
     * @return typeImage
     **/
    public @Nullable Integer getTypeImage() {
        return typeImage;
    }

    /**
     * Get typeImageFlash
     *
     * @return typeImageFlash
     **/
    public @Nullable Integer getTypeImageFlash() {
        return typeImageFlash;
    }

    private static <T> int hashCodeNullable(JsonNullable<T> a) {
        if (a == null) {
            return 1;
        }
        return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
    }

    /**
     * Chainable counterpart of setId; the UUID is stored as passed, and null is accepted.
     */
    public MISAWSFileManagementUserSignatureDto id(UUID id) {
        this.id = id;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto isBackgroundSeparationFlash(Boolean isBackgroundSeparationFlash) {
        this.isBackgroundSeparationFlash = isBackgroundSeparationFlash;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto isBackgroundSeparationMain(Boolean isBackgroundSeparationMain) {
        this.isBackgroundSeparationMain = isBackgroundSeparationMain;
        return this;
    }

    /**
     * Chainable counterpart of setIsDefaultSignature; nothing here keeps this flag unique across
     * records.
     */
    public MISAWSFileManagementUserSignatureDto isDefaultSignature(Boolean isDefaultSignature) {
        this.isDefaultSignature = isDefaultSignature;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto isShowLogo(Boolean isShowLogo) {
        this.isShowLogo = isShowLogo;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto jobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto lastModificationTime(Date lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto mainImageColorId(Integer mainImageColorId) {
        this.mainImageColorId = mainImageColorId;
        return this;
    }

    /**
     * JavaBean-style setter returning void, for code that expects setX methods; it writes the same
     * field as bucketName(String).
     */
    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlashImageColorId(Integer flashImageColorId) {
        this.flashImageColorId = flashImageColorId;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Replaces the identifier, which is one of the fields equals and hashCode use, so changing it
     * on an object held in a hash-based collection leaves it stored under its old hash.
     */
    public void setId(UUID id) {
        this.id = id;
    }

    public void setIsBackgroundSeparationFlash(Boolean isBackgroundSeparationFlash) {
        this.isBackgroundSeparationFlash = isBackgroundSeparationFlash;
    }

    public void setIsBackgroundSeparationMain(Boolean isBackgroundSeparationMain) {
        this.isBackgroundSeparationMain = isBackgroundSeparationMain;
    }

    public void setIsDefaultSignature(Boolean isDefaultSignature) {
        this.isDefaultSignature = isDefaultSignature;
    }

    public void setIsShowLogo(Boolean isShowLogo) {
        this.isShowLogo = isShowLogo;
    }

    public void setJobPosition(String jobPosition) {
        this.jobPosition = jobPosition;
    }

    public void setLastModificationTime(Date lastModificationTime) {
        this.lastModificationTime = lastModificationTime;
    }

    public void setMainImageColorId(Integer mainImageColorId) {
        this.mainImageColorId = mainImageColorId;
    }

    public void setObjectIdFlash(String objectIdFlash) {
        this.objectIdFlash = objectIdFlash;
    }

    public void setObjectIdMain(String objectIdMain) {
        this.objectIdMain = objectIdMain;
    }

    public void setOptionStyle(String optionStyle) {
        this.optionStyle = optionStyle;
    }

    public void setOrganizationUnit(String organizationUnit) {
        this.organizationUnit = organizationUnit;
    }

    public void setOriginalFlashObjectId(String originalFlashObjectId) {
        this.originalFlashObjectId = originalFlashObjectId;
    }

    public void setOriginalMainObjectId(String originalMainObjectId) {
        this.originalMainObjectId = originalMainObjectId;
    }

    /**
     * Writes the same Boolean field as the fluent time(Boolean).
     */
    public void setTime(Boolean time) {
        this.time = time;
    }

    public void setType(Boolean type) {
        this.type = type;
    }

    public void setTypeImage(Integer typeImage) {
        this.typeImage = typeImage;
    }

    public void setTypeImageFlash(Integer typeImageFlash) {
        this.typeImageFlash = typeImageFlash;
    }

    public void setUserId(UUID userId) {
        this.userId = userId;
    }

    /**
     * Get time
     *
     * @return time
     **/
    public @Nullable Boolean getTime() {
        return time;
    }

    /**
     * Chainable counterpart of setTime.
     */
    public MISAWSFileManagementUserSignatureDto time(Boolean time) {
        this.time = time;
        return this;
    }

    @Override
    public int hashCode() {
        // Hashes the same 25 fields that equals compares, so equal objects always give equal
        // hashes; a null field contributes 0 to Objects.hash.
        return Objects.hash(id, userId, objectIdMain, objectIdFlash, bucketName, creationTime, lastModificationTime, isDefaultSignature, fullName, jobPosition, organizationUnit, email, type, time, isShowLogo, typeImage, font, typeImageFlash, optionStyle, originalMainObjectId, originalFlashObjectId, mainImageColorId, flashImageColorId, isBackgroundSeparationMain, isBackgroundSeparationFlash);
    }

    /**
     * Get type
     *
     * @return type
     **/
    public @Nullable Boolean getType() {
        return type;
    }

    /**
     * Chainable counterpart of setType; like time, this is a Boolean rather than an enum or
     * number.
     */
    public MISAWSFileManagementUserSignatureDto type(Boolean type) {
        this.type = type;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto typeImage(Integer typeImage) {
        this.typeImage = typeImage;
        return this;
    }

    public MISAWSFileManagementUserSignatureDto typeImageFlash(Integer typeImageFlash) {
        this.typeImageFlash = typeImageFlash;
        return this;
    }

    /**
     * Get userId
     *
     * @return userId
     **/
    public @Nullable UUID getUserId() {
        return userId;
    }

    public MISAWSFileManagementUserSignatureDto userId(UUID userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        // Builds one line per field, each indented by four spaces between a class header and a
        // closing brace.
        final StringBuilder sb = new StringBuilder();
        sb.append("class MISAWSFileManagementUserSignatureDto {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
        sb.append("    objectIdMain: ").append(toIndentedString(objectIdMain)).append("\n");
        sb.append("    objectIdFlash: ").append(toIndentedString(objectIdFlash)).append("\n");
        sb.append("    bucketName: ").append(toIndentedString(bucketName)).append("\n");
        sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
        sb.append("    lastModificationTime: ").append(toIndentedString(lastModificationTime)).append("\n");
        sb.append("    isDefaultSignature: ").append(toIndentedString(isDefaultSignature)).append("\n");
        sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
        sb.append("    jobPosition: ").append(toIndentedString(jobPosition)).append("\n");
        sb.append("    organizationUnit: ").append(toIndentedString(organizationUnit)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    time: ").append(toIndentedString(time)).append("\n");
        sb.append("    isShowLogo: ").append(toIndentedString(isShowLogo)).append("\n");
        sb.append("    typeImage: ").append(toIndentedString(typeImage)).append("\n");
        sb.append("    font: ").append(toIndentedString(font)).append("\n");
        sb.append("    typeImageFlash: ").append(toIndentedString(typeImageFlash)).append("\n");
        sb.append("    optionStyle: ").append(toIndentedString(optionStyle)).append("\n");
        sb.append("    originalMainObjectId: ").append(toIndentedString(originalMainObjectId)).append("\n");
        sb.append("    originalFlashObjectId: ").append(toIndentedString(originalFlashObjectId)).append("\n");
        sb.append("    mainImageColorId: ").append(toIndentedString(mainImageColorId)).append("\n");
        sb.append("    flashImageColorId: ").append(toIndentedString(flashImageColorId)).append("\n");
        sb.append("    isBackgroundSeparationMain: ").append(toIndentedString(isBackgroundSeparationMain)).append("\n");
        sb.append("    isBackgroundSeparationFlash: ").append(toIndentedString(isBackgroundSeparationFlash)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints null fields as the text "null" instead of calling toString on them, which would
        // throw NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of multi-line values so they stay under their field, for
        // example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
