/*
 * Carries an email string and an Integer role for one participant, mapped by Gson to the JSON keys
 * "email" and "role". Both fields start as null, so an unset field is distinct from an empty
 * string or a role of zero. Values are set through plain setters or the chained email and role
 * methods. equals, hashCode and toString all cover both fields.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

import unnamed.MiscUtilsKt;

public class MISAWSEmailSigningValidateCoordinateParticipantsDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_EMAIL = "email";

  @SerializedName(SERIALIZED_NAME_EMAIL)
  private String email;
  public static final String SERIALIZED_NAME_ROLE = "role";

  @SerializedName(SERIALIZED_NAME_ROLE)
  private Integer role;

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public MISAWSEmailSigningValidateCoordinateParticipantsDto email(String email) {
    this.email = email;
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
    MISAWSEmailSigningValidateCoordinateParticipantsDto misaWSEmailSigningValidateCoordinateParticipantsDto = (MISAWSEmailSigningValidateCoordinateParticipantsDto) o;
    // Both fields must match through Objects.equals, where two nulls count as equal. Role compares
    // by Integer value, so two separately boxed 1 values match.
    return Objects.equals(this.email, misaWSEmailSigningValidateCoordinateParticipantsDto.email) &&
        Objects.equals(this.role, misaWSEmailSigningValidateCoordinateParticipantsDto.role);
  }

  @javax.annotation.Nullable
  public String getEmail() {
    return email;
  }

  @javax.annotation.Nullable
  public Integer getRole() {
    return role;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal participants always share a hash
    // code, as hash-based collections require.
    return Objects.hash(email, role);
  }

  public MISAWSEmailSigningValidateCoordinateParticipantsDto role(Integer role) {
    this.role = role;
    return this;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setRole(Integer role) {
    this.role = role;
  }

  @Override
  public String toString() {
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSEmailSigningValidateCoordinateParticipantsDto {\n", "    email: ");
    // Each call passes a field's indented text, a newline and the label of the next field, so the
    // fields appear in declaration order ending with the closing brace.
    MiscUtilsKt.appendThreeStrings(sb, this.toIndentedString(this.email), "\n", "    role: ");
    return MiscUtilsKt.appendThreeStringsToString(sb, this.toIndentedString(this.role), "\n", "}");
  }
}
