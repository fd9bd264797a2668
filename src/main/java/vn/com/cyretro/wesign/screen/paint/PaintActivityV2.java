/*
 * Lets the user build a signature from two parts, main and flash, each made by freehand drawing,
 * by a typed name rendered in one of four fonts, or by an uploaded image whose background a server
 * call can remove. Each part keeps its own parallel fields for input mode, bitmaps, colors, stroke
 * size, sample text and index, and signatureType chooses which set every handler reads and writes.
 * Handlers finish by calling the view-update methods so panels, the delete link and the save
 * button match that state. Saving runs isSignatureValid, an optional confirm dialog, then
 * signAndSave, which fills the Signature and hands it to SignerPresenter; presenter callbacks post
 * task objects to the UI thread.
 */
package vn.com.cyretro.wesign.screen.paint;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.CreateSignaturesFailTask;
import unnamed.ToolbarRightClickTask;
import unnamed.PaintBottomSheetListener;
import unnamed.EditSignaturesSuccessTask;
import unnamed.EditorActionTask;
import unnamed.EditSignaturesFailTask;
import unnamed.SetDefaultSignaturesFailTask;
import unnamed.SetDefaultSignaturesSuccessTask;
import unnamed.CreateSignaturesSuccessTask;
import unnamed.ToolbarLeftClickTask;

import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementUploadFileRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreCalculateStandardRes;
import vn.com.cyretro.sdk.model.MISAWSSignCoreDeviceRes;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomEdittext;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.DrawingView;
import vn.com.cyretro.wesign.customview.bottomsheet.BaseBottomSheet;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomsheetItem;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.network.model.ImageSignatureParam;
import vn.com.cyretro.wesign.network.model.ImageSignatureResponse;
import vn.com.cyretro.wesign.network.model.SampleSignatureItem;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.ICallbackDraw;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Màn hình vẽ chữ ký
 */
public class PaintActivityV2 extends BaseNormalActivity implements ISignerView, ICallbackDraw, SampleSignatureAdapter.ICallbackItem {
    @BindView(R.id.etInputText)
    public CustomEdittext etInputText;
    @BindView(R.id.ivSignature)
    public ImageView ivSignature;
    @BindView(R.id.lnSignatureTypeSelect)
    public LinearLayout lnSignatureTypeSelect;
    @BindView(R.id.lnUploadImage)
    public RelativeLayout lnUploadImage;
    @BindView(R.id.lnImageColor)
    public LinearLayout lnImageColor;
    @BindView(R.id.rcvSampleSignature)
    public RecyclerView rcvSampleSignature;
    @BindView(R.id.lnInputText)
    public LinearLayout lnInputText;
    @BindView(R.id.lnOption)
    public LinearLayout lnOption;
    @BindView(R.id.lnOptionImage)
    public LinearLayout lnOptionImage;
    @BindView(R.id.tvDelete)
    public TextView tvDelete;
    /**
     * Two stacked drawing surfaces, one per part; the view-update methods show one at a time, and
     * every color, erase and brush change is applied to both so the two pens stay alike.
     */
    @BindView(R.id.mainSignatureDrawView)
    public DrawingView mainSignatureDrawView;
    @BindView(R.id.flashSignatureDrawView)
    public DrawingView flashSignatureDrawView;
    /**
     * Tabs for the main and flash parts; their backgrounds are cast to GradientDrawable and filled
     * white for the active tab and transparent, with a transparent stroke, for the other.
     */
    @BindView(R.id.ctvMainSign)
    public CustomTexView ctvMainSign;
    @BindView(R.id.ctvFlashs)
    public CustomTexView ctvFlashs;
    /**
     * Pen color choices; each view's tag holds the color string that the click handlers copy into
     * mainDrawColor or flashDrawColor and that pickColor applies to the drawing views.
     */
    @BindView(R.id.tvBlue)
    public TextView tvBlue;
    @BindView(R.id.tvBlack)
    public TextView tvBlack;
    @BindView(R.id.tvRed)
    public TextView tvRed;
    /**
     * Image color choices; the three colored ones supply their tag string, while the original
     * choice stores colorWhite directly instead of reading a tag.
     */
    @BindView(R.id.tvOriginalImage)
    public TextView tvOriginalImage;
    @BindView(R.id.tvBlueImage)
    public TextView tvBlueImage;
    @BindView(R.id.tvRedImage)
    public TextView tvRedImage;
    @BindView(R.id.tvBlackImage)
    public TextView tvBlackImage;
    @BindView(R.id.lnDrawSignatureRadio)
    public LinearLayout lnDrawSignatureRadio;
    @BindView(R.id.lnSampleSignatureRadio)
    public LinearLayout lnSampleSignatureRadio;
    @BindView(R.id.lnImageSignatureRadio)
    public LinearLayout lnImageSignatureRadio;
    @BindView(R.id.ivDrawSignatureRadio)
    public ImageView ivDrawSignatureRadio;
    @BindView(R.id.ivSampleSignatureRadio)
    public ImageView ivSampleSignatureRadio;
    @BindView(R.id.ivImageSignatureRadio)
    public ImageView ivImageSignatureRadio;
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    /**
     * These fields bind the rl containers around each color choice; the selected one carries the
     * ic_radio_on background and the others have their background set to null.
     */
    @BindView(R.id.rlBlack)
    public RelativeLayout lnBlack;
    @BindView(R.id.rlBlue)
    public RelativeLayout lnBlue;
    @BindView(R.id.rlRed)
    public RelativeLayout lnRed;
    @BindView(R.id.rlBlueImage)
    public RelativeLayout lnBlueImage;
    @BindView(R.id.rlOriginalImage)
    public RelativeLayout lnOriginalImage;
    @BindView(R.id.rlBlackImage)
    public RelativeLayout lnBlackImage;
    @BindView(R.id.rlRedImage)
    public RelativeLayout lnRedImage;
    @BindView(R.id.lnContainer)
    public RelativeLayout lnContainer;
    @BindView(R.id.lnPaintColor)
    public LinearLayout lnPaintColor;
    @BindView(R.id.lnPaintColorSignatureSample)
    public LinearLayout lnPaintColorSignatureSample;
    /**
     * Brush-size choices; updateBrushSizeUI gives the chosen one a blue two-pixel stroke and
     * replaces the other two backgrounds with the gray drawable.
     */
    @BindView(R.id.llStrokeSmall)
    public LinearLayout llStrokeSmall;
    @BindView(R.id.llStrokeMedium)
    public LinearLayout llStrokeMedium;
    @BindView(R.id.llStrokeLarge)
    public LinearLayout llStrokeLarge;
    /**
     * Containers that mark the selected sample-text color, moved by the sample color clicks and by
     * updateSampleColorUI when a part or mode is shown again.
     */
    @BindView(R.id.lnBlackSignatureSample)
    public RelativeLayout lnBlackSignatureSample;
    @BindView(R.id.lnBlueSignatureSample)
    public RelativeLayout lnBlueSignatureSample;
    @BindView(R.id.lnRedSignatureSample)
    public RelativeLayout lnRedSignatureSample;
    /**
     * Default-signature row and its checkbox image; in edit mode the row is hidden when the loaded
     * signature is already the default.
     */
    @BindView(R.id.lnSetDefaultSignature)
    public LinearLayout lnSetDefaultSignature;
    @BindView(R.id.ivSelect)
    public ImageView ivSelect;
    /**
     * Background-removal row, made visible by updateViewDelete only in image mode once an image is
     * loaded; its checkbox is drawn by updateRemoveBackgroundCheckbox.
     */
    @BindView(R.id.lnRemoveBackground)
    public LinearLayout lnRemoveBackground;
    @BindView(R.id.tvRemoveBackground)
    public TextView tvRemoveBackground;
    @BindView(R.id.tvSetDefaultSignature)
    public TextView tvSetDefaultSignature;
    @BindView(R.id.ivRemoveBackground)
    public ImageView ivRemoveBackground;
    /**
     * Each part has two preview text views that updateSampleText gives identical text, color,
     * typeface and size; the Original one is the view snapshotted into the sample bitmap that is
     * saved.
     */
    @BindView(R.id.tvMainSampleSignatureNameOriginal)
    public TextView tvMainSampleSignatureNameOriginal;
    @BindView(R.id.tvMainSampleSignatureNameFake)
    public TextView tvMainSampleSignatureNameFake;
    @BindView(R.id.tvFlashSampleSignatureNameFake)
    public TextView tvFlashSampleSignatureNameFake;
    @BindView(R.id.tvFlashSampleSignatureNameOriginal)
    public TextView tvFlashSampleSignatureNameOriginal;
    @BindView(R.id.ctvUploadImage)
    public CustomTexView ctvUploadImage;
    /**
     * Hint shown in draw mode while the active part has no strokes; updateViewDelete hides it as
     * soon as a draw bitmap exists or a touch is reported.
     */
    @BindView(R.id.tvHint)
    public TextView tvHint;

    /**
     * Signature being edited or created: read from cached JSON in edit mode, created by
     * signAndSave in add mode when still null, and written back to the cache by sendResultData.
     */
    public Signature signature;
    public static String KEY_SIGNATURE = "KEY_SIGNATURE";

    // ảnh chữ kí chính và phụ (đã lưu, theo từng loại ký và theo từng màu)
    public Bitmap mainSavedBitmap, flashSavedBitmap;
    /**
     * Per-mode working bitmaps for each part; signAndSave sends only the one matching the part's
     * current input mode, so switching mode back and forth does not lose the others.
     */
    public Bitmap mainDrawBitmap, flashDrawBitmap;
    public Bitmap mainSampleBitmap, flashSampleBitmap;
    public Bitmap mainImageBitmap, flashImageBitmap;
    /**
     * Recolored variants returned by background removal, filled from response entries 0 to 3 as
     * white, black, blue and red; all four of a part must be non-null for the remove-background
     * click to reuse them without a new server call.
     */
    public Bitmap mainBlueImageBitmap, mainBlackImageBitmap, mainRedImageBitmap, mainWhiteImageBitmap;
    public Bitmap flashBlueImageBitmap, flashBlackImageBitmap, flashRedImageBitmap, flashWhiteImageBitmap;
    /**
     * Decoded copies of the uploaded image, kept apart from the working bitmap so undoing
     * background removal can restore them, and sent as the original data on save.
     */
    public Bitmap flashOriginalImageBitmap, mainOriginalImageBitmap;
    // flag chế độ loại vẽ là main hay flash
    public int signatureType = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
    // flag cho vẽ là vẽ, chữ kí mẫu hoặc hình ảnh
    public int mainSelectType = CommonEnum.SignatureTypeSelect.DRAW.getValue(), flashSelectType = CommonEnum.SignatureTypeSelect.DRAW.getValue();
    //index mẫu chữ kí
    public int mainSampleIndex = 0, flashSampleIndex = 0;
    // dữ liệu mẫu chữ kí
    public String flashSampleText = "", mainSampleText = "";
    //màu hiển thị của văn bản chữ kí mẫu
    public String mainSampleColor = "#ff274BF7", flashSampleColor = "#ff274BF7";
    // màu vẽ chữ kí
    public String mainDrawColor = "#ff274BF7", flashDrawColor = "#ff274BF7";
    // màu của chữ kí hình ảnh
    public String mainImageColor = "#FFFFFF", flashImageColor = "#FFFFFF";
    // kích thước nét vẽ
    public int mainStrokeSize = 4, flashStrokeSize = 4;
    /**
     * Created at the end of activityGettingStarted in its own try, so an exception in the view
     * setup above does not stop it from being built.
     */
    public SignerPresenter signerPresenter;
    /**
     * Read from the intent extras; signAndSave acts only when it equals the ADD or EDIT enum
     * value, and sendResultData returns it unchanged.
     */
    public int editMode;
    /**
     * Color strings matched with equals, so a tag must equal one of these exactly, including case
     * and every digit, to select the black, red or white branches; any other string falls to the
     * blue branch.
     */
    public String colorBlack = "#ff000000";
    public String colorRed = "#ffff0000";
    public String colorWhite = "#FFFFFF";
    /**
     * Scratch reference reused for whichever background drawable is being restyled; it carries no
     * meaning between calls.
     */
    public GradientDrawable strokeDrawable;
    public boolean isDefaultSignature;// cờ kiểm tra nếu người dùng tick chữ kí mặc định
    public boolean isMainUnchanged;// cờ kiểm tra nếu người dùng khong chỉnh sửa chữ kí ( load dữ liệu lên từ chữ kí đã có )
    public boolean isFlashUnchanged;// cờ kiểm tra nếu người dùng khong chỉnh sửa chữ kí flash ( load dữ liệu lên từ chữ kí đã có )
    /**
     * Set true only after a successful server reply or when all cached variants are reused;
     * clearing the part's image or undoing removal sets it back to false.
     */
    public boolean isMainBackgroundRemoved;// cờ kiểm tra nếu xoá backgroup chữ kí hình ảnh với chữ kí chính
    public boolean isFlashBackgroundRemoved; // cờ kiểm tra nếu xoá backgroup chữ kí hình ảnh với chữ kí phụ
    public boolean isFromSettingSignature;// cờ kiểm tra truy cập màn hình vẽ từ mục cài đặt hay không
    /**
     * Set to this activity at startup and used for resources, drawables and fonts.
     */
    public Context context;
    /**
     * Adapter over sampleItems; every mutation of the list below is followed by
     * notifyDataSetChanged so the horizontal list redraws.
     */
    public SampleSignatureAdapter sampleAdapter;
    /**
     * Holds either four SampleSignatureItem entries or none; emptied when the typed name is blank
     * or a sample is cleared, and refilled by updateSampleView through createSampleItems.
     */
    public List<SampleSignatureItem> sampleItems;
    /**
     * Copied from the extras, used as the starting default flag in add mode, and passed back to
     * the caller by sendResultData.
     */
    public boolean isFirstCreate;
    /**
     * A true flag stops updateDrawingView from snapshotting that part's canvas when the other part
     * is opened, so a cleared part keeps a null draw bitmap until the user touches it again.
     */
    public boolean isMainReset, isFlashReset;// cờ check khi người dùng xoá dữ liệu của chữ kí chính hoặc phụ hiện tại

    /**
     * Built once with this activity and attached to etInputText as its Done-key handler.
     */
    public final TextView.OnEditorActionListener editorActionListener = new EditorActionTask(this);

    @Override
    public int getFormID() {
        return R.layout.activity_paint_v2;
    }

    /**
     * Startup hook: binds views, reads the mode, styles the tabs, color and stroke choices, sets
     * up the sample list, then fills state for edit or add mode and finally creates the presenter.
     * The three stages sit in separate try blocks so an exception in one is logged and the next
     * stage still runs.
     */
    @Override
    public void activityGettingStarted() {
        //bind dữ liệu
        ButterKnife.bind(this);
        context = this;
        //ánh xạ
        tvDelete = findViewById(R.id.tvDelete);
        toolbarCustom = this.findViewById(R.id.toolbarCustom);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //lấy loại chế độ là thêm mới hoặc sửa
        if (getIntent().getExtras() != null) {
            Bundle data = getIntent().getExtras();
            isFromSettingSignature = data.getBoolean(MISAConstant.KEY_IS_FROM_SETTING_SIGNATURE);
            isFirstCreate = data.getBoolean(MISAConstant.KEY_IS_FIRST_CREATE_SIGNATURE);
            editMode = data.getInt(MISAConstant.KEY_SENT_SIGNATURE_MODE);
            // In edit mode the signature comes from cached JSON under KEY_SENT_SIGNATURE_SELECTED
            // rather than from the extras; sendResultData writes the same key on the way back.
            if (editMode == CommonEnum.EditMode.EDIT.getValue()) {
                Gson gson = new Gson();
                String json = MISACache.getInstance().getString(MISAConstant.KEY_SENT_SIGNATURE_SELECTED);
                signature = gson.fromJson(json, Signature.class);
            }
        }
        //bind dữ liệu
        if (isFromSettingSignature) {
            toolbarCustom.getTvRight().setText(getString(R.string.update));
        } else {
            toolbarCustom.getTvRight().setText(getString(R.string.sign_and_save));
        }
        toolbarCustom.getTvRight().setTextColor(getResources().getColor(R.color.color_blue));
        // khởi tạo custom toolbar
        toolbarCustom.setVisibleImageLeft(true);
        // The right action starts hidden; updateSaveButtonVisibility shows it once any part has
        // data or a saved part is still unchanged.
        toolbarCustom.setVisibleTextRight(false);
        // Back and save clicks go to task objects that hold this activity.
        toolbarCustom.setOnClickLeftImage(new ToolbarLeftClickTask(this));
        toolbarCustom.setOnClickRightTextView(new ToolbarRightClickTask(this));
        try {
            //init view
            mainSignatureDrawView.setBrushSize(getResources().getInteger(R.integer.small_size));
            // Both current and last brush size start at the small resource value, because
            // pickColor later restores the brush from getLastBrushSize.
            mainSignatureDrawView.setLastBrushSize(getResources().getInteger(R.integer.small_size));
            // Each drawing view reports touches back through onTouchEvent, which is how strokes
            // reach the draw bitmaps.
            mainSignatureDrawView.setiCallbackDraw(this);
            //chữ kí phụ
            flashSignatureDrawView.setiCallbackDraw(this);
            flashSignatureDrawView.setBrushSize(getResources().getInteger(R.integer.small_size));
            flashSignatureDrawView.setLastBrushSize(getResources().getInteger(R.integer.small_size));
            // set background toggle main
            strokeDrawable = (GradientDrawable) ctvMainSign.getBackground().getCurrent();
            // Initial tab style marks the main part active, matching the starting value of
            // signatureType.
            strokeDrawable.setColor(context.getResources().getColor(R.color.white));
            // set background toggle flash
            strokeDrawable = (GradientDrawable) ctvFlashs.getBackground().getCurrent();
            strokeDrawable.setColor(context.getResources().getColor(R.color.space_transparent));
            strokeDrawable.setStroke(1, context.getResources().getColor(R.color.space_transparent));
            // xử lý màu vẽ
            lnBlue.setBackgroundResource(R.drawable.ic_radio_on);
            lnBlack.setBackground(null);
            lnRed.setBackground(null);
            // Blue is the starting pen color; pickColor reads the tag of tvBlue and applies it to
            // both drawing views with erase turned off.
            pickColor(tvBlue);
            // xử lý lựa chọn màu chữ kí mẫu
            lnBlueSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
            lnBlackSignatureSample.setBackground(null);
            lnRedSignatureSample.setBackground(null);
            // xử lý layout chọn size bút vẽ
            strokeDrawable = (GradientDrawable) llStrokeSmall.getBackground().getCurrent();
            strokeDrawable.setStroke(2, context.getResources().getColor(R.color.blue));
            llStrokeMedium.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
            llStrokeLarge.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
            // khởi tạo giá trị các adapter
            initSampleAdapter();
            // thiết lập nút hoàn thành khi nhập text cho chữ kí
            etInputText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            // The Done key on the name box is routed to editorActionListener.
            etInputText.setOnEditorActionListener(editorActionListener);
        } catch (Exception e) {
            MISACommon.handleException(e, " initView");
        }
        try {
            // được gọi khi chỉnh sửa chữ kí
            if (editMode == CommonEnum.EditMode.EDIT.getValue()) {
                if (signature != null) {
                    isMainUnchanged = true;//cờ kiểm tra nếu người dùng khong chỉnh sửa chữ kí chính (đúng)
                    isFlashUnchanged = true;//cờ kiểm tra nếu người dùng khong chỉnh sửa chữ kí phụ (đúng)
                    isMainReset = false;
                    isFlashReset = false;
                    // cập nhật view theo loại chữ kí hiện tại
                    updateDrawingView(signatureType);
                    // chuyển dữ liệu base 64 từ chữ kí cũ thành bitmap và lưu lại
                    mainSavedBitmap = MISACommon.convertBase64ToBitmap(signature.getMainDataSignature());
                    // A part whose stored data does not decode leaves its saved bitmap null, and
                    // the preview then shows nothing for that part.
                    flashSavedBitmap = MISACommon.convertBase64ToBitmap(signature.getFlashDataSignature());
                    // gán ảnh chữ kí cũ cho từng loại ký
                    mainDrawBitmap = mainSavedBitmap;
                    mainSampleBitmap = mainSavedBitmap;
                    mainImageBitmap = mainSavedBitmap;
                    flashDrawBitmap = flashSavedBitmap;
                    flashSampleBitmap = flashSavedBitmap;
                    flashImageBitmap = flashSavedBitmap;
                    if (mainSavedBitmap != null) {
                        // Loads the main preview now that the bitmap exists; the flash preview is
                        // loaded only when the user opens that part.
                        Glide.with(this).asBitmap().load(mainSavedBitmap).into(ivSignature);
                    }
                    // cập nhật trạng thái mặc định chữ kí
                    isDefaultSignature = signature.isDefault();
                    if (isDefaultSignature) {
                        lnSetDefaultSignature.setVisibility(View.GONE);
                    } else {
                        lnSetDefaultSignature.setVisibility(View.VISIBLE);
                    }
                    // Draws the checkbox to match the loaded default flag even when the row is
                    // hidden, so it is right if the row becomes visible.
                    updateDefaultCheckbox(isDefaultSignature);
                }
            } else if (editMode == CommonEnum.EditMode.ADD.getValue()) {
                isMainUnchanged = false;
                isFlashUnchanged = false;
                isMainReset = true;
                isFlashReset = true;
                mainSavedBitmap = null;
                flashSavedBitmap = null;
                mainDrawBitmap = null;
                flashDrawBitmap = null;
                mainSampleBitmap = null;
                flashSampleBitmap = null;
                mainImageBitmap = null;
                flashImageBitmap = null;
                // Shows the main part's editing panels for its starting draw mode.
                updateMainSignatureView();
                // A signature created as the first one starts checked as default; the row stays
                // visible so the user can untick it.
                isDefaultSignature = isFirstCreate;
                lnSetDefaultSignature.setVisibility(View.VISIBLE);
                updateDefaultCheckbox(isDefaultSignature);
                // khởi tạo giá trị chữ kí với chữ kí chính và chữ kí phụ
                updateSignatureTypeUI(CommonEnum.SignatureTypeSelect.DRAW.getValue());
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " bindData");
        }
        try {
            // The presenter receives this activity as its view, so its results arrive through the
            // callback methods below.
            signerPresenter = new SignerPresenter(this);
        } catch (Exception e) {
            MISACommon.handleException(e, " initPresenter");
        }
    }

    /**
     * (override)
     * bắt sự kiện tạo chữ kí fail
     */
    @Override
    public void createSignaturesFail() {
        try {
            runOnUiThread(new CreateSignaturesFailTask(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " createSignaturesFail");
        }
    }

    /**
     * (override)
     * bắt sự kiện tạo chữ kí success
     *
     * @param message message response
     */
    @Override
    public void createSignaturesSuccess(String message) {
        try {
            runOnUiThread(new CreateSignaturesSuccessTask(this,message));
        } catch (Exception e) {
            MISACommon.handleException(e, " createSignaturesSuccess");
        }
    }

    /**
     * cập nhật ui theo các chế độ loại vẽ ('Nhập', 'Vẽ', 'Hình ảnh')
     *
     * @param typeSelect int
     */
    public final void updateSignatureTypeUI(int typeSelect) {
        try {
            if (typeSelect == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                ivSampleSignatureRadio.setImageResource(R.drawable.ic_radio_off);
                ivImageSignatureRadio.setImageResource(R.drawable.ic_radio_off);
                ivDrawSignatureRadio.setImageResource(R.drawable.ic_radio_on);
                lnUploadImage.setVisibility(View.GONE);
                lnPaintColorSignatureSample.setVisibility(View.GONE);
                // Draw mode hides the upload panel, sample colors and image options; the pen
                // controls are shown by the part's view update below.
                lnOptionImage.setVisibility(View.GONE);
            } else if (typeSelect == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                ivDrawSignatureRadio.setImageResource(R.drawable.ic_radio_off);
                ivImageSignatureRadio.setImageResource(R.drawable.ic_radio_off);
                ivSampleSignatureRadio.setImageResource(R.drawable.ic_radio_on);
                lnUploadImage.setVisibility(View.GONE);
                lnPaintColorSignatureSample.setVisibility(View.VISIBLE);
                lnOptionImage.setVisibility(View.GONE);
                // Sample mode reloads the active part's stored text into the name box and rebuilds
                // the item list before the color radios are synced.
                updateSampleView(true);
                updateSampleColorUI();
            } else {
                ivSampleSignatureRadio.setImageResource(R.drawable.ic_radio_off);
                ivDrawSignatureRadio.setImageResource(R.drawable.ic_radio_off);
                ivImageSignatureRadio.setImageResource(R.drawable.ic_radio_on);
                lnUploadImage.setVisibility(View.VISIBLE);
                lnPaintColorSignatureSample.setVisibility(View.GONE);
                lnOptionImage.setVisibility(View.VISIBLE);
                // The image color choices appear only after background removal, since the
                // recolored variants exist only from then on.
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    // nếu đã xoá backgroup
                    if (isMainBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                } else {
                    // nếu đã xoá backgroup
                    if (isFlashBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                }
            }
            // Lays out the drawing view, preview, text box or image for the active part's mode
            // after the radios have been set.
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                // cập nhật view chữ kí chính
                updateMainSignatureView();
            } else {
                // cập nhật view chữ kí phụ
                updateFlashSignatureView();
            }
            // Run after the panels change so the delete link, hint and save button reflect the
            // mode just selected.
            updateViewDelete();
            updateSaveButtonVisibility();
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivity");
        }
    }

    /**
     * cập nhật ui khi người dùng thay đổi toggle chế độ ký ("Loại chữ ký chính" hoặc "Loại chữ ký phụ")
     *
     * @param signatureTypeValue int
     */
    public final void updateDrawingView(int signatureTypeValue) {
        try {
            if (signatureTypeValue == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                // nếu chữ ký chính chưa bị chỉnh sửa
                if (isMainUnchanged) {
                    // Preview layout: only the saved image and the delete link stay visible, and
                    // since clearSignature is the only code that turns the unchanged flag off,
                    // tapping delete is how editing of this part begins.
                    ivSignature.setVisibility(View.VISIBLE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnUploadImage.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                    lnPaintColorSignatureSample.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    lnSignatureTypeSelect.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.GONE);
                    // nếu lưu được dữ liệu ( edit ) thì thì hiển thị ra view
                    if (mainSavedBitmap != null) {
                        Glide.with(this).asBitmap().load(mainSavedBitmap).into(ivSignature);
                    }
                    // thay đổi background toggle
                    strokeDrawable = (GradientDrawable) ctvMainSign.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.white));
                    strokeDrawable = (GradientDrawable) ctvFlashs.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.space_transparent));
                    strokeDrawable.setStroke(1, context.getResources().getColor(R.color.space_transparent));
                    // Unchanged parts keep the save action visible, so the user can save the
                    // loaded signature without editing it.
                    updateSaveButtonVisibility();
                } else {
                    // thay đổi dữ liệu background
                    strokeDrawable = (GradientDrawable) ctvMainSign.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.white));
                    strokeDrawable = (GradientDrawable) ctvFlashs.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.space_transparent));
                    strokeDrawable.setStroke(1, context.getResources().getColor(R.color.space_transparent));
                    // Keeps the flash strokes as flashDrawBitmap when leaving that part; skipped
                    // after a clear so the cleared part stays null.
                    if (!isFlashReset) {
                        flashDrawBitmap = flashSignatureDrawView.getCanvasBitmap();
                    }
                    // cập nhật view chữ kí chính
                    updateMainSignatureView();
                    // Rebuilds the radios and panels for the main part's own mode, which may
                    // differ from the flash part's.
                    updateSignatureTypeUI(mainSelectType);
                }
                // For sample mode the box text is stored as the part's sample text, then the box
                // and list are emptied and updateSampleView(true) rebuilds four items and writes
                // the stored text back into the box.
                if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    if (signatureTypeValue == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainSampleText = etInputText.getText().toString();
                    } else {
                        flashSampleText = etInputText.getText().toString();
                    }
                    etInputText.getText().clear();
                    sampleItems.clear();
                    updateSampleView(true);
                    updateSampleColorUI();
                } else if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    // Draw mode reapplies the part's pen color to both views and re-highlights its
                    // brush size, since both views share whichever color was set last.
                    updateDrawColorUI();
                    updateBrushSizeUI();
                } else {
                    // Image mode restores the color radios and the removal checkbox, and shows the
                    // upload panel only while no image is loaded.
                    updateImageColorUI();
                    updateRemoveBackgroundCheckbox(isMainBackgroundRemoved);
                    // nếu chưa cập nhật ảnh thì hiện view
                    if (mainImageBitmap == null) {
                        lnUploadImage.setVisibility(View.VISIBLE);
                    } else {
                        lnUploadImage.setVisibility(View.GONE);
                    }
                }
            } else if (signatureTypeValue == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) {
                // nếu chữ ký phụ chưa bị chỉnh sửa
                if (isFlashUnchanged) {
                    ivSignature.setVisibility(View.VISIBLE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.VISIBLE);
                    tvHint.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnUploadImage.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    lnSignatureTypeSelect.setVisibility(View.GONE);
                    lnImageColor.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.GONE);
                    // hiển thị ra view nếu như lưu được dữ liệu từ dữ liệu chữ ký cũ
                    if (flashSavedBitmap != null) {
                        Glide.with(this).asBitmap().load(flashSavedBitmap).into(ivSignature);
                    }
                    // cập nhật background toggle
                    strokeDrawable = (GradientDrawable) ctvFlashs.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.white));
                    strokeDrawable = (GradientDrawable) ctvMainSign.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.space_transparent));
                    strokeDrawable.setStroke(1, context.getResources().getColor(R.color.space_transparent));
                    // As for the main part, an unchanged flash part keeps the save action visible.
                    updateSaveButtonVisibility();
                } else {
                    // Keeps the main strokes as mainDrawBitmap before showing the flash part,
                    // unless the main part was cleared.
                    if (!isMainReset) {
                        mainDrawBitmap = mainSignatureDrawView.getCanvasBitmap();
                    }
                    strokeDrawable = (GradientDrawable) ctvFlashs.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.white));
                    strokeDrawable = (GradientDrawable) ctvMainSign.getBackground().getCurrent();
                    strokeDrawable.setColor(context.getResources().getColor(R.color.space_transparent));
                    strokeDrawable.setStroke(1, context.getResources().getColor(R.color.space_transparent));
                    // cập nhật view chữ kí phụ
                    updateFlashSignatureView();
                    // Rebuilds the radios and panels for the flash part's own mode.
                    updateSignatureTypeUI(flashSelectType);
                }
                // Same restoring steps as the main branch, keyed on flashSelectType.
                if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    if (signatureTypeValue == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainSampleText = etInputText.getText().toString();
                    } else {
                        flashSampleText = etInputText.getText().toString();
                    }
                    etInputText.getText().clear();
                    sampleItems.clear();
                    updateSampleView(true);
                    updateSampleColorUI();
                } else if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    updateDrawColorUI();
                    updateBrushSizeUI();
                } else {
                    updateImageColorUI();
                    updateRemoveBackgroundCheckbox(isFlashBackgroundRemoved);
                    // kiểm tra và cập nhật view nếu chưa có ảnh chữ kí nào update lên
                    if (flashImageBitmap == null) {
                        lnUploadImage.setVisibility(View.VISIBLE);
                    } else {
                        lnUploadImage.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " updateDrawingView");
        }
    }

    /**
     * (override)
     * bắt sự kiện update chữ kí fail
     */
    @Override
    public void editSignaturesFail() {
        try {
            runOnUiThread(new EditSignaturesFailTask(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " editSignaturesFail");
        }
    }

    /**
     * (override)
     * bắt sự kiện update chữ kí success
     */
    @Override
    public void editSignaturesSuccess() {
        try {
            runOnUiThread(new EditSignaturesSuccessTask(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " editSignaturesSuccess");
        }
    }

    /**
     * xoá chữ kí ở màn hình vẽ
     */
    public final void clearSignature() {
        try {
            // nếu là chữ kí chính
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                // The part's bitmaps for its other modes are kept, so switching back to one of
                // those modes after a delete still finds its data.
                if (!isMainUnchanged) {
                    if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                        isMainReset = true;
                        mainDrawBitmap = null;
                        // The canvas is cleared as well as the cached bitmap; the next touch
                        // snapshots the empty-then-redrawn canvas again.
                        mainSignatureDrawView.clear();
                    } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                        isMainReset = true;
                        mainSampleBitmap = null;
                        mainSampleText = "";
                        // The index goes back to 0 so the next rebuilt list selects the first
                        // font, and the list is emptied so the adapter shows no items.
                        mainSampleIndex = 0;
                        etInputText.getText().clear();
                        sampleItems.clear();
                        sampleAdapter.notifyDataSetChanged();
                    } else {
                        isMainReset = true;
                        mainImageBitmap = null;
                        mainBlackImageBitmap = null;
                        mainBlueImageBitmap = null;
                        mainRedImageBitmap = null;
                        mainWhiteImageBitmap = null;
                        // Clearing the image also drops the four cached variants and the removal
                        // flag, so a new upload starts without removal and a later removal asks
                        // the server again.
                        isMainBackgroundRemoved = false;
                    }
                } else {
                    isMainUnchanged = false;
                    mainDrawBitmap = null;
                    mainSampleBitmap = null;
                    mainImageBitmap = null;
                    mainBlackImageBitmap = null;
                    mainBlueImageBitmap = null;
                    mainRedImageBitmap = null;
                    mainWhiteImageBitmap = null;
                    // The flash branches below mirror the main ones field for field.
                    isMainBackgroundRemoved = false;
                }
            } else {
                if (!isFlashUnchanged) {
                    if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                        isFlashReset = true;
                        flashDrawBitmap = null;
                        flashSignatureDrawView.clear();
                    } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                        isFlashReset = true;
                        flashSampleBitmap = null;
                        flashSampleText = "";
                        flashSampleIndex = 0;
                        etInputText.getText().clear();
                        sampleItems.clear();
                        sampleAdapter.notifyDataSetChanged();
                    } else {
                        isFlashReset = true;
                        flashImageBitmap = null;
                        flashRedImageBitmap = null;
                        flashBlueImageBitmap = null;
                        flashBlackImageBitmap = null;
                        flashWhiteImageBitmap = null;
                        isFlashBackgroundRemoved = false;
                    }
                } else {
                    isFlashUnchanged = false;
                    flashDrawBitmap = null;
                    flashSampleBitmap = null;
                    flashImageBitmap = null;
                    flashRedImageBitmap = null;
                    flashBlueImageBitmap = null;
                    flashBlackImageBitmap = null;
                    flashWhiteImageBitmap = null;
                    isFlashBackgroundRemoved = false;
                }
            }
            // ivSignature is visible when the preview or a loaded image was on screen; hiding it
            // and rebuilding through updateSignatureTypeUI returns the part to its editing
            // controls.
            if (ivSignature.getVisibility() == View.VISIBLE) {
                ivSignature.setVisibility(View.GONE);
                lnOption.setVisibility(View.VISIBLE);
                // The image-color row then follows the active part's removal flag, which the steps
                // above have just set to false for any cleared image.
                lnOptionImage.setVisibility(View.VISIBLE);
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    // nếu đã xoá backgroup
                    if (isMainBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                } else {
                    // nếu đã xoá backgroup
                    if (isFlashBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                }
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    updateSignatureTypeUI(mainSelectType);
                } else if (signatureType == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) {
                    updateSignatureTypeUI(flashSelectType);
                }
            } else {
                // When no image was showing, only the delete link and hint need to follow the
                // now-empty data.
                updateViewDelete();
            }
            // Redraws the default checkbox from the field so it stays consistent after the layout
            // changes.
            updateDefaultCheckbox(isDefaultSignature);
        } catch (Exception e) {
            MISACommon.handleException(e, " clearPain");
        }
    }

    /**
     * kiểm tra chữ kí hợp lệ rồi lưu, nếu thiếu thì hỏi người dùng trước khi lưu
     */
    public final void checkAndSaveSignature() {
        try {
            if (isSignatureValid()) {
                // Validation has already snapshotted any sample text into sample bitmaps, which
                // signAndSave then sends.
                signAndSave();
            } else {
                DialogConfirmAction dialogConfirmAction = new DialogConfirmAction(this, CommonEnum.ActionWithDocumentType.VALIDATE_SIGNTURE.getValue(), new DialogConfirmAction.OnClickListenerDialog() {
                    @Override
                    public void onClickRight(String text) {
                        try {
                            // lưu lại chữ kí đã vẽ
                            if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                                if (mainDrawBitmap == null) {
                                    backupSignature(PaintActivityV2.this);
                                } else {
                                    // Main has a drawing, so it is copied into the flash part to
                                    // stand in for the missing one.
                                    restoreSignature(PaintActivityV2.this, mainDrawBitmap);
                                }
                            } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                                // xử lý chữ kí mẫu
                                if (!TextUtils.isEmpty(mainSampleText)) {
                                    // The sample bitmap is snapshotted from the rendered preview
                                    // view at this moment, so it shows the font and color
                                    // currently on screen.
                                    mainSampleBitmap = MISACommon.getViewBitmap(tvMainSampleSignatureNameOriginal);
                                    if (mainSampleBitmap == null) {
                                        backupSignature(PaintActivityV2.this);
                                    } else {
                                        restoreSignature(PaintActivityV2.this, mainSampleBitmap);
                                    }
                                } else {
                                    backupSignature(PaintActivityV2.this);
                                }
                            } else {
                                if (mainImageBitmap == null) {
                                    backupSignature(PaintActivityV2.this);
                                } else {
                                    restoreSignature(PaintActivityV2.this, mainImageBitmap);
                                }
                            }
                            // Saving still runs after the copy even if both parts were empty;
                            // signAndSave then simply leaves those fields unset.
                            signAndSave();
                        } catch (Exception e) {
                            MISACommon.handleException(e, " onClickRight");
                        }
                    }

                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickCenter() {

                    }

                    @Override
                    public void onClickClose() {

                    }
                });
                // The part named as missing is main whenever no saved main image exists, which
                // holds throughout add mode, and flash otherwise.
                if (mainSavedBitmap == null) {
                    dialogConfirmAction.setSignatureTypeMissing(CommonEnum.SignatureType.MAINSIGNATURE);
                } else {
                    dialogConfirmAction.setSignatureTypeMissing(CommonEnum.SignatureType.FLASHSIGNATURE);
                }
                dialogConfirmAction.show();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " checkValidate");
        }
    }

    /**
     * cập nhật view chữ kí mẫu
     *
     * @param isDefaultState trạng thái mặc định
     */
    public final void updateSampleView(boolean isDefaultState) {
        try {
            // khởi tạo danh sách mẫu chữ kí
            if (sampleItems == null || sampleItems.isEmpty()) {
                // The list is refilled only when empty, so an existing list keeps its items and
                // their selection flags.
                createSampleItems();
            }
            // đánh dấu mẫu đang chọn
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                // The stored index must be below the list size; it is 0 or a position reported by
                // onClickItem, both below four once createSampleItems has run.
                sampleItems.get(mainSampleIndex).setSelected(true);
            } else {
                sampleItems.get(flashSampleIndex).setSelected(true);
            }
            String signatureName;
            if (isDefaultState) {
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    signatureName = mainSampleText;
                } else {
                    signatureName = flashSampleText;
                }
                // Writing the stored text into the box means each part keeps its own name when the
                // user switches parts.
                etInputText.setText(signatureName);
            } else {
                // With isDefaultState false the name is whatever is currently typed, which is the
                // path used while the user edits the box.
                signatureName = etInputText.getText().toString();
            }
            if (!TextUtils.isEmpty(signatureName)) {
                for (SampleSignatureItem item : sampleItems) {
                    // Each item takes the box text; with isDefaultState true that equals
                    // signatureName because the box was just set to it.
                    item.setSignatureName(etInputText.getText().toString());
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        // Color.parseColor throws IllegalArgumentException on an unknown string;
                        // the outer catch then logs it and the remaining refresh steps are
                        // skipped.
                        if (mainSampleColor != null) {
                            item.setColor(Color.parseColor(mainSampleColor));
                        }
                    } else {
                        if (flashSampleColor != null) {
                            item.setColor(Color.parseColor(flashSampleColor));
                        }
                    }
                }
            } else {
                // A blank name leaves the adapter empty and makes updateSampleText skip the
                // preview update.
                sampleItems.clear();
            }
            // Redraws the list, then copies the selected item into the preview views and refreshes
            // the delete link and save button.
            sampleAdapter.notifyDataSetChanged();
            updateSampleText();
            updateViewDelete();
            updateSaveButtonVisibility();
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * khởi tạo dữ liệu item chữ kí mẫu
     */
    public final void createSampleItems() {
        try {
            SampleSignatureItem item1 = new SampleSignatureItem(etInputText.getText().toString(), R.color.black_v2, R.font.kunstler);
            SampleSignatureItem item2 = new SampleSignatureItem(etInputText.getText().toString(), R.color.black_v2, R.font.segoepr);
            SampleSignatureItem item3 = new SampleSignatureItem(etInputText.getText().toString(), R.color.black_v2, R.font.vladimir);
            SampleSignatureItem item4 = new SampleSignatureItem(etInputText.getText().toString(), R.color.black_v2, R.font.vambiance);
            // Items are added to the existing list object rather than a new one, so the adapter
            // built in initSampleAdapter is refreshed by notifyDataSetChanged.
            sampleItems.add(item1);
            sampleItems.add(item2);
            sampleItems.add(item3);
            sampleItems.add(item4);
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * khởi tạo giá trị adapter list item chữ kí mẫu
     */
    public final void initSampleAdapter() {
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            rcvSampleSignature.setLayoutManager(layoutManager);
            sampleAdapter = new SampleSignatureAdapter(this, this);
            sampleItems = new ArrayList<>();
            // sampleItems is created here as an ArrayList and the cast in setData depends on that
            // type, so the field must keep holding an ArrayList.
            sampleAdapter.setData((ArrayList<SampleSignatureItem>) sampleItems);
            rcvSampleSignature.setAdapter(sampleAdapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " initAdapter");
        }
    }

    /**
     * set dữ liệu từ ảnh tải lên
     *
     * @param resultUri uri
     */
    public final void loadImageAfterUpload(Uri resultUri) {
        if (resultUri != null) {
            try {
                byte[] fileByte = MISACommon.convertFileToByte(PaintActivityV2.this, resultUri);
                // The timestamp to the second keeps repeated uploads from sharing a file name
                // unless two happen within the same second.
                String name = "/IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".jpg";
                String pathFile = MISACommon.saveFile(fileByte, name, "UPLOAD");
                // xử lý nén ảnh
                String path = MISACommon.reductionImage(pathFile);
                // The image view is shown and the upload panel hidden before decoding, so a decode
                // exception leaves the layout in this state while the catch logs it.
                ivSignature.setVisibility(View.VISIBLE);
                lnUploadImage.setVisibility(View.GONE);
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    // Two separate decodes give two bitmap objects, so replacing the working image
                    // with a recolored variant later leaves the original intact.
                    mainImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(path)));
                    mainOriginalImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(path)));
                    updateMainSignatureView();
                    // The removal checkbox is redrawn from the part's current flag; a new upload
                    // does not reset that flag.
                    updateRemoveBackgroundCheckbox(isMainBackgroundRemoved);
                } else {
                    flashImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(path)));
                    flashOriginalImageBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(new File(path)));
                    updateFlashSignatureView();
                    updateRemoveBackgroundCheckbox(isFlashBackgroundRemoved);
                }
                // Refreshes the delete link, which also shows the background-removal row now that
                // an image exists.
                updateViewDelete();
                updateSaveButtonVisibility();
            } catch (Exception e) {
                MISACommon.handleException(e, " loadImageAfterUpload");
            }
        }
    }

    /**
     * cập nhật checkbox chữ kí mặc định
     *
     * @param isDefaultSignature boolean
     */
    public final void updateDefaultCheckbox(boolean isDefaultSignature) {
        try {
            if (isDefaultSignature) {
                // Checked state uses a blue rounded background with a white tick; unchecked clears
                // the image and uses the empty box drawable.
                ivSelect.setBackground(context.getDrawable(R.drawable.selector_shape_blue_small_radius));
                ivSelect.setImageDrawable(context.getDrawable(R.drawable.ic_check_while));
            } else {
                ivSelect.setImageDrawable(null);
                ivSelect.setBackgroundDrawable(context.getDrawable(R.drawable.ic_uncheckbox));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " onChangeDefaultSignature");
        }
    }

    /**
     * cập nhật xoá background
     *
     * @param isRemoved boolean
     */
    public final void updateRemoveBackgroundCheckbox(boolean isRemoved) {
        try {
            if (isRemoved) {
                ivRemoveBackground.setBackground(context.getDrawable(R.drawable.selector_shape_blue_small_radius));
                ivRemoveBackground.setImageDrawable(context.getDrawable(R.drawable.ic_check_while));
            } else {
                ivRemoveBackground.setImageDrawable(null);
                ivRemoveBackground.setBackgroundDrawable(context.getDrawable(R.drawable.ic_uncheckbox));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " onChangeDefaultSignature");
        }
    }

    /**
     * pick lại ảnh tuỳ theo đuôi màu được chọn
     */
    public final void pickColorImageSignature() {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainImageColor.equals(colorWhite)) {
                    mainImageBitmap = mainWhiteImageBitmap;
                } else {
                    if (mainImageColor.equals(colorBlack)) {
                        mainImageBitmap = mainBlackImageBitmap;
                    } else {
                        if (mainImageColor.equals(colorRed)) {
                            mainImageBitmap = mainRedImageBitmap;
                        } else {
                            // Example: a blue tag such as the one on tvBlueImage matches none of
                            // the three constants, so this branch picks the blue variant.
                            mainImageBitmap = mainBlueImageBitmap;
                        }
                    }
                }
                updateMainSignatureView();
            } else {
                if (flashImageColor.equals(colorWhite)) {
                    flashImageBitmap = flashWhiteImageBitmap;
                } else {
                    if (flashImageColor.equals(colorBlack)) {
                        flashImageBitmap = flashBlackImageBitmap;
                    } else {
                        if (flashImageColor.equals(colorRed)) {
                            flashImageBitmap = flashRedImageBitmap;
                        } else {
                            flashImageBitmap = flashBlueImageBitmap;
                        }
                    }
                }
                updateFlashSignatureView();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2 pickColorImageSignature");
        }
    }

    /**
     * chọn cỡ nét vẽ
     *
     * @param tag int
     */
    public final void pickBrushSize(int tag) {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                mainSignatureDrawView.setBrushSize(tag);
                mainSignatureDrawView.setLastBrushSize(tag);
                mainSignatureDrawView.invalidate();
            } else {
                flashSignatureDrawView.setBrushSize(tag);
                flashSignatureDrawView.setLastBrushSize(tag);
                flashSignatureDrawView.invalidate();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " pickSize");
        }
    }

    /**
     * bắt sự kiện chọn ảnh thành công hoặc gọi ra camera ảnh
     *
     * @param requestCode int
     * @param resultCode  int
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 200:
                case 1112:
                case 1111:
                    try {
                        // CropImage resolves the image uri from the returned intent and starts its
                        // crop screen, whose result returns here under
                        // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                        CropImage.activity(CropImage.getPickImageResultUri(this, data)).start(this);
                    } catch (Exception e) {
                        MISACommon.handleException(e, " onActivityResult");
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    try {
                        // A missing crop result is skipped; otherwise its uri, which may be null,
                        // goes to loadImageAfterUpload.
                        CropImageView.CropResult activityResult = CropImage.getActivityResult(data);
                        if (activityResult != null) {
                            loadImageAfterUpload(activityResult.getUri());
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, " onActivityResult");
                    }
                    break;
            }
        }
    }

    /**
     * Dispatches every bound click by view id. Tab and mode clicks return early when already
     * active so nothing is rebuilt; color clicks store the tag string in the active part's field,
     * move the radio ring and apply the color.
     */
    @OnClick({R.id.lnDrawSignatureRadio, R.id.tvDelete, R.id.ctvFlashs, R.id.ctvMainSign, R.id.ctvUploadImage,
            R.id.lnSetDefaultSignature, R.id.lnSampleSignatureRadio, R.id.lnImageSignatureRadio, R.id.tvSetDefaultSignature,
            R.id.lnRemoveBackground, R.id.tvRemoveBackground, R.id.tvOriginalImage, R.id.tvBlueImage, R.id.tvRedImage,
            R.id.tvBlackImage, R.id.tvBlack, R.id.tvBlue, R.id.tvRed, R.id.tvBlackSignatureSample,
            R.id.tvRedSignatureSample, R.id.tvBlueSignatureSample, R.id.llStrokeSmall, R.id.llStrokeMedium, R.id.llStrokeLarge})
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDelete:
                    clearSignature();
                    break;
                case R.id.ctvFlashs:
                    // Tapping the active tab does nothing; otherwise the part switches and
                    // updateDrawingView snapshots the other canvas and rebuilds the screen.
                    if (signatureType == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) return;
                    signatureType = CommonEnum.SignatureType.FLASHSIGNATURE.getValue();
                    updateDrawingView(signatureType);
                    break;
                case R.id.ctvMainSign:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) return;
                    signatureType = CommonEnum.SignatureType.MAINSIGNATURE.getValue();
                    updateDrawingView(signatureType);
                    break;
                case R.id.ctvUploadImage:
                    uploadImage();
                    break;
                case R.id.lnDrawSignatureRadio: {
                    // Mode radios change only the active part's mode, so main and flash can use
                    // different input methods.
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) return;
                        mainSelectType = CommonEnum.SignatureTypeSelect.DRAW.getValue();
                        updateSignatureTypeUI(mainSelectType);
                    } else {
                        if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) return;
                        flashSelectType = CommonEnum.SignatureTypeSelect.DRAW.getValue();
                        updateSignatureTypeUI(flashSelectType);
                    }
                    break;
                }
                case R.id.lnSampleSignatureRadio: {
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) return;
                        mainSelectType = CommonEnum.SignatureTypeSelect.SAMPLE.getValue();
                        updateSignatureTypeUI(mainSelectType);
                    } else {
                        if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) return;
                        flashSelectType = CommonEnum.SignatureTypeSelect.SAMPLE.getValue();
                        updateSignatureTypeUI(flashSelectType);
                    }
                    break;
                }
                case R.id.lnImageSignatureRadio: {
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        if (mainSelectType == CommonEnum.SignatureTypeSelect.IMAGE.getValue()) return;
                        mainSelectType = CommonEnum.SignatureTypeSelect.IMAGE.getValue();
                        updateSignatureTypeUI(mainSelectType);
                    } else {
                        if (flashSelectType == CommonEnum.SignatureTypeSelect.IMAGE.getValue()) return;
                        flashSelectType = CommonEnum.SignatureTypeSelect.IMAGE.getValue();
                        updateSignatureTypeUI(flashSelectType);
                    }
                    break;
                }
                case R.id.lnSetDefaultSignature:
                case R.id.tvSetDefaultSignature: {
                    // Toggles the flag locally; it reaches the server only with the next save.
                    isDefaultSignature = !isDefaultSignature;
                    updateDefaultCheckbox(isDefaultSignature);
                    break;
                }
                case R.id.tvOriginalImage:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        // The original choice stores colorWhite rather than a tag, which
                        // pickColorImageSignature maps to the white variant.
                        mainImageColor = colorWhite;
                    } else {
                        flashImageColor = colorWhite;
                    }
                    lnOriginalImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnBlueImage.setBackground(null);
                    lnRedImage.setBackground(null);
                    // Shows the variant for the new color right away; the stored color also
                    // decides the color id sent on save.
                    pickColorImageSignature();
                    break;
                case R.id.tvBlueImage:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        // The tag string must match colorBlack or colorRed exactly for later
                        // equals checks; any other tag is treated as blue.
                        mainImageColor = ((TextView) view).getTag().toString();
                    } else {
                        flashImageColor = ((TextView) view).getTag().toString();
                    }
                    lnBlueImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnRedImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                    pickColorImageSignature();
                    break;
                case R.id.tvRedImage:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainImageColor = ((TextView) view).getTag().toString();
                    } else {
                        flashImageColor = ((TextView) view).getTag().toString();
                    }
                    lnRedImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnBlueImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                    pickColorImageSignature();
                    break;
                case R.id.tvBlackImage:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainImageColor = ((TextView) view).getTag().toString();
                    } else {
                        flashImageColor = ((TextView) view).getTag().toString();
                    }
                    lnBlackImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlueImage.setBackground(null);
                    lnRedImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                    pickColorImageSignature();
                    break;
                case R.id.tvBlue:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainDrawColor = ((TextView) view).getTag().toString();
                    } else {
                        flashDrawColor = ((TextView) view).getTag().toString();
                    }
                    lnBlue.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlack.setBackground(null);
                    lnRed.setBackground(null);
                    // pickColor receives the clicked view so it reads the same tag that was just
                    // stored.
                    pickColor(view);
                    break;
                case R.id.tvBlack:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainDrawColor = ((TextView) view).getTag().toString();
                    } else {
                        flashDrawColor = ((TextView) view).getTag().toString();
                    }
                    lnBlack.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlue.setBackground(null);
                    lnRed.setBackground(null);
                    pickColor(view);
                    break;
                case R.id.tvRed:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainDrawColor = ((TextView) view).getTag().toString();
                    } else {
                        flashDrawColor = ((TextView) view).getTag().toString();
                    }
                    lnRed.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlack.setBackground(null);
                    lnBlue.setBackground(null);
                    pickColor(view);
                    break;
                // Sample color clicks recolor every list item through pickColor; updateSampleView
                // reapplies the stored color whenever the list is rebuilt.
                case R.id.tvRedSignatureSample:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainSampleColor = ((TextView) view).getTag().toString();
                    } else {
                        flashSampleColor = ((TextView) view).getTag().toString();
                    }
                    lnRedSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackSignatureSample.setBackground(null);
                    lnBlueSignatureSample.setBackground(null);
                    pickColor(view);
                    break;
                case R.id.tvBlackSignatureSample:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainSampleColor = ((TextView) view).getTag().toString();
                    } else {
                        flashSampleColor = ((TextView) view).getTag().toString();
                    }
                    lnBlackSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnRedSignatureSample.setBackground(null);
                    lnBlueSignatureSample.setBackground(null);
                    pickColor(view);
                    break;
                case R.id.tvBlueSignatureSample:
                    lnBlueSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnRedSignatureSample.setBackground(null);
                    lnBlackSignatureSample.setBackground(null);
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainSampleColor = ((TextView) view).getTag().toString();
                    } else {
                        flashSampleColor = ((TextView) view).getTag().toString();
                    }
                    pickColor(view);
                    break;
                case R.id.lnRemoveBackground:
                case R.id.tvRemoveBackground:
                    // If the part's background is already removed, the click restores the original
                    // image. If not and any of the four variants is missing, the current image
                    // goes to the server and the flag flips in the success callback; if all four
                    // are cached, the flag flips at once and the variant for the chosen color is
                    // shown.
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        if (!isMainBackgroundRemoved) {
                            if (mainWhiteImageBitmap == null || mainRedImageBitmap == null || mainBlackImageBitmap == null || mainBlueImageBitmap == null) {
                                showDiloagLoading();
                                // The loading dialog shown just above is hidden by either
                                // presenter callback for background removal.
                                signerPresenter.removeBackgroundSignature(new ImageSignatureParam(MISACommon.convertBitmapToBase64(mainImageBitmap)));
                            } else {
                                isMainBackgroundRemoved = true;
                                updateRemoveBackgroundCheckbox(isMainBackgroundRemoved);
                                ivSignature.setVisibility(View.VISIBLE);
                                lnUploadImage.setVisibility(View.GONE);
                                // Same color-to-variant choice as pickColorImageSignature, done
                                // inline so the cached variant appears without a server call.
                                if (mainImageColor.equals(colorWhite)) {
                                    mainImageBitmap = mainWhiteImageBitmap;
                                } else {
                                    if (mainImageColor.equals(colorBlack)) {
                                        mainImageBitmap = mainBlackImageBitmap;
                                    } else {
                                        if (mainImageColor.equals(colorRed)) {
                                            mainImageBitmap = mainRedImageBitmap;
                                        } else {
                                            mainImageBitmap = mainBlueImageBitmap;
                                        }
                                    }
                                }
                                updateMainSignatureView();
                            }
                        } else {
                            isMainBackgroundRemoved = false;
                            // Undo restores the decoded original and keeps the cached variants, so
                            // enabling removal again needs no new request.
                            mainImageBitmap = mainOriginalImageBitmap;
                            updateMainSignatureView();
                            updateRemoveBackgroundCheckbox(isMainBackgroundRemoved);
                        }
                    } else {
                        if (!isFlashBackgroundRemoved) {
                            if (flashWhiteImageBitmap == null || flashRedImageBitmap == null || flashBlackImageBitmap == null || flashBlueImageBitmap == null) {
                                // The flash branch follows the same three cases using the flash
                                // fields.
                                showDiloagLoading();
                                signerPresenter.removeBackgroundSignature(new ImageSignatureParam(MISACommon.convertBitmapToBase64(flashImageBitmap)));
                            } else {
                                isFlashBackgroundRemoved = true;
                                updateRemoveBackgroundCheckbox(isFlashBackgroundRemoved);
                                ivSignature.setVisibility(View.VISIBLE);
                                lnUploadImage.setVisibility(View.GONE);
                                if (flashImageColor.equals(colorWhite)) {
                                    flashImageBitmap = flashWhiteImageBitmap;
                                } else {
                                    if (flashImageColor.equals(colorBlack)) {
                                        flashImageBitmap = flashBlackImageBitmap;
                                    } else {
                                        if (flashImageColor.equals(colorRed)) {
                                            flashImageBitmap = flashRedImageBitmap;
                                        } else {
                                            flashImageBitmap = flashBlueImageBitmap;
                                        }
                                    }
                                }
                                updateFlashSignatureView();
                            }
                        } else {
                            isFlashBackgroundRemoved = false;
                            flashImageBitmap = flashOriginalImageBitmap;
                            updateFlashSignatureView();
                            updateRemoveBackgroundCheckbox(isFlashBackgroundRemoved);
                        }
                    }
                    break;
                // The size is stored before updateBrushSizeUI because that method reads
                // mainStrokeSize or flashStrokeSize to pick the highlighted choice.
                case R.id.llStrokeSmall:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainStrokeSize = getResources().getInteger(R.integer.small_size);
                    } else {
                        flashStrokeSize = getResources().getInteger(R.integer.small_size);
                    }
                    updateBrushSizeUI();
                    // Applies the same resource value to the active part's drawing view as both
                    // current and last brush size.
                    pickBrushSize(getResources().getInteger(R.integer.small_size));
                    break;
                case R.id.llStrokeMedium:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainStrokeSize = getResources().getInteger(R.integer.medium_size);
                    } else {
                        flashStrokeSize = getResources().getInteger(R.integer.medium_size);
                    }
                    updateBrushSizeUI();
                    pickBrushSize(getResources().getInteger(R.integer.medium_size));
                    break;
                case R.id.llStrokeLarge:
                    if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                        mainStrokeSize = getResources().getInteger(R.integer.large_size);
                    } else {
                        flashStrokeSize = getResources().getInteger(R.integer.large_size);
                    }
                    updateBrushSizeUI();
                    pickBrushSize(getResources().getInteger(R.integer.large_size));
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivity  onClick");
        }
    }

    /**
     * bắt sự kiện chọn item chữ kí mẫu
     *
     * @param data      SampleSignatureItem
     * @param position  int
     * @param container View
     */
    @Override
    public void onClickItem(SampleSignatureItem data, int position, View container) {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                mainSampleIndex = position;
            } else {
                flashSampleIndex = position;
            }
            for (int i = 0; i < sampleItems.size(); i++) {
                // Each item's flag is set from the comparison, so earlier selections are cleared
                // in the same pass.
                sampleItems.get(i).setSelected(position == i);
            }
            sampleAdapter.notifyDataSetChanged();
            updateSampleText();
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * Only request code 200 is handled; reading the first result sits inside the try so an empty
     * array from a cancelled request goes to the exception handler.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 200:
                try {
                    // If request is cancelled, the result arrays are empty.
                    int grantResult = grantResults[0];
                } catch (Exception e) {
                    MISACommon.handleException(e, "PaintActivity  onRequestPermissionsResult");
                }
        }

    }

    /**
     * (override)
     * bắt sự kiện chạm lên màn hình vẽ
     */
    @Override
    public void onTouchEvent() {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                isMainReset = false;
                mainDrawBitmap = mainSignatureDrawView.getCanvasBitmap();
            } else if (signatureType == CommonEnum.SignatureType.FLASHSIGNATURE.getValue()) {
                isFlashReset = false;
                flashDrawBitmap = flashSignatureDrawView.getCanvasBitmap();
            }
            updateViewDelete(true);
            // The save action becomes visible as soon as the first stroke produces a draw bitmap.
            updateSaveButtonVisibility();
        } catch (Exception e) {
            MISACommon.handleException(e, " onTouchEvent");
        }
    }

    /**
     * trả kết quả chữ kí về màn hình gọi
     */
    public final void sendResultData() {
        try {
            // lưu chữ kí vào cache và gửi kèm chế độ thêm mới/sửa
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            MISACache.getInstance().putString(MISAConstant.KEY_SENT_SIGNATURE_SELECTED, new Gson().toJson(signature));
            bundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, editMode);
            bundle.putBoolean(MISAConstant.KEY_IS_FIRST_CREATE_SIGNATURE, isFirstCreate);
            intent.putExtras(bundle);
            // trả kết quả lưu chữ kí thành công
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            // Logging itself is wrapped so a second exception from the handler is logged again
            // instead of propagating.
            try {
                MISACommon.handleException(e, "sendResultData  run");
            } catch (Exception exception) {
                MISACommon.handleException(exception, " sendResultData");
            }
        }
    }

    /**
     * pick màu
     *
     * @param v View
     */
    public void pickColor(View v) {
        try {
            String colorCode = ((TextView) v).getTag().toString();
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    mainSignatureDrawView.setColor(colorCode);
                    // Both views get the color because only one is visible at a time, and
                    // updateDrawColorUI sets the right part's color again on every part switch.
                    flashSignatureDrawView.setColor(colorCode);
                    mainSignatureDrawView.setErase(false);
                    flashSignatureDrawView.setErase(false);
                    mainSignatureDrawView.setBrushSize(mainSignatureDrawView.getLastBrushSize());
                    flashSignatureDrawView.setBrushSize(flashSignatureDrawView.getLastBrushSize());
                    mainSignatureDrawView.invalidate();
                    flashSignatureDrawView.invalidate();
                } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    for (SampleSignatureItem item : sampleItems) {
                        item.setColor(Color.parseColor(colorCode));
                    }
                    // The list redraws, but the preview views keep their old color until
                    // updateSampleText runs.
                    sampleAdapter.notifyDataSetChanged();
                }
            } else {
                if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    mainSignatureDrawView.setColor(colorCode);
                    flashSignatureDrawView.setColor(colorCode);
                    mainSignatureDrawView.setErase(false);
                    flashSignatureDrawView.setErase(false);
                    mainSignatureDrawView.setBrushSize(mainSignatureDrawView.getLastBrushSize());
                    flashSignatureDrawView.setBrushSize(flashSignatureDrawView.getLastBrushSize());
                    mainSignatureDrawView.invalidate();
                    flashSignatureDrawView.invalidate();
                } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    for (SampleSignatureItem item : sampleItems) {
                        item.setColor(Color.parseColor(colorCode));
                    }
                    sampleAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception exception) {
            MISACommon.handleException(exception, " paintClicked");
        }
    }

    /**
     * gọi api lưu chữ kí
     */
    public final void signAndSave() {
        try {
            showDiloagLoading();
            // gọi api tạo mới chữ kí
            if (editMode == CommonEnum.EditMode.ADD.getValue()) {
                if (signature == null) {
                    // In add mode the Signature is created on first save and reused if saving is
                    // retried.
                    signature = new Signature();
                }
                if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    // nếu dữ liệu chữ kí chính khác null
                    if (mainDrawBitmap != null) {
                        signature.setMainDataSignature(MISACommon.convertBitmapToBase64(mainDrawBitmap));
                    }
                } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    // nếu dữ liệu chữ kí chính khác null
                    if (mainSampleBitmap != null) {
                        signature.setMainDataSignature(MISACommon.convertBitmapToBase64(mainSampleBitmap));
                    }
                } else {
                    // nếu dữ liệu chữ kí chính khác null
                    if (mainImageBitmap != null) {
                        signature.setMainDataSignature(MISACommon.convertBitmapToBase64(mainImageBitmap));//gửi dữ liệu
                    }
                    // set lại dữ liệu
                    signature.setOriginalMainDataSignature(MISACommon.convertBitmapToBase64(mainOriginalImageBitmap));
                    if (mainImageColor.equals(colorWhite)) {
                        signature.setMainImageColorId(0);
                    } else {
                        if (mainImageColor.equals(colorBlack)) {
                            signature.setMainImageColorId(2);
                        } else {
                            if (mainImageColor.equals(colorRed)) {
                                signature.setMainImageColorId(3);
                            } else {
                                signature.setMainImageColorId(1);
                            }
                        }
                    }
                    // The removal flag tells the server whether the sent image is a recolored
                    // variant or the original.
                    signature.setBackgroundSeparationMain(isMainBackgroundRemoved);
                }
                if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    if (flashDrawBitmap != null) {
                        signature.setFlashDataSignature(MISACommon.convertBitmapToBase64(flashDrawBitmap));
                    }
                } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    if (flashSampleBitmap != null) {
                        signature.setFlashDataSignature(MISACommon.convertBitmapToBase64(flashSampleBitmap));
                    }
                } else {
                    if (flashImageBitmap != null) {
                        signature.setFlashDataSignature(MISACommon.convertBitmapToBase64(flashImageBitmap));//gửi dữ liệu
                    }
                    // set lại dữ liệu
                    signature.setOriginalFlashDataSignature(MISACommon.convertBitmapToBase64(flashOriginalImageBitmap));
                    if (flashImageColor.equals(colorWhite)) {
                        signature.setFlashImageColorId(0);
                    } else {
                        if (flashImageColor.equals(colorBlack)) {
                            signature.setFlashImageColorId(2);
                        } else {
                            if (flashImageColor.equals(colorRed)) {
                                signature.setFlashImageColorId(3);
                            } else {
                                signature.setFlashImageColorId(1);
                            }
                        }
                    }
                    signature.setBackgroundSeparationFlash(isFlashBackgroundRemoved);
                }
                // The default flag is sent with every create or edit, whether or not the user
                // changed it.
                signature.setDefault(isDefaultSignature);
                signerPresenter.createSignatures(signature);
            }
            // gọi api update data
            else if (editMode == CommonEnum.EditMode.EDIT.getValue()) {
                // Edit mode fills the same fields as add mode but only when a signature was loaded
                // from the cache.
                if (signature != null) {
                    if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                        // nếu dữ liệu chữ kí chính khác null
                        if (mainDrawBitmap != null) {
                            signature.setMainDataSignature(MISACommon.convertBitmapToBase64(mainDrawBitmap));
                        }
                    } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                        // nếu dữ liệu chữ kí chính khác null
                        if (mainSampleBitmap != null) {
                            signature.setMainDataSignature(MISACommon.convertBitmapToBase64(mainSampleBitmap));
                        }
                    } else {
                        // nếu dữ liệu chữ kí chính khác null
                        if (mainImageBitmap != null) {
                            signature.setMainDataSignature(MISACommon.convertBitmapToBase64(mainImageBitmap));
                        }
                        signature.setOriginalMainDataSignature(MISACommon.convertBitmapToBase64(mainOriginalImageBitmap));
                        if (mainImageColor.equals(colorWhite)) {
                            signature.setMainImageColorId(0);
                        } else {
                            if (mainImageColor.equals(colorBlack)) {
                                signature.setMainImageColorId(2);
                            } else {
                                if (mainImageColor.equals(colorRed)) {
                                    signature.setMainImageColorId(3);
                                } else {
                                    signature.setMainImageColorId(1);
                                }
                            }
                        }
                        signature.setBackgroundSeparationMain(isMainBackgroundRemoved);
                    }
                    if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                        if (flashDrawBitmap != null) {
                            signature.setFlashDataSignature(MISACommon.convertBitmapToBase64(flashDrawBitmap));
                        }
                    } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                        if (flashSampleBitmap != null) {
                            signature.setFlashDataSignature(MISACommon.convertBitmapToBase64(flashSampleBitmap));
                        }
                    } else {
                        if (flashImageBitmap != null) {
                            signature.setFlashDataSignature(MISACommon.convertBitmapToBase64(flashImageBitmap));
                        }
                        signature.setOriginalFlashDataSignature(MISACommon.convertBitmapToBase64(flashOriginalImageBitmap));
                        if (flashImageColor.equals(colorWhite)) {
                            signature.setFlashImageColorId(0);
                        } else {
                            if (flashImageColor.equals(colorBlack)) {
                                signature.setFlashImageColorId(2);
                            } else {
                                if (flashImageColor.equals(colorRed)) {
                                    signature.setFlashImageColorId(3);
                                } else {
                                    signature.setFlashImageColorId(1);
                                }
                            }
                        }
                        signature.setBackgroundSeparationFlash(isFlashBackgroundRemoved);
                    }
                    signature.setDefault(isDefaultSignature);
                    // Success and failure of this call come back through editSignaturesSuccess and
                    // editSignaturesFail.
                    signerPresenter.editSignature(signature);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " signAndSave");
        }
    }

    /**
     * update lại các chọn màu màu bút vẽ
     */
    public final void updateDrawColorUI() {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainDrawColor.equals(colorBlack)) {
                    lnBlack.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlue.setBackground(null);
                    lnRed.setBackground(null);
                } else if (mainDrawColor.equals(colorRed)) {
                    lnRed.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlack.setBackground(null);
                    lnBlue.setBackground(null);
                } else {
                    lnBlue.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlack.setBackground(null);
                    lnRed.setBackground(null);
                }
                mainSignatureDrawView.setColor(mainDrawColor);
                flashSignatureDrawView.setColor(mainDrawColor);
                mainSignatureDrawView.setErase(false);
                flashSignatureDrawView.setErase(false);
                mainSignatureDrawView.setBrushSize(mainSignatureDrawView.getLastBrushSize());
                flashSignatureDrawView.setBrushSize(flashSignatureDrawView.getLastBrushSize());
                mainSignatureDrawView.invalidate();
                flashSignatureDrawView.invalidate();
            } else {
                if (flashDrawColor.equals(colorBlack)) {
                    lnBlack.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlue.setBackground(null);
                    lnRed.setBackground(null);
                } else if (flashDrawColor.equals(colorRed)) {
                    lnRed.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlack.setBackground(null);
                    lnBlue.setBackground(null);
                } else {
                    lnBlue.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlack.setBackground(null);
                    lnRed.setBackground(null);
                }
                mainSignatureDrawView.setColor(flashDrawColor);
                flashSignatureDrawView.setColor(flashDrawColor);
                mainSignatureDrawView.setErase(false);
                flashSignatureDrawView.setErase(false);
                mainSignatureDrawView.setBrushSize(mainSignatureDrawView.getLastBrushSize());
                flashSignatureDrawView.setBrushSize(flashSignatureDrawView.getLastBrushSize());
                mainSignatureDrawView.invalidate();
                flashSignatureDrawView.invalidate();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * (override)
     * bắt sự kiện xoá background chữ kí fail
     */
    @Override
    public void removeBackgroundSignatureFail() {
        hideDialogLoading();
        MISACommon.showToastError(this, getString(R.string.err_default));
    }

    /**
     * (override)
     * bắt sự kiện xoá background chữ kí thành công
     *
     * @param data ImageSignatureResponse
     */
    @Override
    public void removeBackgroundSignatureSuccess(ImageSignatureResponse data) {
        try {
            hideDialogLoading();
            if (data.getSignatureArrayList() != null && data.getSignatureArrayList().size() > 0) {
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    // The flag is toggled rather than set, so it relies on this call being made
                    // only while removal is off, as the click handler does.
                    isMainBackgroundRemoved = !isMainBackgroundRemoved;
                    updateRemoveBackgroundCheckbox(isMainBackgroundRemoved);
                } else {
                    isFlashBackgroundRemoved = !isFlashBackgroundRemoved;
                    updateRemoveBackgroundCheckbox(isFlashBackgroundRemoved);
                }
                ivSignature.setVisibility(View.VISIBLE);
                lnUploadImage.setVisibility(View.GONE);
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    mainWhiteImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(0));
                    mainBlackImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(1));
                    mainBlueImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(2));
                    mainRedImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(3));
                } else {
                    flashWhiteImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(0));
                    flashBlackImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(1));
                    flashBlueImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(2));
                    flashRedImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(3));
                }
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    // Entry 0 is decoded a second time for display, giving a bitmap separate from
                    // the cached white variant.
                    mainImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(0));
                    updateMainSignatureView();
                } else {
                    flashImageBitmap = MISACommon.convertBase64ToBitmap(data.getSignatureArrayList().get(0));
                    updateFlashSignatureView();
                }
                // Refreshes the delete link and save button now that the part has an image again.
                updateViewDelete();
                updateSaveButtonVisibility();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2 removeBackgroundSignatureSuccess");
        }
    }

    /**
     * update lại màu kí hình ảnh
     */
    public final void updateImageColorUI() {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainImageColor.equals(colorWhite)) {
                    lnOriginalImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnBlueImage.setBackground(null);
                    lnRedImage.setBackground(null);
                } else if (mainImageColor.equals(colorBlack)) {
                    lnBlackImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlueImage.setBackground(null);
                    lnRedImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                } else if (mainImageColor.equals(colorRed)) {
                    lnRedImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnBlueImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                } else {
                    lnBlueImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnRedImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                }
            } else {
                if (flashImageColor.equals(colorWhite)) {
                    lnOriginalImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnBlueImage.setBackground(null);
                    lnRedImage.setBackground(null);
                } else if (flashImageColor.equals(colorBlack)) {
                    lnBlackImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlueImage.setBackground(null);
                    lnRedImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                } else if (flashImageColor.equals(colorRed)) {
                    lnRedImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnBlueImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                } else {
                    lnBlueImage.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackImage.setBackground(null);
                    lnRedImage.setBackground(null);
                    lnOriginalImage.setBackground(null);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * (override)
     * bắt sự kiện setDefaultSignaturesFail
     */
    @Override
    public void setDefaultSignaturesFail() {
        try {
            runOnUiThread(new SetDefaultSignaturesFailTask(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " setDefaultSignaturesFail");
        }
    }

    /**
     * (override)
     * bắt sự kiện setDefaultSignatures thành công
     */
    @Override
    public void setDefaultSignaturesSuccess() {
        try {
            runOnUiThread(new SetDefaultSignaturesSuccessTask(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " setDefaultSignaturesSuccess");
        }
    }

    /**
     * update lại các chọn màu mẫu chữ kí
     */
    public final void updateSampleColorUI() {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainSampleColor.equals(colorBlack)) {
                    lnBlackSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnRedSignatureSample.setBackground(null);
                    lnBlueSignatureSample.setBackground(null);
                } else if (mainSampleColor.equals(colorRed)) {
                    lnRedSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackSignatureSample.setBackground(null);
                    lnBlueSignatureSample.setBackground(null);
                } else {
                    lnBlueSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnRedSignatureSample.setBackground(null);
                    lnBlackSignatureSample.setBackground(null);
                }
            } else {
                if (flashSampleColor.equals(colorBlack)) {
                    lnRedSignatureSample.setVisibility(View.VISIBLE);
                    lnBlackSignatureSample.setVisibility(View.VISIBLE);
                    lnBlueSignatureSample.setVisibility(View.VISIBLE);
                    lnBlackSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnRedSignatureSample.setBackground(null);
                    lnBlueSignatureSample.setBackground(null);
                } else if (flashSampleColor.equals(colorRed)) {
                    lnRedSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnBlackSignatureSample.setBackground(null);
                    lnBlueSignatureSample.setBackground(null);
                } else {
                    lnBlueSignatureSample.setBackgroundResource(R.drawable.ic_radio_on);
                    lnRedSignatureSample.setBackground(null);
                    lnBlackSignatureSample.setBackground(null);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * cập nhật text chữ kí mẫu
     */
    public final void updateSampleText() {
        try {
            // With an empty list nothing is updated and the previous preview text stays on screen.
            if (sampleItems.size() > 0) {
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    tvMainSampleSignatureNameFake.setText(sampleItems.get(mainSampleIndex).getSignatureName());
                    tvMainSampleSignatureNameOriginal.setText(sampleItems.get(mainSampleIndex).getSignatureName());
                    tvMainSampleSignatureNameFake.setTextColor(sampleItems.get(mainSampleIndex).getColor());
                    tvMainSampleSignatureNameOriginal.setTextColor(sampleItems.get(mainSampleIndex).getColor());
                    // The typeface is loaded once and shared by both preview views so their
                    // rendering matches.
                    Typeface typeface = ResourcesCompat.getFont(context, sampleItems.get(mainSampleIndex).getFont());
                    tvMainSampleSignatureNameFake.setTypeface(typeface);
                    tvMainSampleSignatureNameOriginal.setTypeface(typeface);
                    if (sampleItems.get(mainSampleIndex).getFont() == R.font.segoepr) {
                        tvMainSampleSignatureNameFake.setTextSize(36f);
                        tvMainSampleSignatureNameOriginal.setTextSize(36f);
                    } else {
                        tvMainSampleSignatureNameFake.setTextSize(48f);
                        tvMainSampleSignatureNameOriginal.setTextSize(48f);
                    }
                } else {
                    tvFlashSampleSignatureNameFake.setText(sampleItems.get(flashSampleIndex).getSignatureName());
                    tvFlashSampleSignatureNameOriginal.setText(sampleItems.get(flashSampleIndex).getSignatureName());
                    tvFlashSampleSignatureNameFake.setTextColor(sampleItems.get(flashSampleIndex).getColor());
                    tvFlashSampleSignatureNameOriginal.setTextColor(sampleItems.get(flashSampleIndex).getColor());
                    Typeface typeface = ResourcesCompat.getFont(context, sampleItems.get(flashSampleIndex).getFont());
                    tvFlashSampleSignatureNameFake.setTypeface(typeface);
                    tvFlashSampleSignatureNameOriginal.setTypeface(typeface);
                    if (sampleItems.get(flashSampleIndex).getFont() == R.font.segoepr) {
                        tvFlashSampleSignatureNameFake.setTextSize(36f);
                        tvFlashSampleSignatureNameOriginal.setTextSize(36f);
                    } else {
                        tvFlashSampleSignatureNameFake.setTextSize(48f);
                        tvFlashSampleSignatureNameOriginal.setTextSize(48f);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * cập nhật hiển thị nút xoá và gợi ý theo loại ký hiện tại
     *
     * @param isSampleText true thì luôn hiện nút xoá
     */
    public void updateViewDelete(boolean... isSampleText) {
        try {
            if (isSampleText != null && isSampleText.length > 0 && isSampleText[0]) {
                tvDelete.setVisibility(View.VISIBLE);
                tvHint.setVisibility(View.GONE);
            } else {
                if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                    if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                        if (mainDrawBitmap != null) {
                            tvDelete.setVisibility(View.VISIBLE);
                            tvHint.setVisibility(View.GONE);
                        } else {
                            tvDelete.setVisibility(View.GONE);
                            tvHint.setVisibility(View.VISIBLE);
                        }
                    } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                        // Sample mode checks the live box text rather than the stored sample text,
                        // so the link follows what the user is typing.
                        if (TextUtils.isEmpty(etInputText.getText().toString())) {
                            tvDelete.setVisibility(View.GONE);
                        } else {
                            tvDelete.setVisibility(View.VISIBLE);
                        }
                        tvHint.setVisibility(View.GONE);
                    } else {
                        if (mainImageBitmap != null) {
                            tvDelete.setVisibility(View.VISIBLE);
                            lnRemoveBackground.setVisibility(View.VISIBLE);
                        } else {
                            lnRemoveBackground.setVisibility(View.GONE);
                            tvDelete.setVisibility(View.GONE);
                        }
                        tvHint.setVisibility(View.GONE);
                    }
                } else {
                    if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                        if (flashDrawBitmap != null) {
                            tvDelete.setVisibility(View.VISIBLE);
                            tvHint.setVisibility(View.GONE);
                        } else {
                            tvDelete.setVisibility(View.GONE);
                            tvHint.setVisibility(View.VISIBLE);
                        }
                    } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                        if (TextUtils.isEmpty(etInputText.getText().toString())) {
                            tvDelete.setVisibility(View.GONE);
                        } else {
                            tvDelete.setVisibility(View.VISIBLE);
                        }
                        tvHint.setVisibility(View.GONE);
                    } else {
                        if (flashImageBitmap != null) {
                            tvDelete.setVisibility(View.VISIBLE);
                            lnRemoveBackground.setVisibility(View.VISIBLE);
                        } else {
                            tvDelete.setVisibility(View.GONE);
                            lnRemoveBackground.setVisibility(View.GONE);
                        }
                        tvHint.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " updateViewWhenDraw");
        }
    }

    /**
     * update lại các chọn cỡ nét vẽ
     */
    public final void updateBrushSizeUI() {
        try {
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainStrokeSize == getResources().getInteger(R.integer.small_size)) {
                    // The chosen choice's current background drawable is restroked in place, while
                    // the other two get freshly loaded gray drawables.
                    strokeDrawable = (GradientDrawable) llStrokeSmall.getBackground().getCurrent();
                    strokeDrawable.setStroke(2, context.getResources().getColor(R.color.blue));
                    llStrokeMedium.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                    llStrokeLarge.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                } else if (mainStrokeSize == getResources().getInteger(R.integer.medium_size)) {
                    strokeDrawable = (GradientDrawable) llStrokeMedium.getBackground().getCurrent();
                    strokeDrawable.setStroke(2, context.getResources().getColor(R.color.blue));
                    llStrokeSmall.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                    llStrokeLarge.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                } else {
                    strokeDrawable = (GradientDrawable) llStrokeLarge.getBackground().getCurrent();
                    strokeDrawable.setStroke(2, context.getResources().getColor(R.color.blue));
                    llStrokeSmall.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                    llStrokeMedium.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                }
            } else {
                if (flashStrokeSize == getResources().getInteger(R.integer.small_size)) {
                    strokeDrawable = (GradientDrawable) llStrokeSmall.getBackground().getCurrent();
                    strokeDrawable.setStroke(2, context.getResources().getColor(R.color.blue));
                    llStrokeMedium.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                    llStrokeLarge.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                } else if (flashStrokeSize == getResources().getInteger(R.integer.medium_size)) {
                    strokeDrawable = (GradientDrawable) llStrokeMedium.getBackground().getCurrent();
                    strokeDrawable.setStroke(2, context.getResources().getColor(R.color.blue));
                    llStrokeSmall.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                    llStrokeLarge.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                } else {
                    strokeDrawable = (GradientDrawable) llStrokeLarge.getBackground().getCurrent();
                    strokeDrawable.setStroke(2, context.getResources().getColor(R.color.blue));
                    llStrokeSmall.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                    llStrokeMedium.setBackground(context.getResources().getDrawable(R.drawable.boder_gray_crile_radius));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * update view chữ kí phụ
     */
    public final void updateFlashSignatureView() {
        try {
            lnSignatureTypeSelect.setVisibility(View.VISIBLE);
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    ivSignature.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.VISIBLE);
                    lnOption.setVisibility(View.VISIBLE);
                    lnOptionImage.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    flashSignatureDrawView.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    ivSignature.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.VISIBLE);
                    lnInputText.setVisibility(View.VISIBLE);
                    lnUploadImage.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                } else {
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    lnUploadImage.setVisibility(View.VISIBLE);
                    lnOption.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.VISIBLE);
                    // In this branch the image-color row follows the main part's removal flag.
                    if (isMainBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                    // Without an image the view is made INVISIBLE, which keeps its space in the
                    // layout while showing nothing.
                    if (flashImageBitmap != null) {
                        ivSignature.setVisibility(View.VISIBLE);
                        Glide.with(this).asBitmap().load(flashImageBitmap).into(ivSignature);
                    } else {
                        ivSignature.setVisibility(View.INVISIBLE);
                    }
                }
            } else {
                if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    ivSignature.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.VISIBLE);
                    lnOption.setVisibility(View.VISIBLE);
                    lnOptionImage.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    flashSignatureDrawView.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    ivSignature.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.VISIBLE);
                    lnInputText.setVisibility(View.VISIBLE);
                    lnUploadImage.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                } else {
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.VISIBLE);
                    if (isFlashBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                    // With no flash image the upload panel is offered; once one exists the panel
                    // is hidden and the image shown.
                    if (flashImageBitmap == null) {
                        lnUploadImage.setVisibility(View.VISIBLE);
                        ivSignature.setVisibility(View.INVISIBLE);
                    } else {
                        ivSignature.setVisibility(View.VISIBLE);
                        lnUploadImage.setVisibility(View.GONE);
                        Glide.with(this).asBitmap().load(flashImageBitmap).into(ivSignature);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " updateViewFlashSignature");
        }
    }

    /**
     * update view chữ kí chính
     */
    public final void updateMainSignatureView() {
        try {
            lnSignatureTypeSelect.setVisibility(View.VISIBLE);
            if (signatureType == CommonEnum.SignatureType.MAINSIGNATURE.getValue()) {
                if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    ivSignature.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.VISIBLE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    lnOption.setVisibility(View.VISIBLE);
                    lnOptionImage.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    flashSignatureDrawView.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    ivSignature.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.VISIBLE);
                    lnInputText.setVisibility(View.VISIBLE);
                    lnUploadImage.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                } else {
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.VISIBLE);
                    if (isMainBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                    if (mainImageBitmap != null) {
                        ivSignature.setVisibility(View.VISIBLE);
                        lnUploadImage.setVisibility(View.GONE);
                        Glide.with(this).asBitmap().load(mainImageBitmap).into(ivSignature);
                    } else {
                        ivSignature.setVisibility(View.INVISIBLE);
                        lnUploadImage.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    ivSignature.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.VISIBLE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    lnOption.setVisibility(View.VISIBLE);
                    lnOptionImage.setVisibility(View.GONE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    flashSignatureDrawView.setVisibility(View.GONE);
                    mainSignatureDrawView.setVisibility(View.GONE);
                    ivSignature.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.VISIBLE);
                    lnInputText.setVisibility(View.VISIBLE);
                    lnUploadImage.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                } else {
                    mainSignatureDrawView.setVisibility(View.GONE);
                    flashSignatureDrawView.setVisibility(View.GONE);
                    lnOption.setVisibility(View.GONE);
                    lnOptionImage.setVisibility(View.VISIBLE);
                    lnInputText.setVisibility(View.GONE);
                    rcvSampleSignature.setVisibility(View.GONE);
                    // In this branch the image-color row follows the flash part's removal flag.
                    if (isFlashBackgroundRemoved) {
                        lnImageColor.setVisibility(View.VISIBLE);
                    } else {
                        lnImageColor.setVisibility(View.GONE);
                    }
                    if (mainImageBitmap == null) {
                        ivSignature.setVisibility(View.INVISIBLE);
                        lnUploadImage.setVisibility(View.VISIBLE);
                    } else {
                        ivSignature.setVisibility(View.VISIBLE);
                        lnUploadImage.setVisibility(View.GONE);
                        Glide.with(this).asBitmap().load(mainImageBitmap).into(ivSignature);
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " updateUIOnlyView");
        }
    }

    /**
     * kiểm tra và cập nhật nút lưu
     */
    public final void updateSaveButtonVisibility() {
        try {
            // ẩn nút lưu khi chưa có dữ liệu chữ kí nào
            if (!isMainUnchanged && !isFlashUnchanged && mainDrawBitmap == null && flashDrawBitmap == null
                    && mainSampleText.isEmpty() && flashSampleText.isEmpty() && mainImageBitmap == null
                    && flashImageBitmap == null) {
                toolbarCustom.getTvRight().setVisibility(View.GONE);
            } else {
                toolbarCustom.getTvRight().setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * kiểm tra tính hợp lệ của chữ kí trước khi lưu chữ kí
     *
     * @return true nếu chữ kí chính và phụ đều có dữ liệu
     */
    public final boolean isSignatureValid() {
        try {
            if (!isMainUnchanged) {
                if (mainSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    if (mainDrawBitmap == null) {
                        return false;
                    }
                } else if (mainSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    if (TextUtils.isEmpty(mainSampleText)) {
                        return false;
                    } else {
                        // This snapshot is a side effect of validation; skipping validation would
                        // leave an older or null sample bitmap for the save.
                        mainSampleBitmap = MISACommon.getViewBitmap(tvMainSampleSignatureNameOriginal);
                    }
                } else if (mainImageBitmap == null) {
                    return false;
                }
            }
            if (!isFlashUnchanged) {
                if (flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    if (flashDrawBitmap == null) {
                        return false;
                    }
                } else if (flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    if (TextUtils.isEmpty(flashSampleText)) {
                        return false;
                    } else {
                        flashSampleBitmap = MISACommon.getViewBitmap(tvFlashSampleSignatureNameOriginal);
                    }
                } else if (flashImageBitmap == null) {
                    return false;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
        return true;
    }

    /**
     * dùng chữ kí phụ hiện có làm chữ kí chính
     *
     * @param paintActivityV2 PaintActivityV2
     */
    public static void backupSignature(PaintActivityV2 paintActivityV2) {
        try {
            if (paintActivityV2.flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                if (paintActivityV2.flashDrawBitmap != null) {
                    paintActivityV2.mainDrawBitmap = paintActivityV2.flashDrawBitmap;
                }
            } else if (paintActivityV2.flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                if (!TextUtils.isEmpty(paintActivityV2.flashSampleText)) {
                    paintActivityV2.flashSampleBitmap = MISACommon.getViewBitmap(paintActivityV2.tvFlashSampleSignatureNameOriginal);
                }
                // Only a non-null flash sample bitmap replaces the main one, so an empty flash
                // part leaves main unchanged.
                if (paintActivityV2.flashSampleBitmap != null) {
                    paintActivityV2.mainSampleBitmap = paintActivityV2.flashSampleBitmap;
                }
            } else {
                if (paintActivityV2.flashImageBitmap != null) {
                    paintActivityV2.mainImageBitmap = paintActivityV2.flashImageBitmap;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * gán ảnh cho chữ kí phụ theo loại ký đang chọn
     *
     * @param paintActivityV2 PaintActivityV2
     * @param bitmap          Bitmap
     */
    public static void restoreSignature(PaintActivityV2 paintActivityV2, Bitmap bitmap) {
        try {
            if (bitmap != null) {
                if (paintActivityV2.flashSelectType == CommonEnum.SignatureTypeSelect.DRAW.getValue()) {
                    paintActivityV2.flashDrawBitmap = bitmap;
                } else if (paintActivityV2.flashSelectType == CommonEnum.SignatureTypeSelect.SAMPLE.getValue()) {
                    paintActivityV2.flashSampleBitmap = bitmap;
                } else {
                    paintActivityV2.flashImageBitmap = bitmap;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "PaintActivityV2");
        }
    }

    /**
     * hiện bottom sheet chọn ảnh từ camera hoặc thư viện
     */
    public final void uploadImage() {
        try {
            // Offers camera, gallery, Google Drive and Dropbox in a three-column sheet. The user's
            // choice is handled by PaintBottomSheetListener.
            BaseBottomSheet baseBottomSheet = BaseBottomSheet.newInstance();
            baseBottomSheet.setViewDetailListener(new PaintBottomSheetListener(this));
            ArrayList<BottomsheetItem> listData = new ArrayList<>();
            listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.CAMERA, this));
            listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.PICTURE, this));
            listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.GOOGLE_DRIVE, this));
            listData.add(new BottomsheetItem(CommonEnum.BottomSheetAddDocument.DROPBOX, this));
            baseBottomSheet.setListData(listData);
            baseBottomSheet.setTitle(context.getResources().getString(R.string.select_image));
            baseBottomSheet.setShowbuttonAdd(false);
            baseBottomSheet.setShowbuttonClose(true);
            baseBottomSheet.setSpanColum(3);
            baseBottomSheet.show(getSupportFragmentManager(), "BaseBottomSheet");
        } catch (Exception exception) {
            MISACommon.handleException(exception, "uploadImage");
        }
    }

    /**
     * (override)
     * bắt sự kiện getSignaturesFail
     */
    @Override
    public void getSignaturesFail() {

    }

    /**
     * (override)
     * getSignaturesSuccess
     *
     * @param data            list signature
     * @param optionSignature MISAWSFileManagementOptionSignatureDto
     */
    @Override
    public void getSignaturesSuccess(List<Signature> data, MISAWSFileManagementOptionSignatureDto optionSignature) {

    }

    /**
     * (override)
     * bắt sự kiện deleteSignaturesFail
     */
    @Override
    public void deleteSignaturesFail() {

    }

    /**
     * (override)
     * getDigitalSignatureSuccess
     *
     * @param certificates list chứng thư số Certificate
     */
    @Override
    public void getDigitalSignatureSuccess(List<Certificate> certificates) {

    }

    /**
     * (override)
     * bắt sự kiện uploadFileSuccess
     *
     * @param data list MISAWSFileManagementUploadFileRes
     */
    @Override
    public void uploadFileSuccess(List<MISAWSFileManagementUploadFileRes> data) {

    }

    /**
     * (override)
     * bắt sự kiện uploadFileFail
     *
     * @param err message
     */
    @Override
    public void uploadFileFail(String err) {

    }

    /**
     * (override)
     * bắt sự kiện onFail
     */
    @Override
    public void onFail() {

    }

    /**
     * (override)
     * showSignatureInvalid
     */
    @Override
    public void showSignatureInvalid() {

    }

    /**
     * (override)
     * bắt sự kiện calculateHashSuccess
     *
     * @param data item MISAWSSignCoreCalculateStandardRes
     */
    @Override
    public void calculateHashSuccess(MISAWSSignCoreCalculateStandardRes data) {

    }

    /**
     * (override)
     * bắt sự kiện getConnectSignSuccess
     */
    @Override
    public void getConnectSignSuccess(String data) {

    }

    /**
     * (override)
     * bắt sự kiện showCertificateRevocation
     */
    @Override
    public void showCertificateRevocation() {

    }

    /**
     * (override)
     * bắt sự kiện uploadPositionInDocumentSuccess
     *
     * @param misawsSignManagementSaveDocument item MISAWSSignManagementSaveDocumentResponse
     * @param iCallbackUploadtDocument         ICallbackUploadtDocument
     */
    @Override
    public void uploadPositionInDocumentSuccess(MISAWSSignManagementSaveDocumentResponse misawsSignManagementSaveDocument
            , SignDocumentFragment.ICallbackUploadtDocument iCallbackUploadtDocument) {

    }

    /**
     * (override)
     * bắt sự kiện getDeviceInfoSuccess
     *
     * @param deviceInfo item MISAWSSignCoreDeviceRes
     */
    @Override
    public void getDeviceInfoSuccess(MISAWSSignCoreDeviceRes deviceInfo) {

    }

    /**
     * (override)
     * bắt showAccountNotPermission
     *
     * @param iCallBackConnectRSs ICallBackConnectRS
     */
    @Override
    public void showAccountNotPermission(SignDocumentFragment.ICallBackConnectRS... iCallBackConnectRSs) {

    }

    /**
     * (override)
     * showPopupConnectRemoteSigning
     *
     * @param iCallBackConnectRSs ICallBackConnectRS
     */
    @Override
    public void showPopupConnectRemoteSigning(SignDocumentFragment.ICallBackConnectRS... iCallBackConnectRSs) {

    }

    /**
     * (override)
     * acceptApprovalSuccess
     *
     * @param message message
     */
    @Override
    public void acceptApprovalSuccess(String message) {

    }

    /**
     * (override)
     * rejectRequestSuccess
     */
    @Override
    public void rejectRequestSuccess(int idDocument, String pageNumber) {

    }

    /**
     * (override)
     * getLocationSuccess
     *
     * @param address address
     */
    @Override
    public void getLocationSuccess(String address) {

    }

    /**
     * getCertificateSuccess
     *
     * @param data list chứng thư số Certificate
     */
    @Override
    public void getCertificateSuccess(List<Certificate> data) {

    }

    /**
     * Presenter callbacks from here on have empty bodies, so those results leave this screen's
     * state unchanged.
     */
    @Override
    public void rejectRequestFail() {
    }

    @Override
    public void getCertificateFail() {
    }

    @Override
    public void deleteSignaturesSuccess() {
    }

    @Override
    public void sentDocumentSuccess() {
    }

}
