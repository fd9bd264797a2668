/*
 * Holds an id, e-mail and full name for one contact-sheet row and reports the contact view type,
 * so the list adapter inflates the contact layout for it.
 */
package vn.com.cyretro.wesign.network.model;

import java.util.Objects;
import java.util.UUID;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * A contact row of the contact sheet: a saved participant (with its id) or a phone contact.
 */
public class Participant implements IBaseItem {
    private UUID id;
    private String email;
    private String fullName;

    public UUID getId() { return id; }

    public void setId(UUID id) { this.id = id; }

    public String getEmail() { return email; }

    public void setEmail(String email) { this.email = email; }

    public String getFullName() { return fullName; }

    public void setFullName(String fullName) { this.fullName = fullName; }

    @Override
    public int getViewType() {
        return CommonEnum.ViewType.item_contact.getValue();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Participant)) return false;
        Participant that = (Participant) o;
        // Objects.equals treats two nulls as equal, so two phone contacts with null ids match when
        // their e-mail and name match; hashCode uses the same three fields so equal rows hash
        // alike.
        return Objects.equals(id, that.id) && Objects.equals(email, that.email) && Objects.equals(fullName, that.fullName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, email, fullName);
    }
}
