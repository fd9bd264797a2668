package vn.com.cyretro.wesign.network.param.docs;

import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;

/**
 * The request the new-document wizard fills step by step and sends.
 */
public class DocumentsReq extends MISAWSSignManagementSaveDocumentReq {
}
