/*
 * Carries a request back to a tab of the main screen through public fields, constructors and
 * accessors. Any field a constructor does not take keeps its default of null, false or 0.
 */
package vn.com.cyretro.wesign.event;

/**
 * Posted to go back to a tab of the main screen (tabIndex: "Home", "Docs", ...), there to reload
 * or to show the box menuTypeSelected, and to tell which action succeeded (typeSuccess).
 */
public class EventBackToMain {
    public String tabIndex;
    public boolean reloadData;
    public int menuTypeSelected;
    public int typeSuccess;
    public boolean viewMoreDashboard;
    public String documentId;
    public String message;

    /**
     * The empty form leaves every field at its default and relies on the setters.
     */
    public EventBackToMain() {
    }

    /**
     * Only the tab and the reload flag are set; typeSuccess and menuTypeSelected stay 0 and
     * message stays null.
     */
    public EventBackToMain(String tabIndex, boolean reloadData) {
        this.tabIndex = tabIndex;
        this.reloadData = reloadData;
    }

    public EventBackToMain(String tabIndex, boolean reloadData, int menuTypeSelected) {
        this.tabIndex = tabIndex;
        this.reloadData = reloadData;
        this.menuTypeSelected = menuTypeSelected;
    }

    /**
     * Leaves reloadData false and menuTypeSelected 0, so this form reports a result without asking
     * for a reload.
     */
    public EventBackToMain(String tabIndex, int typeSuccess, String message) {
        this.tabIndex = tabIndex;
        this.typeSuccess = typeSuccess;
        this.message = message;
    }

    public String getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(String tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean isReloadData() {
        return reloadData;
    }

    public int getMenuTypeSelected() {
        return menuTypeSelected;
    }

    public void setMenuTypeSelected(int menuTypeSelected) {
        this.menuTypeSelected = menuTypeSelected;
    }

    public int getTypeSuccess() {
        return typeSuccess;
    }

    public void setTypeSuccess(int typeSuccess) {
        this.typeSuccess = typeSuccess;
    }

    public boolean isViewMoreDashboard() {
        return viewMoreDashboard;
    }

    public void setViewMoreDashboard(boolean viewMoreDashboard) {
        this.viewMoreDashboard = viewMoreDashboard;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }
}
