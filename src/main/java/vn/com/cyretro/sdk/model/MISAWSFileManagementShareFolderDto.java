/*
 * Holds a folder id and two nullable lists of contacts, listContact and listUserRemove, as a
 * Gson-mapped, Serializable data object. Values go in through chained methods or setters that
 * write the same fields, and each list is created lazily by its add...Item method. equals,
 * hashCode and toString cover the same three fields in the same order.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.openapitools.jackson.nullable.JsonNullable;

/**
 * MISAWSFileManagementShareFolderDto
 */
public class MISAWSFileManagementShareFolderDto implements Serializable {
  public static final String SERIALIZED_NAME_FOLDER_I_D = "folderID";
  @SerializedName(SERIALIZED_NAME_FOLDER_I_D)
  private Integer folderID;

  public static final String SERIALIZED_NAME_LIST_CONTACT = "listContact";
  @SerializedName(SERIALIZED_NAME_LIST_CONTACT)
  private List<MISAWSFileManagementContact> listContact = null;

  public static final String SERIALIZED_NAME_LIST_USER_REMOVE = "listUserRemove";
  @SerializedName(SERIALIZED_NAME_LIST_USER_REMOVE)
  private List<MISAWSFileManagementContact> listUserRemove = null;

  private static final long serialVersionUID = 1L;

  /**
   * Equal when both wrappers are the same reference, or when both hold values that
   * Objects.deepEquals accepts.
   */
  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  /**
   * Null maps to 1 and an empty wrapper to 31. A present value maps to 31 plus its deep hash.
   */
  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Puts four spaces after every newline so nested output stays indented, and prints null as text.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Creates the contact list on first use and then appends. A list supplied earlier through
   * setListContact or listContact(...) is added to in place.
   */
  public MISAWSFileManagementShareFolderDto addListContactItem(MISAWSFileManagementContact listContactItem) {
    if (this.listContact == null) {
      this.listContact = new ArrayList<>();
    }
    this.listContact.add(listContactItem);
    return this;
  }

  /**
   * Both lists hold the same contact type, so the method chosen decides which list an item lands
   * in. Nothing here stops one contact from appearing in both lists.
   */
  public MISAWSFileManagementShareFolderDto addListUserRemoveItem(MISAWSFileManagementContact listUserRemoveItem) {
    if (this.listUserRemove == null) {
      this.listUserRemove = new ArrayList<>();
    }
    this.listUserRemove.add(listUserRemoveItem);
    return this;
  }




  public MISAWSFileManagementShareFolderDto folderID(Integer folderID) {
    this.folderID = folderID;
    return this;
  }

   /**
   * Folder ID.
   * @return folderID
  **/
  @javax.annotation.Nullable
  public Integer getFolderID() {
    return folderID;
  }


   /**
   * Get listContact.
   * @return listContact
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementContact> getListContact() {
    return listContact;
  }


   /**
   * ListUserRemove.
   * @return listUserRemove
  **/
  @javax.annotation.Nullable
  public List<MISAWSFileManagementContact> getListUserRemove() {
    return listUserRemove;
  }



  /**
   * Stores the reference without copying; null clears the list until the next addListContactItem
   * call creates a new one.
   */
  public MISAWSFileManagementShareFolderDto listContact(List<MISAWSFileManagementContact> listContact) {
    this.listContact = listContact;
    return this;
  }

  public MISAWSFileManagementShareFolderDto listUserRemove(List<MISAWSFileManagementContact> listUserRemove) {
    this.listUserRemove = listUserRemove;
    return this;
  }

  public void setFolderID(Integer folderID) {
    this.folderID = folderID;
  }

  public void setListContact(List<MISAWSFileManagementContact> listContact) {
    this.listContact = listContact;
  }

  public void setListUserRemove(List<MISAWSFileManagementContact> listUserRemove) {
    this.listUserRemove = listUserRemove;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclass instances never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementShareFolderDto misAwsFileManagementShareFolderDto = (MISAWSFileManagementShareFolderDto) o;
    // All three fields must match. The lists compare element by element in order, so the same
    // contacts in a different order make the objects unequal.
    return Objects.equals(this.listContact, misAwsFileManagementShareFolderDto.listContact) &&
        Objects.equals(this.listUserRemove, misAwsFileManagementShareFolderDto.listUserRemove) &&
        Objects.equals(this.folderID, misAwsFileManagementShareFolderDto.folderID);
  }

  @Override
  public int hashCode() {
    // The fields are hashed in the same order as equals. For example, folderID 7 with both lists
    // null gives 31*(31*(31*1+0)+0)+7 = 29798.
    return Objects.hash(listContact, listUserRemove, folderID);
  }

  @Override
  public String toString() {
    // Prints the two lists before folderID, following equals rather than the field declarations.
    StringBuilder sb = new StringBuilder();
    sb.append("class MISAWSFileManagementShareFolderDto {\n");
    sb.append("    listContact: ").append(toIndentedString(listContact)).append("\n");
    sb.append("    listUserRemove: ").append(toIndentedString(listUserRemove)).append("\n");
    sb.append("    folderID: ").append(toIndentedString(folderID)).append("\n");
    sb.append("}");
    return sb.toString();
  }

}
