/*
 * Builds the rows of a signature list for a RecyclerView: each item reports its own view type,
 * type 1 becomes a title row and every other type becomes a swipeable signature row. Signature
 * rows show a main image and a flash image decoded from Base64, and set up two swipe buttons whose
 * labels depend on whether the signature is the default. The button listeners receive the row
 * holder, the signature and its position, and the holder's adapter() gives them the owning
 * adapter, including its callback. The selected signature is a plain field that callers set and
 * read.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import unnamed.EditSignatureClickListener2;
import unnamed.DeleteMoreClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.network.model.TitleItem;
import vn.com.cyretro.wesign.network.response.signatures.Signature;
import vn.com.cyretro.wesign.widget.ItemSwipMenu;

public class SignatureSettingAdapter extends BaseRecyclerViewAdapter<IBaseItem> {
    public final Activity activity;

    public final LayoutInflater inflater;

    /**
     * Receiver of the select, set-default, delete and edit actions; row listeners can reach it
     * through the holder's adapter().
     */
    public final ICallbackSelectItem callback;

    /**
     * Only stored and returned by the accessors below; rows do not read it when binding.
     */
    public Signature signatureSelected;

    public SignatureSettingAdapter(Activity activity, ICallbackSelectItem callback) {
        super(activity);
        this.activity = activity;
        inflater = LayoutInflater.from(this.activity);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own row type, so titles and signatures can share one list; values
        // other than 0 and 1 still get a signature row below.
        return this.mData.get(position).getViewType();
    }

    public Signature getSignatureSelected() {
        return signatureSelected;
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 inflates the certificate-name layout for a title; 0 and every other value inflate
        // the signature layout, so an unexpected type shows as a signature row and does not fail
        // here.
        if (viewType == 0) {
            return new ChooseSignatureHolderV2(inflater.inflate(R.layout.item_singnature, parent, false));
        } else if (viewType == 1) {
            return new TitleItemViewHolder(inflater.inflate(R.layout.item_certificate_name, parent, false));
        } else {
            return new ChooseSignatureHolderV2(inflater.inflate(R.layout.item_singnature, parent, false));
        }
    }

    public void setSignatureSelected(Signature signatureSelected) {
        this.signatureSelected = signatureSelected;
    }

    /**
     * Title row for TitleItem data; it is static, so it needs nothing from the adapter.
     */
    public static class TitleItemViewHolder extends BaseViewHolder {
        public TextView txtTitle;

        public TitleItemViewHolder(View view) {
            super(view);
        }

        @Override
        public void binData(Object obj, int position) {
            // The cast sits outside the try, so an object that is not an IBaseItem throws
            // ClassCastException to the caller and is not logged.
            IBaseItem item = (IBaseItem) obj;
            try {
                // Only a TitleItem updates the text; any other item leaves whatever the recycled
                // view showed before.
                if (item instanceof TitleItem) {
                    TitleItem titleItem = (TitleItem) item;
                    txtTitle.setText(titleItem.getTitle());
                }

            } catch (Exception e) {
                MISACommon.handleException(e, " binData");
            }
        }

        @Override
        public void findViewByID(View view) {
            try {
                // If this lookup fails, the exception is logged and txtTitle stays null, so the
                // next bind throws inside its own try and is logged as well.
                txtTitle = view.findViewById(R.id.txtTitle);
            } catch (Exception e) {
                MISACommon.handleException(e, " findViewByID");
            }
        }
    }

    public interface ICallbackSelectItem {
        void onItemSelect(Signature signature, int position);

        void setDefaultSignature(Signature signature, int position);

        void deleteSignature(Signature signature, int position);

        void editSignature(Signature signature, int position);
    }

    /**
     * Inner, not static, so it can reach the adapter's activity, context and callback.
     */
    public class ChooseSignatureHolderV2 extends BaseViewHolder<IBaseItem> {
        public ItemSwipMenu smOptionLeft, smOptionRight;
        public ImageView ivMainSinature, ivFlash;
        public LinearLayout containerSwipe;

        public ChooseSignatureHolderV2(View itemView) {
            super(itemView);
        }

        /** The adapter that made this row. */
        public SignatureSettingAdapter adapter() {
            return SignatureSettingAdapter.this;
        }

        @Override
        public void findViewByID(View view) {
            // These views must exist in item_singnature; binData uses all of them except
            // vLineBottom without null checks and relies on its own try to log any failure.
            containerSwipe = view.findViewById(R.id.containerSwipe);
            ivMainSinature = view.findViewById(R.id.ivMainSinature);
            ivFlash = view.findViewById(R.id.ivFlashes);
            view.findViewById(R.id.vLineBottom);
            smOptionLeft = view.findViewById(R.id.smOptionLeft);
            smOptionRight = view.findViewById(R.id.smOptionRight);

        }

        @Override
        public void binData(IBaseItem data, int position) {
            try {
                if (data instanceof Signature) {
                    Signature signature = (Signature) data;

                    // A default signature offers delete and edit; a non-default one offers more
                    // and set-default, and the right button keeps the edit icon in both cases.
                    if (signature.isDefault()) {
                        smOptionLeft.setIcon(R.drawable.ic_trash_while);
                        smOptionLeft.setText(activity.getString(R.string.delete));
                        smOptionLeft.setBackground(activity.getResources().getDrawable(R.drawable.selector_red));

                        smOptionRight.setIcon(R.drawable.ic_edit_while);
                        smOptionRight.setText(activity.getString(R.string.label_edit));
                        smOptionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                    } else {
                        smOptionLeft.setIcon(R.drawable.ic_more_white);
                        smOptionLeft.setText(activity.getString(R.string.label_more));
                        smOptionLeft.setBackground(activity.getResources().getDrawable(R.drawable.selector_gray));

                        smOptionRight.setIcon(R.drawable.ic_edit_while);
                        smOptionRight.setText(activity.getString(R.string.set_default));
                        smOptionRight.setBackground(activity.getResources().getDrawable(R.drawable.selector_blue_main));
                    }

                    // The swipe hint appears once: the first time position 1 is bound while the
                    // flag is unset, the tooltip is anchored to that row and the flag is stored as
                    // true, so later binds of position 1 skip it.
                    boolean isShowHelpSwipe = MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SWIPE_SIGNATURE_SETTING);
                    if (position == 1 && !isShowHelpSwipe) {
                        Context context = SignatureSettingAdapter.this.context;
                        MISACommon.showTooltipWithImage(context, containerSwipe, context.getString(R.string.tooltip_swipe_left), Gravity.BOTTOM, R.drawable.gif_swipe);
                        MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_SWIPE_SIGNATURE_SETTING, true);
                    }

                    // check flash signature
                    if (!TextUtils.isEmpty(signature.getFlashDataSignature())) {
                        // The Base64 text is decoded to a bitmap here, during the bind call, and
                        // Glide only displays the result.
                        Glide.with(activity)
                                .asBitmap()
                                .load(MISACommon.convertBase64ToBitmap(signature.getFlashDataSignature()))
                                .into(ivFlash);
                    } else {
                        // Clearing the view cancels any load still pending from an earlier bind of
                        // this recycled row and removes its old image, so a signature without
                        // flash data shows nothing rather than another row's image.
                        Glide.with(activity).clear(ivFlash);
                        ivFlash.setImageDrawable(null);
                    }

                    // check signature
                    if (!TextUtils.isEmpty(signature.getMainDataSignature())) {
                        Glide.with(activity)
                                .asBitmap()
                                .load(MISACommon.convertBase64ToBitmap(signature.getMainDataSignature()))
                                .into(ivMainSinature);
                    } else {
                        // The same reset as for the flash image, for a signature without main
                        // data.
                        Glide.with(activity).clear(ivMainSinature);
                        ivMainSinature.setImageDrawable(null);
                    }

                    // New listeners are made on each bind and carry this signature and position,
                    // so a recycled row never acts on the item it showed before.
                    smOptionLeft.setOnClickListener(new DeleteMoreClickListener(this, signature, position));
                    smOptionRight.setOnClickListener(new EditSignatureClickListener2(this, signature, position));
                }

            } catch (Exception e) {
                MISACommon.handleException(e, " binData");
            }
        }
    }
}
