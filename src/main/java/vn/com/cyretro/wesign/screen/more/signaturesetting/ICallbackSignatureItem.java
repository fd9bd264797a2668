package vn.com.cyretro.wesign.screen.more.signaturesetting;

import vn.com.cyretro.wesign.network.response.signatures.Signature;

/**
 * Actions of a row of the signature list: select, edit, delete, make default, add one, set up a
 * digital signature, connect or disconnect remote signing.
 */
public interface ICallbackSignatureItem {
    void onSelectSignature(Signature signature, int position);

    void editSignature(Signature signature, int position);

    void deleteSignature(Signature signature, int position);

    void setDefaultSignature(Signature signature, int position);

    default void addSignature(String mode) {
    }

    default void settingDigitalSignature() {
    }

    default void connectRemoteSigning() {
    }

    default void disconnectRemoteSigning() {
    }
}
