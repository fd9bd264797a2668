/*
 * Displays the mixed list built by BottomSheetChooseSignature, made of TitleItem headers and
 * Signature rows, with each item's getViewType choosing the holder. Signature rows show the flash
 * and main signature images, decoded from base64 and loaded with Glide. Taps on the row or either
 * image area go to ICallbackSelectItem.onItemSelect, and taps on the edit icon go to
 * editSignature. When a SignDocumentFragment is given, its sign type and its selected electronic
 * signature decide the row backgrounds and whether the image areas are clickable.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.TitleItem;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * Them mot lop adapter
 *
 */
public class ChooseSignatureAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    /**
     * Used for inflation, resources and Glide loads in the holders.
     */
    public final Context context;
    public final LayoutInflater inflater;
    /**
     * Receives row taps and edit requests; in the sheet this is BottomSheetChooseSignature.
     */
    public final ICallbackSelectItem callback;
    /**
     * Updated when a row is tapped and by the sheet's bindData; row styling reads the fragment's
     * selected signature instead.
     */
    public Signature signatureSelected;
    /**
     * Source of the sign type and the current electronic signature for row styling; when null,
     * that styling is skipped.
     */
    public SignDocumentFragment fragment;



    public Signature getSignatureSelected() {
        return signatureSelected;
    }

    public void setSignatureSelected(Signature signatureSelectedJson) {
        this.signatureSelected = signatureSelectedJson;
    }

    /**
     * Interface cho su kien khi chon
     *
     */
    public interface ICallbackSelectItem {
        /**
         * Called with the tapped signature and its position in the adapter's list, headers
         * included.
         */
        void onItemSelect(Signature signature, int position);
        void deleteSignature(Signature signature, int position);

        void editSignature(Signature signature, int position);
    }
    /**
     * Leaves fragment null, so rows are bound without the sign-type styling.
     */
    public ChooseSignatureAdapter(Context context, ICallbackSelectItem callback,Boolean mode) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    /**
     * Khoi tao adapter
     *
     * @param context  context cua activity
     * @param callback interface
     */

    public ChooseSignatureAdapter(Context context, ICallbackSelectItem callback, SignDocumentFragment fragment) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item itself, so TitleItem and Signature must each report a type
        // that onCreateViewHolder knows.
        return mData.get(position).getViewType();
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than the title type falls back to the signature row layout.
        if (viewType == CommonEnum.ChooseSignatureType.ELECTRONIC_SIGNATURE.getValue()) {
            return new ChooseSignatureHolderV2(inflater.inflate(R.layout.item_singnature_image, parent, false));
        }else if(viewType == CommonEnum.ChooseSignatureType.TITLE_SIGNATURE_ELECTRONIC.getValue()){
            return new ChooseSignatureTitleHolder(inflater.inflate(R.layout.item_title_signature_group, parent, false));
        } else {
            return new ChooseSignatureHolderV2(inflater.inflate(R.layout.item_singnature_image, parent, false));
        }
    }

    /**
     * Non-static so it can read context, fragment, callback and getItemCount from the adapter.
     */
    public class ChooseSignatureHolderV2 extends BaseViewHolder<IBaseItem> {
        public LinearLayout mainSignLayout;
        public LinearLayout flashSignLayout;
        public ImageView flashesImage;
        public ImageView mainSignatureImage;
        public View bottomLine;
        public ImageView editImage;
        public LinearLayout itemLayout;

        public ChooseSignatureHolderV2(View contentView) {
            super(contentView);
        }

        /**
         * Anh xa cac view
         */
        @Override
        public void findViewByID(View contentView) {
            itemLayout = contentView.findViewById(R.id.lnItem);
            mainSignatureImage = contentView.findViewById(R.id.ivMainSinature);
            flashesImage = contentView.findViewById(R.id.ivFlashes);
            bottomLine = contentView.findViewById(R.id.vLineBottom);
            editImage = contentView.findViewById(R.id.ivEdit);
            flashSignLayout = contentView.findViewById(R.id.lnFlashSign);
            mainSignLayout = contentView.findViewById(R.id.lnMainSign);

        }

        /**
         * Bind data len layout
         */
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public void binData(IBaseItem baseItem, int position) {
            // Items that are not a Signature leave the holder's views unchanged.
            if (baseItem instanceof Signature) {
                Signature signature = (Signature) baseItem;
                if (getItemCount() > 0){
                    bottomLine.setVisibility(View.VISIBLE);
                }else {
                    bottomLine.setVisibility(View.GONE);
                }
                // Empty image data skips the Glide load for that part and clears its image.
                if (!TextUtils.isEmpty(signature.getFlashDataSignature())) {
                    Glide.with(context).asBitmap().load(MISACommon.convertBase64ToBitmap(signature.getFlashDataSignature()))
                            .into(flashesImage);
                } else {
                    // Clearing cancels any pending Glide load into this view, so a recycled row
                    // does not later show another signature's image.
                    Glide.with(context).clear(flashesImage);
                    flashesImage.setImageDrawable(null);
                }
                if (!TextUtils.isEmpty(signature.getMainDataSignature())) {
                    Glide.with(context).asBitmap().load(MISACommon.convertBase64ToBitmap(signature.getMainDataSignature()))
                            .into(mainSignatureImage);
                } else {
                    Glide.with(context).clear(mainSignatureImage);
                    mainSignatureImage.setImageDrawable(null);
                }
                if (fragment != null){
                    // In my_turn_to_sign mode, every row gets white image areas with clicks off
                    // and the selector on the whole row. Otherwise only the row whose signatureId
                    // matches the fragment's selected electronic signature gets selector
                    // backgrounds and clickable image areas. Every other row, and all rows when
                    // nothing is selected, stay plain white.
                    if (fragment.getSignType().getValue() == CommonEnum.SignType.my_turn_to_sign.getValue()){
                        mainSignLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                        flashSignLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                        itemLayout.setBackground(context.getResources().getDrawable(R.drawable.selector_white));
                        mainSignLayout.setClickable(false);
                        flashSignLayout.setClickable(false);
                    }else {
                        Signature  electronicSignatureSelected = fragment.getElectronicSignatureSelected();
                        if (electronicSignatureSelected != null){
                            if (electronicSignatureSelected.getSignatureId().equals(signature.getSignatureId())){
                                mainSignLayout.setBackground(context.getResources().getDrawable(R.drawable.selector_white));
                                flashSignLayout.setBackground(context.getResources().getDrawable(R.drawable.selector_white));
                                itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                                mainSignLayout.setClickable(true);
                                flashSignLayout.setClickable(true);
                            }else {
                                mainSignLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                                flashSignLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                                itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                                mainSignLayout.setClickable(false);
                                flashSignLayout.setClickable(false);
                            }
                        }else {
                            mainSignLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                            flashSignLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                            itemLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                            mainSignLayout.setClickable(false);
                            flashSignLayout.setClickable(false);
                        }
                    }
                }

                // Each of the three areas does the same thing: it notifies the callback first,
                // then records the pick in the adapter.
                mainSignLayout.setOnClickListener((View view)-> {
                    if (callback != null) {
                        callback.onItemSelect(signature, position);
                        setSignatureSelected(signature);
                    }
                });

                flashSignLayout.setOnClickListener((View view)-> {
                    if (callback != null) {
                        callback.onItemSelect(signature, position);
                        setSignatureSelected(signature);
                    }
                });

                itemLayout.setOnClickListener((View view)-> {
                    if (callback != null) {
                        callback.onItemSelect(signature, position);
                        setSignatureSelected(signature);
                    }
                });
                // Sends this row's signature and position to editSignature, which in the sheet
                // opens the paint screen in edit mode.
                editImage.setOnClickListener((View view)-> {
                    callback.editSignature(signature, position);

                });

            }

        }
    }

    /**
     * Holder cho viewtype tilte
     */
    public static class ChooseSignatureTitleHolder extends BaseViewHolder {
        public TextView titleView;

        public ChooseSignatureTitleHolder(View contentView) {
            super(contentView);
        }

        @Override
        public void findViewByID(View contentView) {
            try {
                titleView = contentView.findViewById(R.id.tvTitle);
            } catch (Exception e) {
                MISACommon.handleException(e," findViewByID");
            }
        }

        @Override
        public void binData(Object baseItem, int position) {
            IBaseItem iBaseItem = (IBaseItem) baseItem;
            try {
                // Only a TitleItem sets the text; any other item leaves the previous title.
                if (iBaseItem instanceof TitleItem) {
                    TitleItem titleItem = (TitleItem) iBaseItem;
                    titleView.setText(titleItem.getTitle());
                }

            } catch (Exception e) {
                MISACommon.handleException(e," binData");
            }
        }
    }
}
