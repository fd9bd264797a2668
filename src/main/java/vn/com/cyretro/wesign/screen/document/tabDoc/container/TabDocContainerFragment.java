package vn.com.cyretro.wesign.screen.document.tabDoc.container;

/**
 * The Docs tab of the main screen: the document list (DocumentListFragment.newInstance creates
 * it).
 */
public class TabDocContainerFragment extends DocumentListFragment {
}
