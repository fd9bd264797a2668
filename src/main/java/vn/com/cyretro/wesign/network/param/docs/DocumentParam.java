/*
 * Plain holder of the document filter query: callers set the status list, box flags, keyword, date
 * ranges, role and duration filters and paging before the request is built. Boxed types let every
 * field be null, so an unset filter can be told apart from false or zero.
 */
package vn.com.cyretro.wesign.network.param.docs;

import java.util.Date;
import java.util.List;

/**
 * Query of the document filter (GET api/v1/documents/filter): statuses, box flags, keyword, dates
 * and paging.
 */
public class DocumentParam {
    public List<Integer> listStatus;
    /**
     * The three box flags are Boolean rather than boolean, so each can stay null instead of being
     * forced to false.
     */
    public Boolean mine;
    public Boolean participated;
    public Boolean trash;
    public String keyword;
    /**
     * The creation-date range has getters but no setters here, so it is set only through these
     * public fields.
     */
    public Date fromCreationDate;
    public Date toCreationDate;
    public Date fromExpiredDate;
    public Date toExpiredDate;
    public Integer limit;
    public Integer pageNumber;
    public Integer documentRoleFilter;
    public Integer signingDurationFilter;

    public List<Integer> getListStatus() {
        return listStatus;
    }

    public void setListStatus(List<Integer> listStatus) {
        this.listStatus = listStatus;
    }

    /**
     * These getters are named isX but return the boxed Boolean, so a caller that unboxes a null
     * result gets a NullPointerException.
     */
    public Boolean isMine() {
        return mine;
    }

    public void setMine(Boolean mine) {
        this.mine = mine;
    }

    public Boolean isParticipated() {
        return participated;
    }

    public void setParticipated(Boolean participated) {
        this.participated = participated;
    }

    public Boolean isTrash() {
        return trash;
    }

    public void setTrash(Boolean trash) {
        this.trash = trash;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Date getFromCreationDate() {
        return fromCreationDate;
    }

    public Date getToCreationDate() {
        return toCreationDate;
    }

    public Date getFromExpiredDate() {
        return fromExpiredDate;
    }

    public void setFromExpiredDate(Date fromExpiredDate) {
        this.fromExpiredDate = fromExpiredDate;
    }

    public Date getToExpiredDate() {
        return toExpiredDate;
    }

    public void setToExpiredDate(Date toExpiredDate) {
        this.toExpiredDate = toExpiredDate;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getDocumentRoleFilter() {
        return documentRoleFilter;
    }

    public void setDocumentRoleFilter(Integer documentRoleFilter) {
        this.documentRoleFilter = documentRoleFilter;
    }

    public Integer getSigningDurationFilter() {
        return signingDurationFilter;
    }

    public void setSigningDurationFilter(Integer signingDurationFilter) {
        this.signingDurationFilter = signingDurationFilter;
    }
}
