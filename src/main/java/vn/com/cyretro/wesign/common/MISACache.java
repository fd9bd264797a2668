package vn.com.cyretro.wesign.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;

import vn.com.cyretro.wesign.base.MISAApplication;

public class MISACache<T> {

    /**
     * Instance singleton
     */
    public static MISACache instance;

    /**
     * SharedPreferences
     */
    public SharedPreferences preferences;

    /**
     * Editor để put cache
     */
    public SharedPreferences.Editor editor;

    /**
     * Hàm khởi tạo và gán preferences và editor
     */
    public MISACache() {
        preferences = PreferenceManager.getDefaultSharedPreferences(MISAApplication.getMISAApplicationContext());
        editor = preferences.edit();
    }

    /**
     * Hàm khởi tạo (có tham số context)
     *
     * @param context context
     */
    public MISACache(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        editor = preferences.edit();
    }

    /**
     * Hàm lấy instance của clas MISACache
     */
    public static synchronized MISACache getInstance() {
        if (instance == null) instance = new MISACache();
        return instance;
    }

    /**
     * Xoá các cache của phiên làm việc
     */
    public void clearSession() {
        try {
            MISACache.getInstance().setOldUserNameCrypt(MISACache.getInstance().getUserNameCrypt());

        } catch (Exception ex) {
            MISACommon.handleException(ex, "MISACache");
        }
        clear("USER_INFO");
        clear("UserNameCrypt");
        clear("PasswordCrypt");
        clear("KEY_TENANT_ID");
        clear("PATICIPANT_INFO");
        clear("full_name");
        clear("userName");
        clear("is_logined");
        clear("KEY_ACCESSTOKEN_DROPBOX");
        clear(MISAConstant.PrivateKeyForSign);
        clear("DEVICE_TOKEN");
        clear("KEY_ACCESS_TOKEN");
        clear("KEY_REFRESH_TOKEN");
        clear("KEY_TOKEN_AMIS_PLATFORM");
        clear("KEY_SESSION_ID");
        clear("DOMAIN_APP");
        clear(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
        clear(MISAConstant.LOGIN_RESPONSE);
        clear(MISAConstant.USER_INFO_PLATFORM);
        clear(MISAConstant.KEY_SYNC_DIGITAL_SIGNATURE_TIME);
        clear(MISAConstant.CACHE_RECENT_DOCUMENT_SELETED);
    }

    /**
     * Xoá 1 giá trị
     *
     * @param resId key
     */
    public void clear(String resId) {
        editor.remove(resId);
        editor.commit();
    }

    /**
     * Xoá toàn bộ cache
     */
    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    /**
     * Lấy giá trị kiểu boolean trong cache
     *
     * @param resId key
     * @return giá trị boolean
     */
    public boolean getBoolean(String resId) {
        return preferences.getBoolean(resId, false);
    }

    /**
     * Đẩy giá trị kiểu float vào cahce
     *
     * @param resId key
     * @param value giá trị float
     */
    public void putFloat(String resId, float value) {
        editor.remove(resId);
        editor.commit();
        editor.putFloat(resId, value);
        editor.commit();
    }

    /**
     * Lấy giá trị kiểu float trong cahce
     *
     * @param resId key
     * @return giá trị float
     */
    public float getFloat(String resId) {
        return preferences.getFloat(resId, 0);
    }

    /**
     * Kiểm tra key tồn tại trong cahce chưa
     *
     * @param resId key
     * @return true : tồn tại, false: không tồn tại
     */
    public boolean contains(String resId) {
        return preferences.contains(resId);
    }

    /**
     * Đẩy giá trị kiểu boolean vào cache
     *
     * @param resId key
     * @param value giá trị boolean
     */
    public void putBoolean(String resId, boolean value) {
        editor.remove(resId);
        editor.commit();
        editor.putBoolean(resId, value);
        editor.commit();
    }

    /**
     * Đẩy giá trị kiểu long vào cahce
     *
     * @param resId key
     * @param value long giá trị long
     */
    public void putLong(String resId, long value) {
        editor.remove(resId);
        editor.commit();
        editor.putLong(resId, value);
        editor.commit();
    }

    /**
     * Lấy giá trị kiểu long trong cahce
     *
     * @param resId key
     * @return giá trị long
     */
    public long getLong(String resId) {
        return preferences.getLong(resId, -1);
    }

    /**
     * Đẩy giá trị kiểu int vào cahce
     *
     * @param resId key
     * @param value giá trị int
     */
    public void putInt(String resId, int value) {
        editor.remove(resId);
        editor.commit();
        editor.putInt(resId, value);
        editor.commit();
    }

    /**
     * Lấy giá trị kiểu int trong cahce
     *
     * @param resId key
     * @return giá trị int
     */
    public int getInt(String resId) {
        return preferences.getInt(resId, 0);
    }

    /**
     * Lấy giá trị kiểu string trong cahce, nếu key không có trả về defaultValue
     *
     * @param resId        key
     * @param defaultValue defaultValue
     * @return giá trị string
     */
    public String getString(String resId, String defaultValue) {
        return preferences.getString(resId, defaultValue);
    }

    /**
     * Lấy giá trị kiểu string trong cahce
     *
     * @param resId key
     * @return giá trị string
     */
    public String getString(String resId) {
        return preferences.getString(resId, "");
    }

    /**
     * Đẩy giá trị kiểu string vào cahce
     *
     * @param resId key
     * @param value giá trị string
     */
    public void putString(String resId, String value) {
        editor.remove(resId);
        editor.commit();
        editor.putString(resId, value);
        editor.commit();
    }

    /**
     * Đẩy giá trị kiểu object vào cahce, sau khi convert ra kiểu json string
     *
     * @param resId key
     * @param obj   object giá trị string
     */
    public void putObject(String resId, Object obj) {
        Gson gson;
        gson = new Gson();
        String value = gson.toJson(obj);
        putString(resId, value);
    }

    /**
     * Lấy giá trị kiểu T trong cahce, sau khi lấy theo key sẽ convert từ json string sang object tương ứng
     *
     * @param resId       key
     * @param typeOfClass typeOfClass của object
     * @return object
     */
    public T getObject(String resId, Type typeOfClass) {
        Gson gson;
        gson = new Gson();
        Type type;
        type = new TypeToken<T>() {
        }.getType();
        return gson.fromJson(getString(resId), typeOfClass);
    }

    public void setShowDocumentExpirationType1(boolean value) {
        putBoolean(MISACommon.getUserId() + MISAConstant.KEY_DOCUMENT_EXPIRATION_TYPE_1, value);
    }

    public boolean getShowDocumentExpirationType1() {
        return getBoolean(MISACommon.getUserId() + MISAConstant.KEY_DOCUMENT_EXPIRATION_TYPE_1);
    }

    public void setShowDocumentExpirationType2(boolean value) {
        putBoolean(MISACommon.getUserId() + MISAConstant.KEY_DOCUMENT_EXPIRATION_TYPE_2, value);
    }

    public boolean getShowDocumentExpirationType2() {
        return getBoolean(MISACommon.getUserId() + MISAConstant.KEY_DOCUMENT_EXPIRATION_TYPE_2);
    }

    public void setShowSoftwareExpirationType1(boolean value) {
        putBoolean(MISACommon.getUserId() + MISAConstant.KEY_SOFTWARE_EXPIRATION_TYPE_1, value);
    }

    public boolean getShowSoftwareExpirationType1() {
        return getBoolean(MISACommon.getUserId() + MISAConstant.KEY_SOFTWARE_EXPIRATION_TYPE_1);
    }

    public void setShowSoftwareExpirationType2(boolean value) {
        putBoolean(MISACommon.getUserId() + MISAConstant.KEY_SOFTWARE_EXPIRATION_TYPE_2, value);
    }

    public boolean getShowSoftwareExpirationType2() {
        return getBoolean(MISACommon.getUserId() + MISAConstant.KEY_SOFTWARE_EXPIRATION_TYPE_2);
    }

    public String getTenantID() {
        return getString("KEY_TENANT_ID");
    }

    public void setShowSoftwareExpirationType3(String value) {
        putString(MISACommon.getUserId() + MISAConstant.KEY_SOFTWARE_EXPIRATION_TYPE_3, value);
    }

    public Date getShowSoftwareExpirationType3() {
        String timeString = getString(MISACommon.getUserId() + MISAConstant.KEY_SOFTWARE_EXPIRATION_TYPE_3);
        if (!MISACommon.isNullOrEmpty(timeString)) {
            return MISACommon.convertISOStringToDate(timeString);
        } else {
            return null;
        }
    }

    public void setPasswordCrypt(String passwordCrypt) {
        putString("PasswordCrypt", passwordCrypt);
    }

    public void setUserNameCrypt(String userNameCrypt) {
        putString("UserNameCrypt", userNameCrypt);
    }

    public String getPasswordCrypt() {
        return getString("PasswordCrypt");
    }

    public String getUserNameCrypt() {
        return getString("UserNameCrypt");
    }

    public String getAccessTokenPlatform() {
        return getString("KEY_TOKEN_AMIS_PLATFORM");
    }

    public void setDocumentFilterType(String type) {
        putString(MISACommon.getUserId() + MISAConstant.KEY_DOCUMENT_FILTER_TYPE, type);
    }

    public String getDocumentFilterType() {
        return getString(MISACommon.getUserId() + MISAConstant.KEY_DOCUMENT_FILTER_TYPE);
    }

    public String getOldUserNameCrypt() {
        return getString("OldUserNameCrypt");
    }

    public void setOldUserNameCrypt(String oldUserNameCrypt) {
        putString("OldUserNameCrypt", oldUserNameCrypt);
    }

}
