/*
 * Holds a service response as a mutable bean that Gson fills from JSON, with each field bound to
 * the key in its SERIALIZED_NAME_ constant. Fields are set through chaining methods that return
 * this or through plain setters, and getters return the stored references. The validateInfo list
 * is created lazily by addValidateInfoItem. equals and hashCode compare all eight fields, and
 * toString renders them as an indented block.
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
 * MISAWSDomainModelsServiceResponse
 */
public class MISAWSDomainModelsServiceResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * success is a boxed Boolean, so a response without the key leaves it null. Writing if
   * (getSuccess()) would then throw NullPointerException on unboxing, while
   * Boolean.TRUE.equals(getSuccess()) treats null as false.
   */
  public static final String SERIALIZED_NAME_SUCCESS = "success";
  @SerializedName(SERIALIZED_NAME_SUCCESS)
  private Boolean success;

  public static final String SERIALIZED_NAME_CODE = "code";
  @SerializedName(SERIALIZED_NAME_CODE)
  private String code;

  public static final String SERIALIZED_NAME_MESSAGE = "message";
  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  public static final String SERIALIZED_NAME_SYSTEM_MESSAGE = "systemMessage";
  @SerializedName(SERIALIZED_NAME_SYSTEM_MESSAGE)
  private String systemMessage;

  /**
   * data is declared as Object, so when Gson reads into it, it builds its own generic values
   * rather than any model class: maps for JSON objects, lists for arrays, and Double for every
   * number. Callers must convert it to the model they expect.
   */
  public static final String SERIALIZED_NAME_DATA = "data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private Object data = null;

  public static final String SERIALIZED_NAME_SUB_CODE = "subCode";
  @SerializedName(SERIALIZED_NAME_SUB_CODE)
  private Integer subCode;

  public static final String SERIALIZED_NAME_USER_MESSAGE = "userMessage";
  @SerializedName(SERIALIZED_NAME_USER_MESSAGE)
  private String userMessage;

  public static final String SERIALIZED_NAME_VALIDATE_INFO = "validateInfo";
  @SerializedName(SERIALIZED_NAME_VALIDATE_INFO)
  private List<MISAWSDomainModelsValidateResult> validateInfo = null;

  public MISAWSDomainModelsServiceResponse() {
  }

  public MISAWSDomainModelsServiceResponse success(Boolean success) {
    
    this.success = success;
    return this;
  }

   /**
   * Get success
   * @return success
  **/
  @Nullable
  public Boolean getSuccess() {
    return success;
  }


  public void setSuccess(Boolean success) {
    this.success = success;
  }


  public MISAWSDomainModelsServiceResponse code(String code) {
    
    this.code = code;
    return this;
  }

   /**
   * Get code
   * @return code
  **/
  @Nullable
  public String getCode() {
    return code;
  }


  public void setCode(String code) {
    this.code = code;
  }


  public MISAWSDomainModelsServiceResponse message(String message) {
    
    this.message = message;
    return this;
  }

   /**
   * Get message
   * @return message
  **/
  @Nullable
  public String getMessage() {
    return message;
  }


  public void setMessage(String message) {
    this.message = message;
  }


  public MISAWSDomainModelsServiceResponse systemMessage(String systemMessage) {
    
    this.systemMessage = systemMessage;
    return this;
  }

   /**
   * Get systemMessage
   * @return systemMessage
  **/
  @Nullable
  public String getSystemMessage() {
    return systemMessage;
  }


  public void setSystemMessage(String systemMessage) {
    this.systemMessage = systemMessage;
  }


  /**
   * Stores any object as is; when this response is written out, Gson serializes it by its runtime
   * type, since the declared type is Object.
   */
  public MISAWSDomainModelsServiceResponse data(Object data) {
    
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Nullable
  public Object getData() {
    return data;
  }


  public void setData(Object data) {
    this.data = data;
  }


  public MISAWSDomainModelsServiceResponse subCode(Integer subCode) {
    
    this.subCode = subCode;
    return this;
  }

   /**
   * Get subCode
   * @return subCode
  **/
  @Nullable
  public Integer getSubCode() {
    return subCode;
  }


  public void setSubCode(Integer subCode) {
    this.subCode = subCode;
  }


  public MISAWSDomainModelsServiceResponse userMessage(String userMessage) {
    
    this.userMessage = userMessage;
    return this;
  }

   /**
   * Get userMessage
   * @return userMessage
  **/
  @Nullable
  public String getUserMessage() {
    return userMessage;
  }


  public void setUserMessage(String userMessage) {
    this.userMessage = userMessage;
  }


  /**
   * Stores the caller's list by reference; an unmodifiable list here makes a later
   * addValidateInfoItem throw UnsupportedOperationException.
   */
  public MISAWSDomainModelsServiceResponse validateInfo(List<MISAWSDomainModelsValidateResult> validateInfo) {
    
    this.validateInfo = validateInfo;
    return this;
  }

  /**
   * Creates validateInfo as an ArrayList when it is null, then appends, so the first call on a
   * fresh response leaves a one-element list in getValidateInfo.
   */
  public MISAWSDomainModelsServiceResponse addValidateInfoItem(MISAWSDomainModelsValidateResult validateInfoItem) {
    if (this.validateInfo == null) {
      this.validateInfo = new ArrayList<>();
    }
    this.validateInfo.add(validateInfoItem);
    return this;
  }

   /**
   * Get validateInfo
   * @return validateInfo
  **/
  @Nullable
  public List<MISAWSDomainModelsValidateResult> getValidateInfo() {
    return validateInfo;
  }


  public void setValidateInfo(List<MISAWSDomainModelsValidateResult> validateInfo) {
    this.validateInfo = validateInfo;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality keeps a subclass instance from ever matching, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSDomainModelsServiceResponse misAWSDomainModelsServiceResponse = (MISAWSDomainModelsServiceResponse) o;
    // Each field comparison is null-safe. data compares with the equals of whatever it holds, so
    // two Gson-built maps with the same entries are equal.
    return Objects.equals(this.success, misAWSDomainModelsServiceResponse.success) &&
        Objects.equals(this.code, misAWSDomainModelsServiceResponse.code) &&
        Objects.equals(this.message, misAWSDomainModelsServiceResponse.message) &&
        Objects.equals(this.systemMessage, misAWSDomainModelsServiceResponse.systemMessage) &&
        Objects.equals(this.data, misAWSDomainModelsServiceResponse.data) &&
        Objects.equals(this.subCode, misAWSDomainModelsServiceResponse.subCode) &&
        Objects.equals(this.userMessage, misAWSDomainModelsServiceResponse.userMessage) &&
        Objects.equals(this.validateInfo, misAWSDomainModelsServiceResponse.validateInfo);
  }

  @Override
  public int hashCode() {
    // Covers the same eight fields as equals so equal responses hash alike. Changing a field after
    // storing the object in a hash-based collection loses it there.
    return Objects.hash(success, code, message, systemMessage, data, subCode, userMessage, validateInfo);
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
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSDomainModelsServiceResponse {\n");
    sb.append("    success: ").append(toIndentedString(success)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("    systemMessage: ").append(toIndentedString(systemMessage)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    subCode: ").append(toIndentedString(subCode)).append("\n");
    sb.append("    userMessage: ").append(toIndentedString(userMessage)).append("\n");
    sb.append("    validateInfo: ").append(toIndentedString(validateInfo)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // null prints as the literal null; other values with newlines, such as a nested model, get
    // four spaces after each newline so they indent under their field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
