package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * The bulk action chosen in BottomSheetProcessDocumentType.
 */
public interface ICallbackSelectDocument {
    void processDocument(CommonEnum.ProcessDocumentType processDocumentType);
}
