/*
 * Result handler of the restore-from-trash call: both outcomes report the same RESTORE_DOCUMENT
 * value, and the view tells them apart only by whether onSuccess or onFail is called.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

/**
 * Outcome of restoring a document from the trash.
 */
public class RestoreDocumentCallback implements HandlerCallServiceWrapper.ICallbackError<Void> {
    public final DocumentListPresenter presenter;

    public RestoreDocumentCallback(DocumentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.onFail(CommonEnum.ActionWithDocumentType.RESTORE_DOCUMENT.getValue());
    }

    /**
     * The Void body carries nothing; success is known only from this method being called.
     */
    @Override
    public void Success(Void data) {
        presenter.view.onSuccess(CommonEnum.ActionWithDocumentType.RESTORE_DOCUMENT.getValue());
    }
}
