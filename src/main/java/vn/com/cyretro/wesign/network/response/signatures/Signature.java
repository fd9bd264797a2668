/*
 * Holds one signature as sent by the server, the rendering options that go with it, and the state
 * of its list row. Optional flags are boxed Booleans that stay null when the JSON omits them, and
 * their isX getters turn null into false, so callers see a plain yes or no. Unlike the app's other
 * list items, this row stores its view type per object through setViewType instead of returning a
 * constant. The decoded bitmap is transient and never part of the JSON.
 */
package vn.com.cyretro.wesign.network.response.signatures;

import android.graphics.Bitmap;

import java.util.UUID;

import vn.com.cyretro.wesign.base.IBaseItem;

/** A user signature (electronic image or digital, of a remote certificate) as the server sends it, with its list-row state. */
public class Signature implements IBaseItem {
    /**
     * id is a UUID, which Gson reads and writes in its string form; signatureId and
     * signatureDigitalId stay plain strings.
     */
    private UUID id;
    private String signatureId;
    /**
     * Boxed, so it is null when absent; unlike the flag getters below, getTypeSignature hands back
     * that null.
     */
    private Integer typeSignature;
    /**
     * Primitive, so it reads false when the JSON lacks it.
     */
    private boolean requiredDigitalSignature;
    private Boolean label;
    private Boolean english;
    private String signatureDigitalId;
    /**
     * The main and flash image data each come as a current string and an original string; the
     * setters replace them one at a time, so keeping a pair consistent is up to the caller.
     */
    private String mainDataSignature;
    private String flashDataSignature;
    private String originalMainDataSignature;
    private String originalFlashDataSignature;
    private String dataSignature;
    private String fullName;
    private String jobPosition;
    private String organizationUnit;
    private String email;
    private String font;
    private String certId;
    private String keyAlias;
    private String name;
    /**
     * type is read only through getType, which returns the raw Boolean and so may be null; time
     * has both getTime, which is raw, and isTime, which reads null as false.
     */
    private Boolean type;
    private Boolean time;
    private Boolean logo;
    private Boolean address;
    private Boolean detail;
    private Boolean owner;
    /**
     * Image kind and colour id for the main and flash images separately; all are boxed and
     * returned as they are, so each may be null.
     */
    private Integer typeImage;
    private Integer typeImageFlash;
    private Integer mainImageColorId;
    private Integer flashImageColorId;
    /**
     * Row state kept in primitives, 0 and false by default: the chosen signature type, the
     * adapter's view type, the selection, and whether the row's full-width line shows.
     */
    private int signatureTypeSelect;
    private int viewType;
    private boolean selected;
    private boolean showViewLineFull;
    /**
     * Transient, so Gson skips it: after parsing it is null until the caller sets a decoded
     * bitmap.
     */
    private transient Bitmap bitmapSignature;
    /**
     * These three flags have setters that take a primitive, so once set they are never null again;
     * before that, their getters read null as false.
     */
    private Boolean isDefault;
    private Boolean isBackgroundSeparationMain;
    private Boolean isBackgroundSeparationFlash;

    public String getSignatureId() { return signatureId; }
    public void setSignatureId(String signatureId) { this.signatureId = signatureId; }
    public String getSignatureDigitalId() { return signatureDigitalId; }
    public void setSignatureDigitalId(String signatureDigitalId) { this.signatureDigitalId = signatureDigitalId; }
    public String getMainDataSignature() { return mainDataSignature; }
    public void setMainDataSignature(String mainDataSignature) { this.mainDataSignature = mainDataSignature; }
    public String getFlashDataSignature() { return flashDataSignature; }
    public void setFlashDataSignature(String flashDataSignature) { this.flashDataSignature = flashDataSignature; }
    public String getOriginalMainDataSignature() { return originalMainDataSignature; }
    public void setOriginalMainDataSignature(String originalMainDataSignature) { this.originalMainDataSignature = originalMainDataSignature; }
    public String getOriginalFlashDataSignature() { return originalFlashDataSignature; }
    public void setOriginalFlashDataSignature(String originalFlashDataSignature) { this.originalFlashDataSignature = originalFlashDataSignature; }
    public String getDataSignature() { return dataSignature; }
    public void setDataSignature(String dataSignature) { this.dataSignature = dataSignature; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getJobPosition() { return jobPosition; }
    public void setJobPosition(String jobPosition) { this.jobPosition = jobPosition; }
    public String getOrganizationUnit() { return organizationUnit; }
    public void setOrganizationUnit(String organizationUnit) { this.organizationUnit = organizationUnit; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getFont() { return font; }
    public void setFont(String font) { this.font = font; }
    public String getCertId() { return certId; }
    public void setCertId(String certId) { this.certId = certId; }
    public String getKeyAlias() { return keyAlias; }
    public void setKeyAlias(String keyAlias) { this.keyAlias = keyAlias; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Boolean getType() { return type; }
    public void setType(Boolean type) { this.type = type; }
    /**
     * Example: time null gives false, Boolean.FALSE gives false and Boolean.TRUE gives true; every
     * isX getter written this way behaves the same.
     */
    public boolean isTime() { return time != null && time; }
    public void setTime(Boolean time) { this.time = time; }
    public boolean isLogo() { return logo != null && logo; }
    public void setLogo(Boolean logo) { this.logo = logo; }
    public boolean isAddress() { return address != null && address; }
    public void setAddress(Boolean address) { this.address = address; }
    public boolean isDetail() { return detail != null && detail; }
    public void setDetail(Boolean detail) { this.detail = detail; }
    public boolean isOwner() { return owner != null && owner; }
    public void setOwner(Boolean owner) { this.owner = owner; }
    public Integer getTypeImage() { return typeImage; }
    public void setTypeImage(Integer typeImage) { this.typeImage = typeImage; }
    public Integer getTypeImageFlash() { return typeImageFlash; }
    public void setTypeImageFlash(Integer typeImageFlash) { this.typeImageFlash = typeImageFlash; }
    public Integer getMainImageColorId() { return mainImageColorId; }
    public void setMainImageColorId(Integer mainImageColorId) { this.mainImageColorId = mainImageColorId; }
    public Integer getFlashImageColorId() { return flashImageColorId; }
    public void setFlashImageColorId(Integer flashImageColorId) { this.flashImageColorId = flashImageColorId; }
    public int getSignatureTypeSelect() { return signatureTypeSelect; }
    public void setSignatureTypeSelect(int signatureTypeSelect) { this.signatureTypeSelect = signatureTypeSelect; }
    /**
     * Returns whatever setViewType stored, or 0 if nothing did.
     */
    public int getViewType() { return viewType; }
    public void setViewType(int viewType) { this.viewType = viewType; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isShowViewLineFull() { return showViewLineFull; }
    public void setShowViewLineFull(boolean showViewLineFull) { this.showViewLineFull = showViewLineFull; }
    public Bitmap getBitmapSignature() { return bitmapSignature; }
    public void setBitmapSignature(Bitmap bitmapSignature) { this.bitmapSignature = bitmapSignature; }
    public UUID getId() { return id; }
    public void setId(UUID id) { this.id = id; }
    public Integer getTypeSignature() { return typeSignature; }
    public void setTypeSignature(Integer typeSignature) { this.typeSignature = typeSignature; }
    public boolean isRequiredDigitalSignature() { return requiredDigitalSignature; }
    public void setRequiredDigitalSignature(boolean requiredDigitalSignature) { this.requiredDigitalSignature = requiredDigitalSignature; }
    public boolean isLabel() { return label != null && label; }
    public void setLabel(Boolean label) { this.label = label; }
    public boolean isEnglish() { return english != null && english; }
    public void setEnglish(Boolean english) { this.english = english; }
    public Boolean getTime() { return time; }
    public boolean isDefault() { return isDefault != null && isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }
    public boolean isBackgroundSeparationMain() { return isBackgroundSeparationMain != null && isBackgroundSeparationMain; }
    public void setBackgroundSeparationMain(boolean value) { this.isBackgroundSeparationMain = value; }
    public boolean isBackgroundSeparationFlash() { return isBackgroundSeparationFlash != null && isBackgroundSeparationFlash; }
    public void setBackgroundSeparationFlash(boolean value) { this.isBackgroundSeparationFlash = value; }
}
