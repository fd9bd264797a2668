/*
 * Holds the user, document and content text of one notification as plain strings; the fields are
 * public and also reachable through getters and setters, and documentId is the only link to the
 * document itself.
 */
package vn.com.cyretro.wesign.network.response.notification;

/**
 * The document part of a notification: who did what on which document.
 */
public class NotificationBody {
    public String userName;
    public String documentName;
    public String documentId;
    public String content;

    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getDocumentName() { return documentName; }
    public void setDocumentName(String documentName) { this.documentName = documentName; }
    public String getDocumentId() { return documentId; }
    public void setDocumentId(String documentId) { this.documentId = documentId; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}
