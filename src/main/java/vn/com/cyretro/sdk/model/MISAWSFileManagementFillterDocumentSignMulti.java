/*
 * Carries four Gson-mapped lists of document models: electronic, digital, digital-and-electronic,
 * and error documents. Each list starts null and is filled either by passing a whole list to a
 * fluent method or setter, or one item at a time through the matching add...Item method, which
 * creates the list on first use. Fluent methods return this, so calls chain; void setters do the
 * same assignment without returning anything. equals and hashCode cover all four lists, so they
 * stay consistent with each other, and toString lists the fields in declaration order with nested
 * values indented.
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

/**
 * MISAWSFileManagementFillterDocumentSignMulti
 */
public class MISAWSFileManagementFillterDocumentSignMulti implements Serializable {
  /**
   * Explicit version ID for Java serialization, so the stream identity of this class does not rest
   * on a compiler-computed value.
   */
  private static final long serialVersionUID = 1L;

  /**
   * JSON key for the electronic list; the annotation reads this constant, so renaming the key here
   * changes the wire name.
   */
  public static final String SERIALIZED_NAME_LIST_DOCUMENT_ELECTRONIC = "listDocumentElectronic";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_ELECTRONIC)
  private List<MISAWSFileManagementDocumentSignMulti> listDocumentElectronic = null;

  public static final String SERIALIZED_NAME_LIST_DOCUMENT_DIGITAL = "listDocumentDigital";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_DIGITAL)
  private List<MISAWSFileManagementDocumentDigitalSign> listDocumentDigital = null;

  /**
   * The mixed list has its own key, separate from the digital and electronic lists, and each of
   * the three lists is filled independently.
   */
  public static final String SERIALIZED_NAME_LIST_DOCUMENT_DIGITAL_AND_ELECTRONIC = "listDocumentDigitalAndElectronic";
  @SerializedName(SERIALIZED_NAME_LIST_DOCUMENT_DIGITAL_AND_ELECTRONIC)
  private List<MISAWSFileManagementDigitalAndElectronic> listDocumentDigitalAndElectronic = null;

  /**
   * Error entries sit in their own list beside the three document lists; nothing in this class
   * moves items between lists.
   */
  public static final String SERIALIZED_NAME_LIST_ERROR_DOCUMENT = "listErrorDocument";
  @SerializedName(SERIALIZED_NAME_LIST_ERROR_DOCUMENT)
  private List<MISAWSFileManagementListErrorDocument> listErrorDocument = null;

  private static <T> boolean equalsNullable(JsonNullable<T> a, JsonNullable<T> b) {
    return a == b || (a != null && b != null && a.isPresent() && b.isPresent() && Objects.deepEquals(a.get(), b.get()));
  }

  private static <T> int hashCodeNullable(JsonNullable<T> a) {
    if (a == null) {
      return 1;
    }
    return a.isPresent() ? Arrays.deepHashCode(new Object[]{a.get()}) : 31;
  }

  /**
   * Null gives "null". Otherwise each newline in the value's text is followed by four spaces, so a
   * nested list's multi-line output stays indented under its label; for example "x\ny" becomes
   * "x\n    y".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * On the first call the null list is replaced by a new ArrayList, then the item is appended.
   * Later calls append to whatever list the field holds, including one handed in through a setter.
   * Null and duplicate items are kept.
   */
  public MISAWSFileManagementFillterDocumentSignMulti addListDocumentDigitalAndElectronicItem(MISAWSFileManagementDigitalAndElectronic listDocumentDigitalAndElectronicItem) {
    if (this.listDocumentDigitalAndElectronic == null) {
      this.listDocumentDigitalAndElectronic = new ArrayList<>();
    }
    this.listDocumentDigitalAndElectronic.add(listDocumentDigitalAndElectronicItem);
    return this;
  }

  /**
   * Same lazy creation as the other add methods: the first call on a fresh object builds the list,
   * so two calls leave a list of size two.
   */
  public MISAWSFileManagementFillterDocumentSignMulti addListDocumentDigitalItem(MISAWSFileManagementDocumentDigitalSign listDocumentDigitalItem) {
    if (this.listDocumentDigital == null) {
      this.listDocumentDigital = new ArrayList<>();
    }
    this.listDocumentDigital.add(listDocumentDigitalItem);
    return this;
  }

  /**
   * Appends to the electronic list, creating it on first use; this never touches the other three
   * lists.
   */
  public MISAWSFileManagementFillterDocumentSignMulti addListDocumentElectronicItem(MISAWSFileManagementDocumentSignMulti listDocumentElectronicItem) {
    if (this.listDocumentElectronic == null) {
      this.listDocumentElectronic = new ArrayList<>();
    }
    this.listDocumentElectronic.add(listDocumentElectronicItem);
    return this;
  }

  /**
   * Appends one error entry, creating the list if it is still null; an existing list keeps its
   * earlier items.
   */
  public MISAWSFileManagementFillterDocumentSignMulti addListErrorDocumentItem(MISAWSFileManagementListErrorDocument listErrorDocumentItem) {
    if (this.listErrorDocument == null) {
      this.listErrorDocument = new ArrayList<>();
    }
    this.listErrorDocument.add(listErrorDocumentItem);
    return this;
  }

  /**
   * Return true if this MISAWSFileManagementFillterDocumentSignMulti object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass equality rather than instanceof means a subclass instance never equals an instance
    // of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MISAWSFileManagementFillterDocumentSignMulti mISAWSFileManagementFillterDocumentSignMulti = (MISAWSFileManagementFillterDocumentSignMulti) o;
    // Lists compare element by element in order, and two null lists count as equal, but a null
    // list and an empty list do not: an object built only by setting an empty error list differs
    // from a fresh one.
    return Objects.equals(this.listDocumentElectronic, mISAWSFileManagementFillterDocumentSignMulti.listDocumentElectronic) &&
        Objects.equals(this.listDocumentDigital, mISAWSFileManagementFillterDocumentSignMulti.listDocumentDigital) &&
        Objects.equals(this.listDocumentDigitalAndElectronic, mISAWSFileManagementFillterDocumentSignMulti.listDocumentDigitalAndElectronic) &&
        Objects.equals(this.listErrorDocument, mISAWSFileManagementFillterDocumentSignMulti.listErrorDocument);
  }

  /**
   * listDocumentDigital
   *
   * @return listDocumentDigital
   */
  @Nullable
  public List<MISAWSFileManagementDocumentDigitalSign> getListDocumentDigital() {
    return listDocumentDigital;
  }

  /**
   * listDocumentDigitalAndElectronic
   *
   * @return listDocumentDigitalAndElectronic
   */
  @Nullable
  public List<MISAWSFileManagementDigitalAndElectronic> getListDocumentDigitalAndElectronic() {
    return listDocumentDigitalAndElectronic;
  }

  /**
   * listDocumentElectronic
   *
   * @return listDocumentElectronic
   */
  @Nullable
  public List<MISAWSFileManagementDocumentSignMulti> getListDocumentElectronic() {
    return listDocumentElectronic;
  }

  /**
   * listErrorDocument
   *
   * @return listErrorDocument
   */
  @Nullable
  public List<MISAWSFileManagementListErrorDocument> getListErrorDocument() {
    return listErrorDocument;
  }

  @Override
  public int hashCode() {
    // Hashes the same four lists that equals compares, so equal objects hash alike. Adding items
    // after the object is used as a hash key changes its hash.
    return Objects.hash(listDocumentElectronic, listDocumentDigital, listDocumentDigitalAndElectronic, listErrorDocument);
  }

  /**
   * Keeps the caller's list reference as is, without copying it, so outside changes to that list
   * show through the getter.
   */
  public MISAWSFileManagementFillterDocumentSignMulti listDocumentDigital(List<MISAWSFileManagementDocumentDigitalSign> listDocumentDigital) {
    this.listDocumentDigital = listDocumentDigital;
    return this;
  }

  public MISAWSFileManagementFillterDocumentSignMulti listDocumentDigitalAndElectronic(List<MISAWSFileManagementDigitalAndElectronic> listDocumentDigitalAndElectronic) {
    this.listDocumentDigitalAndElectronic = listDocumentDigitalAndElectronic;
    return this;
  }

  public MISAWSFileManagementFillterDocumentSignMulti listDocumentElectronic(List<MISAWSFileManagementDocumentSignMulti> listDocumentElectronic) {
    this.listDocumentElectronic = listDocumentElectronic;
    return this;
  }

  public MISAWSFileManagementFillterDocumentSignMulti listErrorDocument(List<MISAWSFileManagementListErrorDocument> listErrorDocument) {
    this.listErrorDocument = listErrorDocument;
    return this;
  }

  /**
   * The same assignment as the fluent method, but it returns nothing, so it cannot be chained.
   */
  public void setListDocumentDigital(List<MISAWSFileManagementDocumentDigitalSign> listDocumentDigital) {
    this.listDocumentDigital = listDocumentDigital;
  }

  public void setListDocumentDigitalAndElectronic(List<MISAWSFileManagementDigitalAndElectronic> listDocumentDigitalAndElectronic) {
    this.listDocumentDigitalAndElectronic = listDocumentDigitalAndElectronic;
  }

  public void setListDocumentElectronic(List<MISAWSFileManagementDocumentSignMulti> listDocumentElectronic) {
    this.listDocumentElectronic = listDocumentElectronic;
  }

  public void setListErrorDocument(List<MISAWSFileManagementListErrorDocument> listErrorDocument) {
    this.listErrorDocument = listErrorDocument;
  }

  @Override
  public String toString() {
    // Each call writes a field's indented value, a newline and the next label, in the same order
    // the fields are declared.
    StringBuilder sb = MiscUtilsKt.newBuilderAppendTwo("class MISAWSFileManagementFillterDocumentSignMulti {\n", "    listDocumentElectronic: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listDocumentElectronic), "\n", "    listDocumentDigital: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listDocumentDigital), "\n", "    listDocumentDigitalAndElectronic: ");
    MiscUtilsKt.appendThreeStrings(sb, toIndentedString(listDocumentDigitalAndElectronic), "\n", "    listErrorDocument: ");
    // Closes the text with the last list's value and a brace, and returns the finished string.
    return MiscUtilsKt.appendThreeStringsToString(sb, toIndentedString(listErrorDocument), "\n", "}");
  }

}
