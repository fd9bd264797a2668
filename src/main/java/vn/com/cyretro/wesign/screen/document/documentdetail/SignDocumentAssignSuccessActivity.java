/*
 * A document list filled from a JSON array of DocumentResponse passed in the LIST_DOC extra,
 * without a presenter. activityGettingStarted binds views and parses the extra, then
 * excuteLoadData hands the parsed list to the base list. Tapping a document returns it to the
 * caller under DOC_SELECTED with RESULT_OK; the Later button closes the screen and runs a license
 * check on the main activity.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import unnamed.NullSupplier;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseListActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISACommonV2;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentAdapter;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public class SignDocumentAssignSuccessActivity extends BaseListActivity<DocumentResponse, DocumentListPresenter> {
    public static String LIST_DOC = "LIST_DOC";
    public static String DOC_SELECTED = "DOC_SELECTED";


    /**
     * Stays null when the extra is missing or empty, and then excuteLoadData shows nothing.
     */
    public List<DocumentResponse> docList;

    @BindView(R.id.ctvLater)
    public CustomTexView ctvLater;

    @Override
    public int getFormID() {
        return R.layout.activity_sign_document_assign_success;
    }

    public DocumentAdapter adapter;

    @Override
    public void activityGettingStarted() {
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String arrayStringDocList = intent.getStringExtra(LIST_DOC);
        Gson gson = new Gson();
        if (!MISACommon.isNullOrEmpty(arrayStringDocList)) {
            // The TypeToken keeps the generic ArrayList<DocumentResponse> type for Gson, which a
            // plain class literal would lose.
            docList = gson.fromJson(arrayStringDocList, new TypeToken<ArrayList<DocumentResponse>>() {
            }.getType());
        }
        ctvLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen finishes first, so the license check and any NPS prompt run against
                // MainActivity's instance, not this one.
                finish();
                MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT, new ICallbackCheckLicense() {
                    @Override
                    public void continuedUse() {
                        // The main activity is checked for null and for finishing before its
                        // fragment manager is used.
                        if (MainActivity.getMainTabActivity() != null && !MainActivity.getMainTabActivity().isFinishing()) {
                            MISACommonV2.INSTANCE.checkShowNPS(MainActivity.getMainTabActivity().getSupportFragmentManager(), true, NullSupplier.INSTANCE);
                        }
                    }

                    @Override
                    public void stopUsing() {

                    }
                });
            }
        });
    }

    @Override
    public DocumentListPresenter getPresenter() {
        return null;
    }

    @Override
    public void excuteLoadData() {
        // With no parsed list, afterLoadedDataSuccess is not called at all.
        if (docList != null) {
            afterLoadedDataSuccess(docList);
        }
    }

    @Override
    public BaseRecyclerViewAdapter<DocumentResponse> getAdapter() {
        // A new adapter is built on each call and replaces the stored reference.
        adapter = new DocumentAdapter(this, null, true);
        return adapter;
    }


    @Override
    public void showFormDetail(DocumentResponse data, int position) {
        Intent intent = new Intent();
        // Passed to putExtra directly, so DocumentResponse has to be Parcelable or Serializable.
        intent.putExtra(DOC_SELECTED, data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
