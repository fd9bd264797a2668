/*
 * Holds one signature record that Gson maps to and from JSON using the keys in the @SerializedName
 * annotations, and it is marked Serializable for Java serialization. Each of the seventeen
 * properties has a getter, a void setter, and a same-named method that sets the value and returns
 * this so calls can be chained. None of these methods checks or converts its value, so any field
 * may be null and stays null. The base64 list can be supplied whole or built one item at a time
 * through addMainBase64ValuesItem, which creates the list on first use. equals, hashCode and
 * toString all read the same seventeen fields, so they agree on what makes two records the same.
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

import unnamed.MiscUtilsKt;

public class MISAWSFileManagementGetDataSignatureDigitalResV2 implements Serializable {
    /**
     * Fixed explicitly so that Java serialization compares this value rather than one computed
     * from the class shape; adding or removing fields leaves it unchanged unless it is edited by
     * hand.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Each SERIALIZED_NAME constant repeats the literal used in the annotation below it, but the
     * annotation does not read the constant, so renaming a JSON key means changing both or they
     * drift apart.
     */
    public static final String SERIALIZED_NAME_SIGNATURE_DIGITAL_ID = "signatureDigitalId";
    @SerializedName("signatureDigitalId")
    private String signatureDigitalId;
    public static final String SERIALIZED_NAME_MAIN_DATA_SIGNATURE = "mainDataSignature";
    @SerializedName("mainDataSignature")
    private String mainDataSignature;
    public static final String SERIALIZED_NAME_IS_SHOW_FULL_NAME = "isShowFullName";
    /**
     * A boxed Boolean, like every other flag here, so a missing or null JSON value stays null and
     * is not read as false.
     */
    @SerializedName("isShowFullName")
    private Boolean isShowFullName;
    public static final String SERIALIZED_NAME_IS_SHOW_LABEL = "isShowLabel";
    @SerializedName("isShowLabel")
    private Boolean isShowLabel;
    public static final String SERIALIZED_NAME_IS_SHOW_ADDRESS = "isShowAddress";
    @SerializedName("isShowAddress")
    private Boolean isShowAddress;
    public static final String SERIALIZED_NAME_IS_SHOW_TIME = "isShowTime";
    @SerializedName("isShowTime")
    private Boolean isShowTime;
    public static final String SERIALIZED_NAME_IS_SHOW_LOGO = "isShowLogo";
    @SerializedName("isShowLogo")
    private Boolean isShowLogo;
    public static final String SERIALIZED_NAME_IS_SHOW_DETAIL = "isShowDetail";
    @SerializedName("isShowDetail")
    private Boolean isShowDetail;
    public static final String SERIALIZED_NAME_TYPE_IMAGE = "typeImage";
    /**
     * Integer rather than int so an absent value stays null instead of becoming 0; no range or
     * allowed set of values is checked anywhere in this class.
     */
    @SerializedName("typeImage")
    private Integer typeImage;
    public static final String SERIALIZED_NAME_IS_DEFAULT_SIGNATURE = "isDefaultSignature";
    @SerializedName("isDefaultSignature")
    private Boolean isDefaultSignature;
    public static final String SERIALIZED_NAME_FONT = "font";
    @SerializedName("font")
    private String font;
    public static final String SERIALIZED_NAME_OPTION_STYLE = "optionStyle";
    @SerializedName("optionStyle")
    private String optionStyle;
    public static final String SERIALIZED_NAME_ORIGINAL_MAIN_OBJECT_ID = "originalMainObjectId";
    @SerializedName("originalMainObjectId")
    private String originalMainObjectId;
    public static final String SERIALIZED_NAME_MAIN_IMAGE_COLOR_ID = "mainImageColorId";
    @SerializedName("mainImageColorId")
    private Integer mainImageColorId;
    public static final String SERIALIZED_NAME_IS_BACKGROUND_SEPARATION_MAIN = "isBackgroundSeparationMain";
    @SerializedName("isBackgroundSeparationMain")
    private Boolean isBackgroundSeparationMain;
    public static final String SERIALIZED_NAME_MAIN_BASE64_VALUES = "mainBase64Values";
    /**
     * Starts null rather than empty, so an object that never received the key can be told apart
     * from one holding an empty list; with Gson's default settings a null list is left out of the
     * output instead of being written as [].
     */
    @SerializedName("mainBase64Values")
    private List<String> mainBase64Values = null;
    public static final String SERIALIZED_NAME_ORIGINAL_MAIN_DATA_SIGNATURE = "originalMainDataSignature";
    @SerializedName("originalMainDataSignature")
    private String originalMainDataSignature;

    private static <T> boolean equalsNullable(JsonNullable<T> jsonNullable, JsonNullable<T> jsonNullable2) {
        if (jsonNullable != jsonNullable2) {
            return jsonNullable != null && jsonNullable2 != null && jsonNullable.isPresent() && jsonNullable2.isPresent() && Objects.deepEquals(jsonNullable.get(), jsonNullable2.get());
        }
        return true;
    }

    private static <T> int hashCodeNullable(JsonNullable<T> jsonNullable) {
        if (jsonNullable == null) {
            return 1;
        }
        return jsonNullable.isPresent() ? Arrays.deepHashCode(new Object[]{jsonNullable.get()}) : 31;
    }

    /**
     * Formats one field value for toString, writing null as the text "null" and indenting every
     * continuation line by four spaces so a nested multi-line value stays under its label.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }
        // For example, a value whose toString is "a\nb" comes back as "a\n    b".
        return obj.toString().replace("\n", "\n    ");
    }

    /**
     * Appends one string and returns this, so several items can be chained onto a fresh object
     * without building a list first.
     */
    public MISAWSFileManagementGetDataSignatureDigitalResV2 addMainBase64ValuesItem(String str) {
        // Creates the list lazily because the field starts null; without this check the first add
        // would throw NullPointerException.
        if (this.mainBase64Values == null) {
            this.mainBase64Values = new ArrayList<>();
        }
        // If a list was handed in through mainBase64Values(list) or the setter, the item goes into
        // that same caller-owned list; a list that does not support add, such as one from
        // Arrays.asList, makes this call throw.
        this.mainBase64Values.add(str);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, even with identical field values.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MISAWSFileManagementGetDataSignatureDigitalResV2 other = (MISAWSFileManagementGetDataSignatureDigitalResV2) obj;
        // Every field is compared with Objects.equals, so two nulls match; the base64 lists match
        // only when they hold equal strings in the same order.
        return Objects.equals(this.signatureDigitalId, other.signatureDigitalId) && Objects.equals(this.mainDataSignature, other.mainDataSignature) && Objects.equals(this.isShowFullName, other.isShowFullName) && Objects.equals(this.isShowLabel, other.isShowLabel) && Objects.equals(this.isShowAddress, other.isShowAddress) && Objects.equals(this.isShowTime, other.isShowTime) && Objects.equals(this.isShowLogo, other.isShowLogo) && Objects.equals(this.isShowDetail, other.isShowDetail) && Objects.equals(this.typeImage, other.typeImage) && Objects.equals(this.isDefaultSignature, other.isDefaultSignature) && Objects.equals(this.font, other.font) && Objects.equals(this.optionStyle, other.optionStyle) && Objects.equals(this.originalMainObjectId, other.originalMainObjectId) && Objects.equals(this.mainImageColorId, other.mainImageColorId) && Objects.equals(this.isBackgroundSeparationMain, other.isBackgroundSeparationMain) && Objects.equals(this.mainBase64Values, other.mainBase64Values) && Objects.equals(this.originalMainDataSignature, other.originalMainDataSignature);
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 font(String str) {
        this.font = str;
        return this;
    }

    @Nullable
    public String getFont() {
        return this.font;
    }

    @Nullable
    public Boolean getIsBackgroundSeparationMain() {
        return this.isBackgroundSeparationMain;
    }

    @Nullable
    public Boolean getIsDefaultSignature() {
        return this.isDefaultSignature;
    }

    @Nullable
    public Boolean getIsShowAddress() {
        return this.isShowAddress;
    }

    @Nullable
    public Boolean getIsShowDetail() {
        return this.isShowDetail;
    }

    @Nullable
    public Boolean getIsShowFullName() {
        return this.isShowFullName;
    }

    @Nullable
    public Boolean getIsShowLabel() {
        return this.isShowLabel;
    }

    @Nullable
    public Boolean getIsShowLogo() {
        return this.isShowLogo;
    }

    @Nullable
    public Boolean getIsShowTime() {
        return this.isShowTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changing the returned list changes this
     * object and can change its equals and hashCode results.
     */
    @Nullable
    public List<String> getMainBase64Values() {
        return this.mainBase64Values;
    }

    @Nullable
    public String getMainDataSignature() {
        return this.mainDataSignature;
    }

    @Nullable
    public Integer getMainImageColorId() {
        return this.mainImageColorId;
    }

    @Nullable
    public String getOptionStyle() {
        return this.optionStyle;
    }

    @Nullable
    public String getOriginalMainDataSignature() {
        return this.originalMainDataSignature;
    }

    @Nullable
    public String getOriginalMainObjectId() {
        return this.originalMainObjectId;
    }

    @Nullable
    public String getSignatureDigitalId() {
        return this.signatureDigitalId;
    }

    @Nullable
    public Integer getTypeImage() {
        return this.typeImage;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hashes;
        // because every field is mutable, changing one after the object is stored in a HashSet or
        // used as a HashMap key stops it from being found.
        return Objects.hash(this.signatureDigitalId, this.mainDataSignature, this.isShowFullName, this.isShowLabel, this.isShowAddress, this.isShowTime, this.isShowLogo, this.isShowDetail, this.typeImage, this.isDefaultSignature, this.font, this.optionStyle, this.originalMainObjectId, this.mainImageColorId, this.isBackgroundSeparationMain, this.mainBase64Values, this.originalMainDataSignature);
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isBackgroundSeparationMain(Boolean bool) {
        this.isBackgroundSeparationMain = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isDefaultSignature(Boolean bool) {
        this.isDefaultSignature = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isShowAddress(Boolean bool) {
        this.isShowAddress = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isShowDetail(Boolean bool) {
        this.isShowDetail = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isShowFullName(Boolean bool) {
        this.isShowFullName = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isShowLabel(Boolean bool) {
        this.isShowLabel = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isShowLogo(Boolean bool) {
        this.isShowLogo = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 isShowTime(Boolean bool) {
        this.isShowTime = bool;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 mainBase64Values(List<String> list) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up in this object.
        this.mainBase64Values = list;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 mainDataSignature(String str) {
        this.mainDataSignature = str;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 mainImageColorId(Integer num) {
        this.mainImageColorId = num;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 optionStyle(String str) {
        this.optionStyle = str;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 originalMainDataSignature(String str) {
        this.originalMainDataSignature = str;
        return this;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 originalMainObjectId(String str) {
        this.originalMainObjectId = str;
        return this;
    }

    /**
     * Writes the same field as font(String); the void setters fit bean-style callers, while the
     * returning variants allow chaining.
     */
    public void setFont(String str) {
        this.font = str;
    }

    public void setIsBackgroundSeparationMain(Boolean bool) {
        this.isBackgroundSeparationMain = bool;
    }

    public void setIsDefaultSignature(Boolean bool) {
        this.isDefaultSignature = bool;
    }

    public void setIsShowAddress(Boolean bool) {
        this.isShowAddress = bool;
    }

    public void setIsShowDetail(Boolean bool) {
        this.isShowDetail = bool;
    }

    public void setIsShowFullName(Boolean bool) {
        this.isShowFullName = bool;
    }

    public void setIsShowLabel(Boolean bool) {
        this.isShowLabel = bool;
    }

    public void setIsShowLogo(Boolean bool) {
        this.isShowLogo = bool;
    }

    public void setIsShowTime(Boolean bool) {
        this.isShowTime = bool;
    }

    public void setMainBase64Values(List<String> list) {
        this.mainBase64Values = list;
    }

    public void setMainDataSignature(String str) {
        this.mainDataSignature = str;
    }

    public void setMainImageColorId(Integer num) {
        this.mainImageColorId = num;
    }

    public void setOptionStyle(String str) {
        this.optionStyle = str;
    }

    public void setOriginalMainDataSignature(String str) {
        this.originalMainDataSignature = str;
    }

    public void setOriginalMainObjectId(String str) {
        this.originalMainObjectId = str;
    }

    public void setSignatureDigitalId(String str) {
        this.signatureDigitalId = str;
    }

    public void setTypeImage(Integer num) {
        this.typeImage = num;
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 signatureDigitalId(String str) {
        this.signatureDigitalId = str;
        return this;
    }

    @Override
    public String toString() {
        // The output starts with the class name header and the label of the first field; each
        // later call passes one field value, a newline and the label of the next field, so every
        // label is passed one call before its value.
        StringBuilder builderAppendTwo = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementGetDataSignatureDigitalResV2 {\n", "    signatureDigitalId: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.signatureDigitalId), "\n", "    mainDataSignature: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.mainDataSignature), "\n", "    isShowFullName: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isShowFullName), "\n", "    isShowLabel: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isShowLabel), "\n", "    isShowAddress: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isShowAddress), "\n", "    isShowTime: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isShowTime), "\n", "    isShowLogo: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isShowLogo), "\n", "    isShowDetail: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isShowDetail), "\n", "    typeImage: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.typeImage), "\n", "    isDefaultSignature: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isDefaultSignature), "\n", "    font: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.font), "\n", "    optionStyle: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.optionStyle), "\n", "    originalMainObjectId: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.originalMainObjectId), "\n", "    mainImageColorId: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.mainImageColorId), "\n", "    isBackgroundSeparationMain: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.isBackgroundSeparationMain), "\n", "    mainBase64Values: ");
        MiscUtilsKt.appendThreeStrings(builderAppendTwo, toIndentedString(this.mainBase64Values), "\n", "    originalMainDataSignature: ");
        // The last call passes the final field value followed by a newline and the closing brace,
        // and its result is the returned string.
        return MiscUtilsKt.appendThreeStringsToString(builderAppendTwo, toIndentedString(this.originalMainDataSignature), "\n", "}");
    }

    public MISAWSFileManagementGetDataSignatureDigitalResV2 typeImage(Integer num) {
        this.typeImage = num;
        return this;
    }
}
