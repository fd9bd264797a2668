package vn.com.cyretro.wesign.screen.document.documentdetail.sign;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Date;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOptionSignatureDto;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum.EditMode;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureCheckboxCheckedColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureCheckboxNotCheckColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureFontFamily;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureRadioButtonCheckedColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureRadioButtonNotCheckColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureTextColor;
import vn.com.cyretro.wesign.common.CommonEnum.SignatureType;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomSignatureView;
import vn.com.cyretro.wesign.customview.VerticalSeekBar;
import vn.com.cyretro.wesign.network.model.CustomFieldValue;
import vn.com.cyretro.wesign.network.param.docs.PositionSignature;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.screen.add.addFile.UploadFileAttachmentActivity;
import vn.com.cyretro.wesign.screen.document.documentdetail.BottomSheetClickSignature;
import vn.com.cyretro.wesign.screen.document.documentdetail.ISignerView;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;
import vn.com.cyretro.wesign.screen.verifysigndocument.BottomSheetVerifySignDocument;

// Fragment that handles signature placement on a document: refreshing signature views, filling in
// signer info text, and styling attachment, checkbox, radio and text signature fields.
public class SignDocumentFragment extends BaseListFragment<SignerReq, SignerPresenter> implements BottomSheetClickSignature.ICallback, ISignerView, View.OnClickListener, BottomSheetVerifySignDocument.ICallback {
    @BindView(R.id.rlContent)
    public RelativeLayout llContent;
    @BindView(R.id.processPage)
    public VerticalSeekBar processPage;
    @BindView(R.id.tvTextFake)
    public TextView tvTextFake;


    public Context context;
    public int[] documentColors;
    public MISAWSSignManagementSaveDocumentResponse saveDocumentResponse;
    public ArrayList<PositionSignature> positionSignatures = new ArrayList<>();
    public boolean isSigningInProgress;
    public MISAWSFileManagementOptionSignatureDto signatureOption;
    public String documentTitle;
    public BottomSheetVerifySignDocument verifyBottomSheet;
    public Certificate selectedCertificate;
    public PositionSignature selectedPosition;
    public int attachIndex = 0;
    public boolean viewAttachmentFile = false;
    public Signature electronicSignature;
    public Signature digitalSignature;
    public ArrayList<ArrayList<PositionSignature>> positionSignatureGroups;
    public int docHeight;


    public void gotoAttachFile(PositionSignature positionSignature) {
        // A null position is ignored, and selectedPosition keeps its previous value.
        if (positionSignature == null) {
            return;
        }
        try {
            // selectedPosition is set before branching, so the result handling for either path can
            // read it.
            selectedPosition = positionSignature;
            // With existing files, the upload screen opens with the files as JSON. With no files,
            // the add-document sheet opens instead.
            if (selectedPosition.getFiles() != null && selectedPosition.getFiles().size() > 0) {
                Intent mIntent = new Intent(getContext(), UploadFileAttachmentActivity.class);
                mIntent.putExtra(MISAConstant.KEY_SEND_FILE_ATTACHMENT, new Gson().toJson(selectedPosition.getFiles()));
                // The result comes back under this request code. The result handler must use the
                // same number.
                startActivityForResult(mIntent, 1013);
            } else {
                showAddDocumentBottomSheet();
            }
        } catch (Exception mEx) {
            MISACommon.handleException(mEx, "SignDocumentFragment showAlertAttachFile");
        }

    }

    public void gotoCreateSignature() {
        try {
            Intent mIntent = new Intent(getContext(), PaintActivityV2.class);
            Bundle mBundle = new Bundle();
            // The paint screen opens in add mode, flagged as a first-time creation. Its result
            // returns under request code 100.
            mBundle.putInt(MISAConstant.KEY_SENT_SIGNATURE_MODE, EditMode.ADD.getValue());
            mBundle.putBoolean(MISAConstant.KEY_IS_FIRST_CREATE_SIGNATURE, true);
            mIntent.putExtras(mBundle);
            startActivityForResult(mIntent, 100);
        } catch (Exception mEx) {
            MISACommon.handleException(mEx, " gotoCreateSignature");
        }
    }


    public final void updateAllSignatureInView() {
        try {
            // Without an electronic signature, no position is refreshed, but the content is still
            // invalidated.
            if (electronicSignature != null) {
                for (PositionSignature positionSignature : positionSignatures) {
                    CustomSignatureView customSignatureView = (CustomSignatureView) positionSignature.getViewSignature();
                    if (customSignatureView != null) {
                        TextView tvTitlePosition = customSignatureView.findViewById(R.id.tvTitle);
                        ImageView ivSign = customSignatureView.findViewById(R.id.ivSign);
                        // A missing type counts as a main signature, and a missing digital flag
                        // counts as false.
                        int typeSignature = SignatureType.MAINSIGNATURE.getValue();
                        if (positionSignature.getTypeSignature() != null) {
                            typeSignature = positionSignature.getTypeSignature();
                        }
                        boolean isDigital = false;
                        if (positionSignature.getIsRequiredDigitalSignature() != null) {
                            isDigital = positionSignature.getIsRequiredDigitalSignature();
                        }
                        // attachIndex is passed through unchanged for every position.
                        updateSignatureViewState(positionSignature.isSigned(), tvTitlePosition, ivSign, customSignatureView, typeSignature, isDigital, attachIndex, true);
                        // getHeight() reads 0 until the view has been laid out. The half-second
                        // delay lets the freshly updated views be measured before their heights
                        // are compared and sizes computed.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The index is looked up when the delayed task runs, not when it
                                // is posted. An entry removed from positionSignatures in the
                                // meantime yields -1 here.
                                calculateSignatureSize(SignDocumentFragment.this, customSignatureView, positionSignatures.indexOf(positionSignature));
                                calculateSignaturePosition(SignDocumentFragment.this, customSignatureView, positionSignatures.indexOf(positionSignature));

                                float desity = context.getResources().getDisplayMetrics().scaledDensity;
                                float sizeAutoScale;
                                // A laid-out info block gives the top label its text size, with
                                // auto-sizing off. Otherwise the top label auto-sizes on its own
                                // and its current size is kept.
                                if (customSignatureView.llInfoSigner.getHeight() > 0) {
                                    // Pixels are divided by scaledDensity to get a size in scaled
                                    // units. For example, 39px at a scaledDensity of 3.0 gives 13,
                                    // and 13 × 1.3 = 16.9 is stored as the position's font size.
                                    sizeAutoScale = customSignatureView.ctvInfoSignature.getTextSize() / desity;
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                } else {
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                    sizeAutoScale = customSignatureView.ctvPositionTop.getTextSize() / desity;
                                }
                                customSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeAutoScale);
                                positionSignature.setFontSize(sizeAutoScale * 1.3f);
                            }
                        }, 500);
                    }
                }
            }
            // Invalidation runs even when no signature was refreshed.
            llContent.invalidate();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " updateAllSignatureInView");
        }
    }

    @Override
    public void hideLoadding() {
        hideDialogLoading();
    }



    public final void updateProcessPageColor(int position) {
        try {
            // A position past the end of the colour table leaves the current tint in place. A null
            // table throws, and the catch below handles it.
            if (position < documentColors.length) {
                processPage.getProgressDrawable().setColorFilter(
                        documentColors[position], android.graphics.PorterDuff.Mode.SRC_ATOP);
                // The progress track and the thumb always get the same colour.
                processPage.getThumb().setColorFilter(documentColors[position], android.graphics.PorterDuff.Mode.SRC_ATOP);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "SignDocumentFragment");
        }
    }


    /**
     * This sets up the info and content area of one signature view according to its type and
     * signed state. position indexes positionSignatures and is used when storing font sizes.
     */
    public void initInfoSignature(CustomSignatureView customSignatureView, int signatureType, boolean isSigned, int position) {
        try {
            // This branch handles only an unsigned main signature with signature options loaded. A
            // null getType() counts as false.
            if (signatureOption != null && !isSigned && signatureType == SignatureType.MAINSIGNATURE.getValue()) {
                RelativeLayout.LayoutParams paramsLlInfo = (RelativeLayout.LayoutParams) customSignatureView.llInfoSigner.getLayoutParams();
                RelativeLayout.LayoutParams paramsLlView = (RelativeLayout.LayoutParams) customSignatureView.llViewSignature.getLayoutParams();
                // A true type stacks the layout vertically: the top label, then the signature,
                // then the info centred below. False gives a horizontal layout with the info to
                // the right of the signature.
                if (signatureOption.getType() != null && signatureOption.getType()) {
                    // Layout params persist across calls. Each branch removes the rules the other
                    // branch adds, so switching between the two layouts leaves no stale rule
                    // behind.
                    paramsLlInfo.addRule(RelativeLayout.BELOW, R.id.llViewSignature);
                    paramsLlView.addRule(RelativeLayout.BELOW, R.id.ctvPositionTop);
                    paramsLlInfo.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    paramsLlView.removeRule(RelativeLayout.CENTER_VERTICAL);
                    paramsLlInfo.removeRule(RelativeLayout.END_OF);
                    customSignatureView.llInfoSigner.setGravity(Gravity.CENTER_HORIZONTAL);
                    customSignatureView.ctvInfoSignature.setGravity(Gravity.CENTER);
                    customSignatureView.ivLogo.setVisibility(GONE);
                } else {
                    paramsLlInfo.removeRule(RelativeLayout.BELOW);
                    paramsLlView.removeRule(RelativeLayout.BELOW);
                    paramsLlInfo.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    paramsLlView.addRule(RelativeLayout.CENTER_VERTICAL);
                    paramsLlInfo.addRule(RelativeLayout.END_OF, R.id.llViewSignature);
                    customSignatureView.llInfoSigner.setGravity(Gravity.CENTER_VERTICAL);
                    customSignatureView.ctvInfoSignature.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    customSignatureView.ivLogo.setVisibility(GONE);
                }
                customSignatureView.llInfoSigner.setVisibility(VISIBLE);
                StringBuffer mSignerText = buildSignatureInfo(customSignatureView);
                customSignatureView.ctvInfoSignature.setText(Html.fromHtml(mSignerText.toString()));
                // This mirrors the sizing in updateAllSignatureInView, with a one-second delay. It
                // does nothing while positionSignatures is empty. A position out of range throws
                // inside the task, and the local catch handles it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (positionSignatures != null && positionSignatures.size() > 0) {
                                float densityPixels = context.getResources().getDisplayMetrics().scaledDensity;
                                float textSize;
                                if (customSignatureView.llInfoSigner.getHeight() > 0) {
                                    textSize = customSignatureView.ctvInfoSignature.getTextSize() / densityPixels;
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                } else {
                                    TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                    textSize = customSignatureView.ctvPositionTop.getTextSize() / densityPixels;
                                }
                                customSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
                                positionSignatures.get(position).setFontSize(textSize * 1.3f);
                            }
                        } catch (Exception mEx) {
                            MISACommon.handleException(mEx, "SignDocumentFragment run");
                        }
                    }
                }, 1000);
            } else if (isSigned) {
                // A signed position shows signer info only if a digital signature is set and at
                // least one of its display flags is on. Otherwise the info block is hidden.
                if (digitalSignature != null && (digitalSignature.isAddress() || digitalSignature.isDetail() || digitalSignature.isTime() || digitalSignature.isLogo() || digitalSignature.isOwner())) {

                    RelativeLayout.LayoutParams paramsLlInfo = (RelativeLayout.LayoutParams) customSignatureView.llInfoSigner.getLayoutParams();
                    RelativeLayout.LayoutParams paramsLlView = (RelativeLayout.LayoutParams) customSignatureView.llViewSignature.getLayoutParams();
                    paramsLlInfo.removeRule(RelativeLayout.BELOW);
                    paramsLlView.removeRule(RelativeLayout.BELOW);
                    paramsLlInfo.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                    paramsLlView.addRule(RelativeLayout.CENTER_VERTICAL);
                    paramsLlInfo.addRule(RelativeLayout.END_OF, R.id.llViewSignature);
                    customSignatureView.llInfoSigner.setGravity(Gravity.CENTER_VERTICAL);
                    customSignatureView.ctvInfoSignature.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                    customSignatureView.llInfoSigner.setVisibility(VISIBLE);
                    customSignatureView.ctvInfoSignature.setVisibility(VISIBLE);
                    int[] position2 = new int[2];
                    customSignatureView.getLocationOnScreen(position2);
                    // This runs when the view's left edge on screen lies further right than screen
                    // width minus view width, so the view would run past the right edge. The
                    // view's own left margin is then set so that it ends at the screen edge. For
                    // example, a 1080px screen and a 300px view give a margin of 780.
                    if (position2[0] > (getScreenWidth() - customSignatureView.getMeasuredWidth())) {
                        // paramsLlInfo is reassigned here to the signature view's own layout
                        // params, not the info block's.
                        paramsLlInfo = (RelativeLayout.LayoutParams) customSignatureView.getLayoutParams();
                        paramsLlInfo.leftMargin = (getScreenWidth() - customSignatureView.getWidth());
                    }
                    // English labels come from constants. Other languages use string resources.
                    String mSignByText = digitalSignature.isEnglish() ? MISAConstant.labelSignDigitalBy : context.getResources().getString(R.string.sign_digital_by);
                    String mCerDetail = digitalSignature.isEnglish() ? MISAConstant.labelCerDetail : context.getResources().getString(R.string.certification_detail);
                    String mAddress = digitalSignature.isEnglish() ? "" : context.getResources().getString(R.string.address);
                    String mSignTime = digitalSignature.isEnglish() ? MISAConstant.labelSignTime : context.getResources().getString(R.string.sign_time);
                    String newText = "";
                    StringBuilder mSignerText = new StringBuilder(newText);
                    if (digitalSignature.isOwner()) {
                        // With labels on, the text is "label name" joined by a space. With labels
                        // off, the empty prefix leaves just the name. selectedCertificate must be
                        // set whenever the owner or detail flag is on. Otherwise the outer catch
                        // stops the update part-way.
                        mSignerText.append(String.format(digitalSignature.isLabel() ? "%s %s" : "%s%s", digitalSignature.isLabel() ? mSignByText : newText, selectedCertificate.getName()));
                    }

                    if (digitalSignature.isDetail()) {
                        // A "<br/>" goes in only between items, so the text never starts with a
                        // break.
                        if (mSignerText.length() > 0) {
                            mSignerText.append("<br/>");
                        }
                        mSignerText.append(String.format(digitalSignature.isLabel() ? "%s: %s" : "%s%s", digitalSignature.isLabel() ? mCerDetail : newText, selectedCertificate.getDetail()));
                    }
                    if (digitalSignature.isTime()) {
                        if (mSignerText.length() > 0) {
                            mSignerText.append("<br/>");
                        }
                        // The time shown is the device's clock at the moment the view is built.
                        String signTime = MISACommon.convertDateToString(new Date(), "dd/MM/yyyy HH:mm:ss");
                        mSignerText.append(String.format(digitalSignature.isLabel() ? "%s: %s" : "%s%s", digitalSignature.isLabel() ? mSignTime : newText, signTime));
                    }
                    if (digitalSignature.isLogo()) {
                        customSignatureView.ivLogo.setVisibility(VISIBLE);
                        customSignatureView.ivLogo.setImageResource(R.drawable.ic_app_esign_alpha);
                    } else {
                        customSignatureView.ivLogo.setVisibility(GONE);
                    }
                    // Html.fromHtml turns the "<br/>" separators into line breaks.
                    customSignatureView.ctvInfoSignature.setText(Html.fromHtml(mSignerText.toString()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (positionSignatures != null && positionSignatures.size() > 0) {
                                    float densityPixels = context.getResources().getDisplayMetrics().scaledDensity;
                                    float sizeScaleAuto;
                                    if (customSignatureView.llInfoSigner.getHeight() > 0) {
                                        sizeScaleAuto = customSignatureView.ctvInfoSignature.getTextSize() / densityPixels;
                                        TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                                    } else {
                                        TextViewCompat.setAutoSizeTextTypeWithDefaults(customSignatureView.ctvPositionTop, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                                        sizeScaleAuto = customSignatureView.ctvPositionTop.getTextSize() / densityPixels;
                                    }
                                    customSignatureView.ctvPositionTop.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeScaleAuto);
                                    positionSignatures.get(position).setFontSize(sizeScaleAuto * 1.3f);
                                }
                            } catch (Exception mEx) {
                                MISACommon.handleException(mEx, "SignDocumentFragment run");
                            }
                        }
                    }, 1000);
                } else {
                    customSignatureView.llInfoSigner.setVisibility(GONE);

                }
            } else if (signatureType == SignatureType.TEXT.getValue()) {
                /*kiểu ký chữ*/
                customSignatureView.llViewSignature.setGravity(Gravity.TOP | Gravity.LEFT);
                View layLlViewSignature = customSignatureView.findViewById(R.id.llViewSignature);
                RelativeLayout.LayoutParams paramLayout = (RelativeLayout.LayoutParams) layLlViewSignature.getLayoutParams();
                // Setting CENTER_VERTICAL to 0 removes the rule, so the text field sits at the top
                // left instead of being centred.
                paramLayout.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                layLlViewSignature.setLayoutParams(paramLayout);
                if (customSignatureView.getText() != null) {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    if (customFieldValue != null) {
                        // The stored font size is 0.75 × the field's font size, while the text is
                        // drawn at 0.6 ×. For example, a field size of 16 stores 12 and draws at
                        // 9.6.
                        positionSignatures.get(position).setFontSize(0.75f * (float) customFieldValue.getFontSize());
                        Typeface newTypeFace = ResourcesCompat.getFont(context, SignatureFontFamily.getResource(customFieldValue.getFontFamily(), customFieldValue.isBold(), customFieldValue.isItalic()));
                        customSignatureView.ctvSignatureText.setTypeface(newTypeFace);
                        // tvTextFake receives the same typeface, colour, size and text as the
                        // field's own text view.
                        tvTextFake.setTypeface(newTypeFace);
                    }
                    tvTextFake.setTextColor(getResources().getColor(SignatureTextColor.getDrawable(customFieldValue.getColor())));
                    tvTextFake.setTextSize(0.6f * customFieldValue.getFontSize());
                    tvTextFake.setText(Html.fromHtml(customSignatureView.getText()));
                    customSignatureView.ctvSignatureText.setTextColor(getResources().getColor(SignatureTextColor.getDrawable(customFieldValue.getColor())));
                    customSignatureView.ctvSignatureText.setTextSize(0.6f * customFieldValue.getFontSize());
                    customSignatureView.ctvSignatureText.setText(Html.fromHtml(customSignatureView.getText()));
                    customSignatureView.ctvSignatureText.setVisibility(VISIBLE);
                    customSignatureView.llViewSignature.setVisibility(VISIBLE);
                    customSignatureView.llInfoSigner.setVisibility(GONE);

                }

            } else if (signatureType == SignatureType.ATTACH.getValue()) {
                customSignatureView.llInfoSigner.setVisibility(GONE);
                customSignatureView.ctvPositionTop.setVisibility(GONE);
                customSignatureView.ivSign.setVisibility(GONE);
                // Only with viewAttachmentFile set does this position become selectedPosition and
                // get the attachment icon. Otherwise the file count below comes from whatever
                // selectedPosition already holds.
                if (viewAttachmentFile) {
                    selectedPosition = positionSignatures.get(position);
                    Drawable ic_attach_file_v2 = getResources().getDrawable(R.drawable.ic_attach_file_v2);
                    if (ic_attach_file_v2 != null) {
                        ic_attach_file_v2.setBounds(50, 50, 50, 50);
                    }
                    customSignatureView.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, ic_attach_file_v2, null, null);
                }
                if (selectedPosition != null) {
                    if (selectedPosition.getFiles() != null && selectedPosition.getFiles().size() > 0) {
                        // The title shows the file count only when the selected position has at
                        // least one file. With none, the title is left unchanged.
                        customSignatureView.tvTitle.setText(String.format(getString(R.string.attach_file_number), String.valueOf(selectedPosition.getFiles().size())));
                    }
                }


            } else if (signatureType == SignatureType.CHECK_BOX.getValue()) {
                customSignatureView.tvTitle.setVisibility(GONE);
                customSignatureView.cbSignatureCheckbox.setVisibility(VISIBLE);
                customSignatureView.rdSignatureRadioButton.setVisibility(GONE);
                // The view's checked state is copied into the field value's selected flag, and the
                // icon is picked by the field's colour. getCustomFieldValue() must be non-null
                // here.
                if (customSignatureView.isCheck()) {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(true);
                    customFieldValue.setSelected(true);
                    int ic_drawableRes = SignatureCheckboxCheckedColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.cbSignatureCheckbox.setImageResource(ic_drawableRes);
                } else {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(false);
                    customFieldValue.setSelected(false);
                    int ic_drawableRes = SignatureCheckboxNotCheckColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.cbSignatureCheckbox.setImageResource(ic_drawableRes);
                }

            } else if (signatureType == SignatureType.RADIO_BUTTON.getValue()) {
                customSignatureView.tvTitle.setVisibility(GONE);
                customSignatureView.rdSignatureRadioButton.setVisibility(VISIBLE);
                customSignatureView.cbSignatureCheckbox.setVisibility(GONE);
                // This is the same rule as the checkbox, applied to the radio button, with the
                // checkbox hidden.
                if (customSignatureView.isCheck()) {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(true);
                    customFieldValue.setSelected(true);
                    int ic_drawableRes = SignatureRadioButtonCheckedColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.rdSignatureRadioButton.setImageResource(ic_drawableRes);
                } else {
                    CustomFieldValue customFieldValue = customSignatureView.getCustomFieldValue();
                    customSignatureView.setCheck(false);
                    customFieldValue.setSelected(false);
                    int ic_drawableRes = SignatureRadioButtonNotCheckColor.getDrawable(customFieldValue.getColor());
                    customSignatureView.rdSignatureRadioButton.setImageResource(ic_drawableRes);
                }

            } else {
                // Any other type hides both the signer info and the top label.
                customSignatureView.llInfoSigner.setVisibility(GONE);
                customSignatureView.ctvPositionTop.setVisibility(GONE);
            }
        } catch (Exception mEx) {
            MISACommon.handleException(mEx, "SignDocumentFragment initInfoSignature");
        }

    }


}
