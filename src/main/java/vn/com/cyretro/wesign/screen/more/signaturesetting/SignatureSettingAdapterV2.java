/*
 * Creates the rows of the signature settings screen from a list of mixed items, matching each
 * item's view type against the ChooseSignatureType values to pick a layout and a holder. Holders
 * that act on items receive the callback, the electronic and digital holders also receive the
 * digitalEnabled flag, and the digital holder receives the selected signature. Both title types
 * share one layout. An unknown type, or any exception while a holder is created, falls back to a
 * title holder on the certificate-name layout.
 */
package vn.com.cyretro.wesign.screen.more.signaturesetting;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.AddSignatureViewHolder;
import unnamed.ConnectRemoteSigningHolder;
import unnamed.AddSignatureViewHolder2;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.signatures.Signature;

public class SignatureSettingAdapterV2 extends BaseRecyclerViewAdapter<IBaseItem> {
    public ICallbackSignatureItem callback;
    public Signature signatureSelected;
    public LayoutInflater inflater;
    public Activity activity;
    /**
     * False unless a constructor sets it; it is read only when a holder is created, so changing it
     * later does not touch existing rows.
     */
    public boolean digitalEnabled;

    /**
     * Leaves digitalEnabled false and signatureSelected null.
     */
    public SignatureSettingAdapterV2(Activity context, ICallbackSignatureItem callback) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.activity = context;
        this.callback = callback;
    }

    public SignatureSettingAdapterV2(Activity context, ICallbackSignatureItem callback, boolean digitalEnabled) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.activity = context;
        this.callback = callback;
        this.digitalEnabled = digitalEnabled;
    }
    public SignatureSettingAdapterV2(Activity context, ICallbackSignatureItem callback, boolean digitalEnabled, Signature signatureSelected) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.activity = context;
        this.callback = callback;
        this.digitalEnabled = digitalEnabled;
        this.signatureSelected = signatureSelected;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    public Signature getSignatureSelected() {
        return signatureSelected;
    }

    /**
     * Only digital rows created after this call see the new value, because each
     * DigitalSignatureViewHolder received the reference when it was made; rows that already exist
     * keep the old one.
     */
    public void setSignatureSelected(Signature signatureSelected) {
        this.signatureSelected = signatureSelected;
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // The checks run in order, and a type that matches none of them reaches the final
            // else.
            if (viewType == CommonEnum.ChooseSignatureType.ELECTRONIC_SIGNATURE.getValue()) {
                return new ElectronicSignatureViewHolder(inflater.inflate(R.layout.item_electronic_singnature,
                        parent, false), activity, callback, digitalEnabled);
            } else if (viewType == CommonEnum.ChooseSignatureType.TITLE_GROUP.getValue()) {
                return new TitleViewHolder(inflater.inflate(R.layout.item_title_signature_group,
                        parent, false));
            } else if (viewType == CommonEnum.ChooseSignatureType.CERTIFICATE_NAME.getValue()) {
                return new CertificateNameViewHolder(inflater.inflate(R.layout.item_certificate_name,
                        parent, false));
            } else if (viewType == CommonEnum.ChooseSignatureType.DIGITAL_SIGNATURE.getValue()) {
                return new DigitalSignatureViewHolder(inflater.inflate(R.layout.item_digital_singnature,
                        parent, false), context, callback, digitalEnabled, signatureSelected);
            }else if (viewType == CommonEnum.ChooseSignatureType.ADD_SIGNATURE.getValue()) {
                return new AddSignatureViewHolder(inflater.inflate(R.layout.item_add_signature,
                        parent, false), callback);
            }else if (viewType == CommonEnum.ChooseSignatureType.EDIT_DIGITAL_SIGNATURE.getValue()) {
                return new AddSignatureViewHolder2(inflater.inflate(R.layout.item_edit_signature,
                        parent, false), callback);
            }else if (viewType == CommonEnum.ChooseSignatureType.CONNECT_ESIGN_REMOTE_SIGNING.getValue()) {
                return new ConnectRemoteSigningHolder(inflater.inflate(R.layout.item_connect_esign_remote_signing,
                        parent, false), context, callback);
            } else if (viewType == CommonEnum.ChooseSignatureType.NO_DATA_DIGITAL_SIGNATURE.getValue()) {
                return new NoDataDigitalSignatureViewHolder(inflater.inflate(R.layout.item_nodata_digital_signature,
                        parent, false), callback);
            } else if (viewType == CommonEnum.ChooseSignatureType.TITLE_SIGNATURE_ELECTRONIC.getValue()) {
                // TITLE_SIGNATURE_ELECTRONIC is built exactly like TITLE_GROUP.
                return new TitleViewHolder(inflater.inflate(R.layout.item_title_signature_group,
                        parent, false));
            }
            else {
                return new TitleViewHolder(inflater.inflate(R.layout.item_certificate_name,
                        parent, false));
            }
        } catch (Exception ex) {
            // If inflation or a holder constructor throws, the error is logged and a plain title
            // row is returned so the RecyclerView still gets a holder; if the same inflation fails
            // again here, that exception leaves the method.
            MISACommon.handleException(ex,"SignatureSettingAdapterV2 onCreateViewHolder");
            return new TitleViewHolder(inflater.inflate(R.layout.item_certificate_name,
                    parent, false));
        }

    }
}
