/*
 * Holds one certificate as the server returns it, the signatures made with it, and a selected flag
 * that the choose-signature list sets on its rows. The fields are private and reached through
 * getters and setters. Every certificate reports the CERTIFICATE_NAME view type, so each one
 * renders as a certificate-name row.
 */
package vn.com.cyretro.wesign.network.response;

import java.util.Date;
import java.util.List;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/** A certificate of the remote-signing account with the digital signatures made for it. */
public class Certificate implements IBaseItem {
    /**
     * The certificate itself, kept as one string beside the certId, keyAlias and publicKey fields.
     */
    private String certificate;
    private String certId;
    private String keyAlias;
    private String name;
    private String fullName;
    private String email;
    private String issuer;
    private String jobPosition;
    private String organizationUnit;
    private String publicKey;
    private String signatureId;
    private String time;
    /**
     * Expiry is a Date, so the JSON converter must parse the server's date form; time, by
     * contrast, stays a raw string.
     */
    private Date expired;
    /**
     * Not transient, so Gson reads and writes it with the other fields; it is false when the JSON
     * lacks it.
     */
    private boolean selected;
    /**
     * type, detail and owner are boxed and stay null when the JSON lacks them; their getters
     * return the boxed value, so callers must check for null before unboxing.
     */
    private Integer type;
    private Boolean detail;
    private Boolean owner;
    /**
     * The digital signatures made with this certificate, as full Signature objects; null when the
     * answer has no such array.
     */
    private List<Signature> dataSignatureResDtos;

    public String getCertificate() { return certificate; }
    public void setCertificate(String certificate) { this.certificate = certificate; }
    public String getCertId() { return certId; }
    public void setCertId(String certId) { this.certId = certId; }
    public String getKeyAlias() { return keyAlias; }
    public void setKeyAlias(String keyAlias) { this.keyAlias = keyAlias; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getFullName() { return fullName; }
    public void setFullName(String fullName) { this.fullName = fullName; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getIssuer() { return issuer; }
    public void setIssuer(String issuer) { this.issuer = issuer; }
    public String getJobPosition() { return jobPosition; }
    public void setJobPosition(String jobPosition) { this.jobPosition = jobPosition; }
    public String getOrganizationUnit() { return organizationUnit; }
    public void setOrganizationUnit(String organizationUnit) { this.organizationUnit = organizationUnit; }
    public String getPublicKey() { return publicKey; }
    public void setPublicKey(String publicKey) { this.publicKey = publicKey; }
    public String getSignatureId() { return signatureId; }
    public void setSignatureId(String signatureId) { this.signatureId = signatureId; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public Date getExpired() { return expired; }
    public void setExpired(Date expired) { this.expired = expired; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Boolean getDetail() { return detail; }
    public void setDetail(Boolean detail) { this.detail = detail; }
    public Boolean getOwner() { return owner; }
    public void setOwner(Boolean owner) { this.owner = owner; }
    public List<Signature> getDataSignatureResDtos() { return dataSignatureResDtos; }
    public void setDataSignatureResDtos(List<Signature> dataSignatureResDtos) { this.dataSignatureResDtos = dataSignatureResDtos; }

    @Override
    public int getViewType() { return CommonEnum.ChooseSignatureType.CERTIFICATE_NAME.getValue(); }
}
