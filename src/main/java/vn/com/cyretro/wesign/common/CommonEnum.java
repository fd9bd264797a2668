/*
 * Defines the app's enumerations and the lookups that turn raw codes into constants, text and
 * resources. Each constant carries a fixed int or String code in a public value field, and most
 * enums expose it through getValue(). Many enums add a static getType that scans values() in
 * declaration order and returns the first constant whose code matches; when nothing matches it
 * returns null or a fixed fallback, depending on the enum. Several enums also map a raw int
 * through a switch to a string, drawable, color or font resource, reading it from the Context or
 * Activity passed in. The enums share no state, so every lookup depends only on its arguments.
 */
package vn.com.cyretro.wesign.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import vn.com.cyretro.wesign.R;

/*
 *  Enum tiện dụng cho hệ thống
 * */
public class CommonEnum {

    /**
     * Kind of certificate request, coded 0 or 1; getType turns a stored or received code back into
     * a constant.
     */
    public enum RequestCertType {
        RemoteSigning(0), //ký remote
        UsbToken(1); // cấp chứng thư số USB Token

        public int value;

        RequestCertType(int value) {
            this.value = value;
        }

        /**
         * The scan compares getValue() against the argument. Any code other than 0 or 1 (for
         * example 5 or -1) falls out of the loop and yields RemoteSigning, so this lookup never
         * returns null.
         */
        public static RequestCertType getType(int value) {
            for (RequestCertType m :
                    RequestCertType.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return RemoteSigning;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Two-state status of a sign position: 0 while pending, 1 once signed. There is no lookup, so
     * callers compare a received code with getValue().
     */
    public enum PositionStatus {
        SignPendding(0),
        Singned(1),
        ;
        public int value;

        PositionStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * State of the current device with respect to a remembered login, coded 0 to 2.
     */
    public enum DeviceStatus {
        New(0), //Thiết bị mới chưa biết
        NotRemember(1), //Là thiết bị đã đăng nhập tại một thời điểm nhưng không nhớ
        Remembered(2), // Là thiết bị mà lần trước đã đăng nhập đã chọn nhớ
        ;
        public int value;

        DeviceStatus(int value) {
            this.value = value;
        }

        /**
         * A code that matches no constant (such as 3 or -1) gives New, the same result as code 0.
         * An unrecognised device state is therefore handled as a new device, never as null.
         */
        public static DeviceStatus getType(int value) {
            for (DeviceStatus m :
                    DeviceStatus.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return New;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Declaration order is Success, Failed, Register, but the codes are 1, 0, 2. For Success and
     * Failed, ordinal() and getValue() therefore differ, so persist and compare getValue(), not
     * the ordinal.
     */
    public enum LoginStatus {
        Success(1),
        Failed(0),
        Register(2)
        ;
        public int value;

        LoginStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Numeric error codes, spread out as 0, 104 to 107, 111, 122, 145, 249, 250, 321 and 401.
     * There is no lookup here, so a received code is matched by comparing it with each constant's
     * getValue().
     */
    public enum ErrorCodeMISAID {
        SUCCSESS(0),
        OTP_FAIL(111),
        OTP_MANY_FAIL(145),
        TWOFACTOR(122),
        TOKEN_FAIL(401),
        Email_INACTIVE(104),
        EMAIL_REGISTER(105),
        PHONE_INACTIVE(106),
        PHONE_REGISTER(107),
        TWO_FACTOR_EMAIL(249),
        TWO_FACTOR_PHONE_NUMBER(250),
        TWO_FACTOR_GOOGLE_APP(321),
        ;

        public int value;

        ErrorCodeMISAID(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kinds of success result, numbered 0 to 8 in declaration order, so each value equals its
     * ordinal.
     */
    public enum SuccessType {
        me_sign_success(0),
        assign_success(1),
        your_turn_to_sign(2),
        rejectSignSucces(3),
        sign_document_assign_success(4),
        coordinator_success(5),
        accept_approval_success(6),
        reject_approval_success(7),
        reject_coordinator_success(8),
        ;

        public int value;

        SuccessType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Signing arrangements for a document, coded 0 to 4 in declaration order.
     */
    public enum SignType {
        only_me_sign(0),
        only_other_sign(1),
        me_and_other_sign(2),
        asssign_to_me(3),
        my_turn_to_sign(4),
        ;

        public int value;

        SignType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Authorization states 0 to 2. The trailing comments give their meaning: pending, granted and
     * cancelled.
     */
    public enum AuthorizedStatus {
        authorizing(0), // Chờ ủy quyền
        authorized(1), // Đã ủy quyền
        cancel_authorization(2), // Hủy ủy quyền
        ;
        public int value;

        AuthorizedStatus(int value) {
            this.value = value;
        }

        /**
         * Unlike RequestCertType.getType, a code outside 0 to 2 returns null, so a caller must
         * check the result before calling getValue() on it.
         */
        public static AuthorizedStatus getType(int value) {
            for (AuthorizedStatus m :
                    AuthorizedStatus.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * File-kind labels held as String values, not ints. Most values equal the constant name. The
     * exceptions are vnd_google_apps_folder, which holds "folder", and photo and document, which
     * hold longer dotted strings. No reverse lookup exists, so callers compare strings against
     * getValue().
     */
    public enum MimeType {
        spreadsheet("spreadsheet"),
        package_archive("package_archive"),
        mp3("mp3"),
        rar("rar"),
        zip("zip"),
        vnd_google_apps_folder("folder"),
        mp4("mp4"),
        jpeg("jpeg"),
        png("png"),
        txt("txt"),
        jpg("jpg"),
        xlsx("xlsx"),
        svg("svg"),
        docs("docs"),
        docx("docx"),
        msword("msword"),
        photo("vnd.google-apps.photo"),
        document("vnd.openxmlformats-officedocument.wordprocessingml.document"),
        apk("apk"),
        pdf("pdf"),;

        public String value;

        MimeType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Activity log codes. unknow holds -1, and the rest run 0 to 30 in declaration order, so for
     * those constants value equals ordinal minus one.
     */
    public enum ActivityLogTypeV2 {
        unknow(-1),
        resigter(0),
        login(1),
        logOut(2),
        requestCreateCA(3),
        confirm(4),
        gratedCA(5),
        addDocument(6),
        signDocument(7),
        assignDocument(8),
        deleteDocument(9),
        requestRevokeCA(10),
        revokeCA(11),
        updateRequestCreateCA(12), // cập nhật chứng thư
        reNewCA(13),//gia hạn chứng thư số
        sendDocument(14),
        changePassWord(15),
        updateProfileCompleted(16),// thay đổi thông tin cá nhân
        updateCertInfo(17),
        authorizedCert(18),
        deleteAuthorized(19),
        updateAuthorized(20),
        forgotPassword(21),
        changePinCode(22),
        forgotPinCode(23),
        requestChangeCertInfo(24),
        cancelRequestChangeCertificate(25),
        cancelOrder(26),
        UpdateAuthorizeType(27),
        UpdateSignatureInfo(28),
        UpdateDevice(29),
        DeleteDevice(30),
        ;

        public int value;

        ActivityLogTypeV2(int value) {
            this.value = value;
        }

        /**
         * Returns null for any code outside -1 to 30 (for example 31). unknow comes back only when
         * -1 is passed and is not used as a fallback.
         */
        public static ActivityLogTypeV2 getType(int value) {
            for (ActivityLogTypeV2 m :
                    ActivityLogTypeV2.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Older set of activity log codes, 0 to 14. The same numbers appear in ActivityLogTypeV2 under
     * other names: code 7 is signature here and signDocument there.
     */
    public enum ActivityLogType {
        Register(0),
        Login(1),
        Logout(2),
        request(3),
        customer_confirm(4),
        customer_ca(5),
        add_docs(6),
        signature(7),
        request_signature(8),
        delete_docs(9),
        third_request(10),
        Revocation_of_deed(11),
        customer_update_info(12),
        upgrade(13),
        send_docs(14),
        ;

        public int value;

        ActivityLogType(int value) {
            this.value = value;
        }

        /**
         * Same linear scan as ActivityLogTypeV2.getType; any code below 0 or above 14 gives null.
         */
        public static ActivityLogType getType(int value) {
            for (ActivityLogType m :
                    ActivityLogType.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return null;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Signature kinds, numbered from 1. No constant carries 0, so a zero code from elsewhere
     * matches none of them.
     */
    public enum UserSignatureType {
        signatureFull(1),
        signatureShort(2),
        appointSigner(3);

        public int value;

        UserSignatureType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Notification states 0 to 4. The last constant is marked in its comment as deleted.
     */
    public enum NotifyStatus {
        create(0),
        seen(1),
        spencial(2),
        expaid(3),
        delete(4); // đã xóa

        public int value;

        NotifyStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Document states. The codes jump from 6 to 10 and 11, so WAITING_FOR_COORDINATOR sits at
     * ordinal 7 while its value is 10, and the ordinal cannot stand in for getValue(). The static
     * methods below switch on the raw int, so they also accept codes that have no constant.
     */
    public enum DocumentStatus {
        NOT_COMPLETE(0), //chưa hoàn thành
        COMPLETED(1),//Hoàn thành
        WAITING_FOR_ME_SIGN(2),//Chờ tôi ký
        REFUSING_TO_SIGN(3),//Từ chối ký
        DRAFT(4), // Nháp
        CANCEL(5), // Huỷ
        WAITING_FOR_OTHER_SIGN(6),
        WAITING_FOR_COORDINATOR(10),
        WAITING_FOR_APPROVAL(11);

        public int value;

        DocumentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Label of the action offered for a document in a given status. Codes 0 and 6 and any
         * unknown code all give the resend text, and 3 and 5 both give the view-history text. For
         * example, status 7 has no case and returns the resend label.
         */
        public static String getActionResource(int status, Context context) {
            switch (status) {
                case 0:
                    return context.getString(R.string.resent);
                case 1:
                    return context.getString(R.string.label_download);
                case 2:
                    return context.getString(R.string.sign_now);
                case 3:
                    return context.getString(R.string.view_history);
                case 4:
                    return context.getString(R.string.label_edit);
                case 5:
                    return context.getString(R.string.view_history);
                case 6:
                    return context.getString(R.string.resent);
                // Codes 10 and 11 each get a dedicated label rather than the default, even though
                // they lie outside the 0 to 6 run.
                case 10: {
                    return context.getString(R.string.coordinator);
                }
                case 11: {
                    return context.getString(R.string.Approval);
                }
                default:
                    return context.getString(R.string.resent);
            }
        }

        /**
         * Status text when the argument's static type is Context. Codes 0 and 6 and the default
         * all read wait_for_someone_sign, and code 5 reads cancel_v2.
         */
        public static String getResource(int status, Context context) {
            switch (status) {
                case 0:
                    return context.getString(R.string.wait_for_someone_sign);
                case 1:
                    return context.getString(R.string.complete);
                case 2:
                    return context.getString(R.string.wait_for_me_sign);
                case 3:
                    return context.getString(R.string.refuse_sign);
                case 4:
                    return context.getString(R.string.draft);
                case 5:
                    return context.getString(R.string.cancel_v2);
                case 6:
                    return context.getString(R.string.wait_for_someone_sign);
                case 10:
                    return context.getString(R.string.wait_for_coordinator);
                case 11:
                    return context.getString(R.string.Waiting_for_approval);
                default:
                    return context.getString(R.string.wait_for_someone_sign);
            }
        }

        /**
         * Status 6 shares the many-people icon with 0; any unknown status gets the pen icon
         * also used for WAITING_FOR_ME_SIGN. Cases are not in numeric order; only the matched
         * value matters.
         */
        public static Drawable getDrawable(int status, Context context) {
            switch (status) {
                case 0:
                case 6:
                    return context.getResources().getDrawable(R.drawable.ic_many_people);
                case 1:
                    return context.getResources().getDrawable(R.drawable.ic_check_green);
                case 2:
                    return context.getResources().getDrawable(R.drawable.ic_pen);
                case 3:
                    return context.getResources().getDrawable(R.drawable.ic_hand);
                case 10:
                    return context.getResources().getDrawable(R.drawable.ic_coordinator);
                case 4:
                    return context.getResources().getDrawable(R.drawable.ic_draft);
                case 5:
                    return context.getResources().getDrawable(R.drawable.ic_cancel_v2);
                case 11:
                    return context.getResources().getDrawable(R.drawable.ic_approval);
                default:
                    return context.getResources().getDrawable(R.drawable.ic_pen);
            }
        }

        /**
         * Java overload resolution picks this overload when the argument's static type is
         * Activity. This overload then differs from the Context one: code 5 reads R.string.cancel
         * instead of cancel_v2, and unknown codes read waiting_sign instead of
         * wait_for_someone_sign. The same Activity object passed as a Context gets the other text.
         */
        public static String getResource(int status, Activity context) {
            switch (status) {
                case 0:
                    return context.getString(R.string.wait_for_someone_sign);
                case 1:
                    return context.getString(R.string.complete);
                case 2:
                    return context.getString(R.string.wait_for_me_sign);
                case 3:
                    return context.getString(R.string.refuse_sign);
                case 5:
                    return context.getString(R.string.cancel);
                case 6: {
                    return context.getString(R.string.wait_for_someone_sign);
                }
                case 4: {
                    return context.getString(R.string.draft);
                }
                case 10: {
                    return context.getString(R.string.wait_for_coordinator);
                }
                case 11: {
                    return context.getString(R.string.Waiting_for_approval);
                }
                default:
                    return context.getString(R.string.waiting_sign);
            }
        }

        /**
         * Returns null for codes that no constant declares, such as 7, 8 or 9. The string and
         * drawable methods above fall back to a default for the same codes instead.
         */
        public static DocumentStatus getType(int value) {
            for (DocumentStatus m :
                    DocumentStatus.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return null;
        }
    }

    /**
     * Row view kinds numbered 0 to 14 in declaration order, so every code is distinct and equals
     * its ordinal.
     */
    public enum ViewType {
        item_notify(0),
        item_nodata(1),
        item_loadmore(2),
        item_add_scan(3),
        item_google_drive(4),
        item_title(5),
        TYPE_DEVICE(6),
        item_bottom_sheet_vertical(7),
        item_bottom_sheet_horizoltal(8),
        item_document(9),
        item_select_document(10),
        item_contact(11),
        item_signer(12),
        item_receiver(13),
        item_user_attachment(14),
        ;
        public int value;

        ViewType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Bottom tab positions 0 to 4, matching declaration order.
     */
    public enum TabScreen {
        tab_home(0),
        tab_docs(1),
        tab_add(2),
        tab_notify(3),
        tab_account(4);

        public int value;

        TabScreen(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Uses an explicit switch rather than a scan. A position outside 0 to 4, such as -1 or 5,
         * leaves the switch without a match and returns tab_home.
         */
        public static TabScreen getValueTab(int pos) {
            switch (pos) {
                case 0:
                    return tab_home;
                case 1:
                    return tab_docs;
                case 2:
                    return tab_add;
                case 3:
                    return tab_notify;
                case 4:
                    return tab_account;

            }
            return tab_home;
        }
    }

    /**
     * Dotted action strings held in value. No reverse lookup exists, so an incoming string must be
     * compared with getValue() using equals.
     */
    public enum Notify {
        CONNECTION_CONNECTED("com.stringee.connection.connected"),
        CONVERSATION_ADDED("com.stringee.conversation.added"),
        CONVERSATION_UPDATED("com.stringee.conversation.updated"),
        CONVERSATION_DELETED("com.stringee.conversation.deleted"),
        MESSAGE_ADDED("com.stringee.message.added"),
        MESSAGE_UPDATED("com.stringee.message.updated"),
        MESSAGE_DELETED("com.stringee.message.deleted");

        public String value;

        Notify(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Local notification kinds. None carries -1 and DOCUMENT_NOTIFICATION carries 1; no constant
     * uses 0.
     */
    public enum LocalNotifyTypeEnum {
        None(-1), DOCUMENT_NOTIFICATION(1);

        public int value;

        LocalNotifyTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for any code other than -1 and 1, including 0. None is reached only by
         * passing -1 explicitly.
         */
        public static LocalNotifyTypeEnum getNotifycationType(int value) {
            for (LocalNotifyTypeEnum t :
                    LocalNotifyTypeEnum.values()) {
                if (t.getValue() == value)
                    return t;
            }
            return null;
        }
    }

    /**
     * OTP purposes. Declaration order runs 0, 1, 2, 3, 4, 8, 6, 7, 5, 9 and onward, so from
     * VERRIFY_AUTHORITY (ordinal 5, value 8) the ordinal no longer matches the code.
     */
    public enum OtpType {
        VERRIFY_REGISTER(0),
        VERRIFY_CHANGE_PASS(1),
        VERRIFY_SIGNATURE(2),
        ACCTIVE_ACCOUNT(3),
        VERRIFY_CHANGE_INFOR(4),
        VERRIFY_AUTHORITY(8),
        VERRIFY_DELETE_AUTHORITY(6),
        VERRIFY_UPDATE_AUTHORITY(7),
        VERRIFY_TWOFACTOR(5), // xác nhận hai lớp
        VERRIFY_CHECK_DEVICE_SIGN(9),
        VERRIFY_UPDATE_DEVICE(10),
        ESIGN_TOOL(11),
        VERRIFY_DOC_SIGN(12),
        VERRIFY_DOC_COORDINATOR(13);

        public int value;

        OtpType(int value) {
            this.value = value;
        }

        /**
         * Static accessor that takes the constant as an argument instead of an instance
         * getValue(). Passing null throws NullPointerException, because the value field is read
         * directly.
         */
        public static int getValue(OtpType type) {
            return type.value;
        }

        /**
         * Matches on the value field; codes outside 0 to 13 give null.
         */
        public static OtpType getType(int value) {
            for (OtpType m :
                    OtpType.values()) {
                if (m.value == value)
                    return m;
            }
            return null;
        }
    }

    /**
     * Build configuration codes 0 to 2. There is no getter or lookup, so readers use the public
     * value field directly.
     */
    public enum EnumConfigBuild {
        Dev(0), Release(1), WebDev(2);

        public int value;

        EnumConfigBuild(int value) {
            this.value = value;
        }
    }

    /**
     * Document notification kinds numbered 1 to 18 consecutively, so value equals ordinal plus
     * one. For example, Cancel is at ordinal 7 with value 8.
     */
    public enum DocumentNotificationType {
        CompleteWithISent(1),
        Reject(2),
        Signed(3),
        SentFail(4),
        RequestNeedSign(5),
        CompleteWithIReceiver(6),
        OthersReject(7),
        Cancel(8),
        RequestCoordinatorSign(9),
        RequestApprovalDocument(10),
        AcceptApproval(11),
        RejectApproval(12),
        CoordinatedSign(13),
        RejectCoordinatorSign(14),
        AutoCancelDocument(15),
        RemindNeedSign(16),
        RemindCoordinatorSign(17),
        RemindApprovalDocument(18),;

        public int value;

        DocumentNotificationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * API result codes. Several constants share a code: 2 is held by NOT_AUTHENT and
     * ERROR_ACCOUNT_WITHOUT_PLATFORM_ACCESS, 3 by ERROR_CONNECT_TO_PLATFORM_NOT_PERMISION and
     * REFUSE, and 104 by MAIL_NOT_ACTIVE and PHONE_NOT_ACTIVE.
     */
    public enum StatusCodeApi {
        NO_INTERNET(-2),
        ERROR_DEFAULT(-1),
        SUCCESS(0),
        NOT_AUTHENT(2),
        USERNAME_PASS_FAIL(102),
        MAIL_NOT_ACTIVE(104),
        PHONE_NOT_ACTIVE(104),
        REQUIE_ENTER_OTP(8),
        REQUIE_SELECT_COMPANY(9),
        OTP_NOT_INVALID(111),
        ERROR_COMMON(99),
        ERROR_ACCOUNT_WITHOUT_PLATFORM_ACCESS(2),
        ERROR_CONNECT_TO_PLATFORM_NOT_PERMISION(3),
        REFUSE(3),
        // Sub codes of the platform's ERROR_COMMON answers; declared after the codes above so
        // that their ordinals (which LoginActivity switches on) stay as they are.
        ACCOUNT_NOT_EXIST(1),
        PASSWORD_INCORRECT(17),
        THE_ACCOUNT_HAS_LOGGED_IN_MULTIPLE_TIMES_WITH_ERRORS(22),
        EMAIL_NOT_ACTIVE(4),
        PHONE_NUMBER_NOT_ACTIVE(5),
        LOGIN_FAILED(6),
        ERROR(10),
        ACCOUNT_WITHOUT_PLATFORM_ACCESS(11),
        USER_LOGIN_TO_PLATFORM_DATA_IS_NOT_ALLOWED(12),
        ACCOUNT_NOT_PERMISSION(13),
        SIGNATURE_INVALID(14),
        EMAIL_IS_NOT_VALIDATED(15),
        PHONE_NUMBER_IS_NOT_VALIDATED(16),
        USER_HAS_NO_ORGANIZATION(18),
        USER_IS_NOT_VALID(19),
        ;

        public int value;

        StatusCodeApi(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The scan returns the first constant in declaration order whose code matches. So 104
         * gives MAIL_NOT_ACTIVE, 2 gives NOT_AUTHENT, 3 gives
         * ERROR_CONNECT_TO_PLATFORM_NOT_PERMISION and 1 gives ACCOUNT_NOT_EXIST. A code with no
         * constant, such as 7 or 500, gives ERROR_DEFAULT (-1) rather than null.
         */
        public static StatusCodeApi getType(int value) {
            for (StatusCodeApi m :
                    StatusCodeApi.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return ERROR_DEFAULT;
        }
    }

    /**
     * Participant action states 0 to 7 in declaration order, each explained by its trailing
     * comment.
     */
    public enum ParticipantActionType {
        UNSIGNED(0),  // Chưa ký
        WAITING_TO_SIGN(1), // Chờ ký
        SIGNED(2), // Đã ký
        REJECT(3), // Từ chối ký
        WAITING_TO_DISTRIBUTE(4),// Chờ phân chia
        DISTRIBUTE_SUCCESS(5),// Đã chia xong
        WAITING_TO_APPROVAL(6),// chờ phê duyệt
        APPROVED(7);// đã phê duyệt

        public int value;

        ParticipantActionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Dashboard section kinds numbered 1 to 6, so value is ordinal plus one.
     */
    public enum DashboardType { // loai dashboard
        DASHBOARD_NUMBER(1), // Tổng quan tài liệu
        RECENT_DOCUMENT(2), // Tài liệu gần đây
        QUICK_SETUP(3), // Thiết lập nhanh
        START_USING(4), // bắt đầu sử dụng
        SECURITY_SETUP(5), // thiết lập bảo mật
        NOTIFI_SETUP(6);// thiết lập thông báo

        public int value;

        DashboardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Document history events 0 to 19, numbered in declaration order. getContent maps them to
     * display text.
     */
    public enum EnumDocumentHistory {
        Created(0), // Tạo mới
        Modified(1), // Chỉnh sửa
        Sent(2), // Gửi
        Open(3), // mở
        Read(4), // đọc
        Signed(5), // Đã ký
        Complete(6), // Hoàn thành
        Reject(7), // Từ chối
        Void(8), // Hủy
        AcceptTermsAndConditions(9), // Chấp nhận điều khoản dịch vụ
        Restored(10), // Khôi phục từ thùng rác
        Delete(11), // Xóa
        Coordinator(12), // Phối hợp
        AddPaticipant(13), // Thêm người ký
        AddReciverPaticipant(14), // Thêm người Nhận
        RefuseCoordinator(15), // Từ chối phối hợp
        AddApprove(16), // Thêm phê duyệt
        AgreeApprove(17), // Đồng ý phê duyệt
        RefuseApprove(18), // Từ chối phê duyệt
        AttachmentFile(19), // File đính kèm
        ;
        public int value;

        EnumDocumentHistory(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Switches on the raw code. Codes 13 and 14 share the add_recipients text, and 16 and 17
         * share the Approval text. Any other code, such as 20, breaks out of the switch and
         * returns null, so callers must check for null before showing the result.
         */
        public static String getContent(int status, Context context) {
            switch (status) {
                case 0: {
                    return context.getString(R.string.add_new_document);
                }
                case 1: {
                    return context.getString(R.string.edit_document);
                }
                case 2: {
                    return context.getString(R.string.send_document);
                }
                case 3: {
                    return context.getString(R.string.open_document);
                }
                case 4: {
                    return context.getString(R.string.view_document);
                }
                case 5: {
                    return context.getString(R.string.sign_document);
                }
                case 6: {
                    return context.getString(R.string.complete);
                }
                case 7: {
                    return context.getString(R.string.refuse_sign);
                }
                case 8: {
                    return context.getString(R.string.cancel_v2);
                }
                case 9: {
                    return context.getString(R.string.accept_service);
                }
                case 10: {
                    return context.getString(R.string.restore_from_trash);
                }
                case 11: {
                    return context.getString(R.string.title_delete_document);
                }
                case 12: {
                    return context.getString(R.string.title_coordiantor_document);
                }
                case 13:
                case 14: {
                    return context.getString(R.string.add_recipients);
                }
                case 15: {
                    return context.getString(R.string.reject_coordinator);
                }
                case 16: {
                    return context.getString(R.string.Approval);
                }
                case 17: {
                    return context.getString(R.string.Approval);
                }
                case 18: {
                    return context.getString(R.string.reject_approval);
                }
                case 19: {
                    return context.getString(R.string.label_attachment);
                }
                default:
                    break;
            }
            return null;
        }
    }

    /**
     * Warning dialog kinds 0 to 19 in declaration order. getTitle and getContent supply the dialog
     * text for each code.
     */
    public enum DialogWarningType {
        RejectSign(0), // Từ chối ký tài liệu
        RequieDigitalSignature(1), // Tài liệu yêu cầu ký số
        NotFoundDigitalSignature(2), // Không tìm thấy chữ ký số
        NeedInstallAppMISAeSign(3), // Cần cài ứng dụng eSign
        CancelRequest(4), //Huỷ yêu cầu tạo chứng thư
        SigningConfirmationTimeout(5), //Thong bao ve thoi gian xac thuc ky cua chuch nang hai lop
        RejectSignDocument(6), // Từ chối ký tài liệu
        NeedBuyRemoteSigning(7), // Cần mua gói dịch vụ remote signning
        OpenAppMISAeSign(8), // Mở ứng dụng eSign
        ExistPositionDigitalSignature(9), // Tồn tại vị trí ký số khi đổi sang chế độ chỉ tôi mới được ký
        AcceptApproval(10),
        RejectApproval(11),
        NoDigitalSignature(12),
        NoConnecteSign(13),
        NoCertificate(14), // Không có chứng thư số trong thiết bị
        NoFindCertificate(15),
        DisconnecteSign(16),
        WarningOrderSign(17), // cảnh báo thứ tự ký
        WarningNeedSign(18),
        WarningDeleteAll(19),
        ;
        public int value;

        DialogWarningType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * A code that matches no constant, such as 20 or -1, falls back to RejectSign (0) rather
         * than null.
         */
        public static DialogWarningType getType(int value) {
            for (DialogWarningType m :
                    DialogWarningType.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return RejectSign;
        }

        /**
         * Title text per warning code. Code 7 returns an empty string, while 17 and unknown codes
         * return null, so a caller that hides empty titles must test for both. Codes 13 and 15
         * read the same string.
         */
        public static String getTitle(int value, Context context) {
            switch (value) {
                case 0:
                    return context.getString(R.string.title_refuse_sign);
                case 1:
                    return context.getString(R.string.doc_reuired_digital_sign);
                case 2:
                    return context.getString(R.string.not_found_digital_sign);
                case 3:
                    return context.getString(R.string.des_warning_install_app_esign);
                case 4:
                    return context.getString(R.string.title_warning_cancel_request);
                case 5:
                    return context.getString(R.string.title_signing_confirmation_timeout);
                case 6:
                    return context.getString(R.string.title_reject_document);
                case 7:
                    return "";
                case 8:
                    return context.getString(R.string.description_open_app);
                case 9:
                    // Khi dời sang tôi ký hoặc đơn vị lựa chọn đơn vị khác
                    return context.getString(R.string.warning_change_digital_signature_only_me_sign);
                case 10:
                    return context.getString(R.string.accept_approval);
                case 11:
                    return context.getString(R.string.confirm_reject_approval_documemt);
                case 12:
                    return context.getString(R.string.no_signature);
                case 13:
                    return context.getString(R.string.no_find_digital_signature);
                case 14:
                    return context.getString(R.string.no_certificate);
                case 15:
                    return context.getString(R.string.no_find_digital_signature);
                case 16:
                    return context.getString(R.string.des_disconnect_esign);
                case 17:
                    return null;
                case 18:
                    return context.getString(R.string.have_document_number_need_sign);
                case 19:
                    return context.getString(R.string.title_delete_permanently_document);
                default:
                    break;
            }
            return null;
        }

        /**
         * Body text per warning code. Codes 0, 2, 3, 5 and 6 return "". Codes 8 to 11 and the
         * default return null. Code 19 has no case and ends up null, so both empty and null must
         * be handled.
         */
        public static String getContent(int value, Context context) {
            switch (value) {
                case 0:
                    return "";
                case 1:
                    return context.getString(R.string.please_action_on_device_support_digital_signture);
                case 2:
                    return "";
                case 3:
                    return "";
                case 4:
                    return context.getString(R.string.des_cancel_request);
                case 5:
                    return "";
                case 6:
                    return "";
                case 7:
                    return context.getString(R.string.des_warning_need_buy_misa_esign);
                case 8:
                    return null;
                case 9:
                    return null;
                case 10:
                    return null;
                case 11:
                    return null;
                case 12:
                    return context.getString(R.string.des_digital_signature_setting);
                case 13:
                    return context.getString(R.string.des_no_find_digital_signature);
                case 14:
                    return context.getString(R.string.des_no_certificate);
                case 15:
                    return context.getString(R.string.des_no_find_digital_signature);
                case 16:
                    return context.getString(R.string.des_disconnect_esign);
                case 17:
                    return context.getString(R.string.des_warning_order_sign);
                case 18:
                    return context.getString(R.string.cancel_sign_document);
                default:
                    return null;
            }
        }
    }

    /**
     * Actions on a document. SHARE_DOCUMENT and VALIDATE_SIGNTURE both carry 11, so the
     * switch-based methods below return identical text and icon for either constant.
     */
    public enum ActionWithDocumentType {
        DELETE_DOCUMENT(0), // Xóa
        RESEND_DOCUMENT(1), // Gửi lại
        PERMANENTLY_DELETE_DOCUMENT(2), // Xóa vĩnh viễn
        CANCEL(3), // Hủy
        VIEW_HISTORY(4), // Xem lịch sử
        DOWNLOAD_CERTIFICATE(5), // Tải giấy chứng nhận
        REJECT_SIGN(6), // Từ chối ký
        DOWNLOAD_DOCUMENT(7), // Tải tài liệu
        REJECT_SIGN_SUCCESS(8), // Từ chối ký thành công
        RESTORE_DOCUMENT(9), //Khôi phục từ thùng rác
        COPY_DOCUMENT(10), //Sao chép
        SHARE_DOCUMENT(11), //Chia sẻ
        VALIDATE_SIGNTURE(11), //Kiểm tra chữ ký
        REJECT_COORDINATOR(12), // Từ chối phối hợp
        REJECT_COORDINATOR_SUCCESS(13), // Từ chối phối hợp thành công
        ACCEPT_APPROVAL(14),
        REJECT_APPROVAL(15),
        ACCEPT_APPROVAL_SUCCESS(16),//Đồng ý phê duyệt thành công
        REJECT_APPROVAL_SUCCESS(17),//Từ chối phê duyệt thành công
        SIGN_SUCCESS(18),
        COORDINATOR_SUCCESS(19)

        ;
        public int value;

        ActionWithDocumentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Body text only for codes 0, 1, 2, 3, 6, 8, 11, 13, 16 and 17; every other code leaves
         * the switch and returns null. Codes 1 and 6 share the resend description, and 8 and 13
         * share the refused description. For example, 4 (view history) gives null.
         */
        public static String getContent(int type, Activity activity) {
            switch (type) {
                case 0: { // Xóa
                    return activity.getString(R.string.description_delete_document);
                }
                case 1: {
                    return activity.getString(R.string.description_resent_document);
                }
                case 2: {
                    return activity.getString(R.string.description_delete_permanently_document);
                }
                case 3: {
                    return activity.getString(R.string.description_cancel_document);
                }
                case 6: {
                    return activity.getString(R.string.description_resent_document);
                }
                case 8: {
                    // Từ chối ký tài liệu
                    return activity.getString(R.string.description_you_refused_to_sign_the_document);
                }
                case 11: {
                    return activity.getString(R.string.sinature_empty);
                }
                case 13: {// từ chối phối hợp
                    return activity.getString(R.string.description_you_refused_to_sign_the_document);
                }
                case 16: {
                    return activity.getString(R.string.des_receive_copy);
                }
                case 17: {
                    // Từ chối phê duyệt
                    return activity.getString(R.string.des_reject_approval);
                }
            }
            return null;
        }

        /**
         * Title text for codes 0 to 3, 6, 8 and 11 to 17. Codes 4, 5, 7, 9, 10, 18 and 19 have no
         * case and return null.
         */
        public static String getTitle(int type, Activity activity) {
            switch (type) {
                case 0: { // Xóa
                    return activity.getString(R.string.title_delete_document);
                }
                case 1: {
                    return activity.getString(R.string.title_resend_document);
                }
                case 2: {
                    return activity.getString(R.string.title_delete_permanently_document);
                }
                case 3: {
                    return activity.getString(R.string.title_cancel_document);
                }
                case 6: {
                    return activity.getString(R.string.title_refuse_sign);
                }
                case 8: {
                    return activity.getString(R.string.you_refused_to_sign_the_document);
                }
                case 11: {
                    return activity.getString(R.string.create_signature);
                }
                case 12: {
                    return activity.getString(R.string.title_refuse_coordinator);
                }
                case 13: { // tường hợp từ chối ký phối hợp
                    return activity.getString(R.string.you_refused_to_coordinator_the_document);
                }
                case 14: {
                    return activity.getString(R.string.accept_approval);
                }
                case 15: {
                    return activity.getString(R.string.confirm_reject_approval_documemt);
                }
                case 16: {
                    return activity.getString(R.string.accepted_aproval_success);
                }
                case 17: {
                    // Từ chối phê duyệt
                    return activity.getString(R.string.rejected_approval);
                }

            }
            return null;
        }

        /**
         * Icon per action code. Codes 3, 6, 11, 12 and 15 all use the yellow warning icon, and 8,
         * 13 and 17 use the refuse icon. Code 14 has a title but no case here, so its icon is
         * null.
         */
        public static Drawable getIcon(int type, Activity activity) {
            switch (type) {
                case 0: { // Xóa
                    return activity.getResources().getDrawable(R.drawable.ic_delete_red);
                }
                case 1: {
                    return activity.getResources().getDrawable(R.drawable.ic_sent);
                }
                case 2: {
                    return activity.getResources().getDrawable(R.drawable.ic_trash_red_v2);
                }
                case 3: {
                    return activity.getResources().getDrawable(R.drawable.ic_warning_yellow);
                }
                case 6: {
                    return activity.getResources().getDrawable(R.drawable.ic_warning_yellow);
                }
                case 8:
                case 13: { // pt từ chối phối hợp
                    return activity.getResources().getDrawable(R.drawable.ic_refuse_sign_document);
                }
                case 11: {
                    return activity.getResources().getDrawable(R.drawable.ic_warning_yellow);
                }
                case 12: {
                    return activity.getResources().getDrawable(R.drawable.ic_warning_yellow);
                }
                case 15: {
                    return activity.getResources().getDrawable(R.drawable.ic_warning_yellow);
                }
                case 16: {
                    return activity.getResources().getDrawable(R.drawable.ic_success_sign);
                }
                case 17: {
                    return activity.getResources().getDrawable(R.drawable.ic_refuse_sign_document);
                }
            }
            return null;
        }

    }

    /**
     * States of a participant's action on a document, 0 to 3, each explained by its trailing
     * comment.
     */
    public enum DocumentAction { // Các trường hợp đối tượng hành động với tài liệu
        NOT_COMPLETED(0), // chưa hoàn thành
        WAITING(1), // chờ
        SIGNED(2), // Đã ký
        REFUSE(3), // Từ chối
        ;
        public int value;

        DocumentAction(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kinds of empty-list message. Codes 0 to 7 line up with MenuDocumentType's codes for the same
     * lists, and 8 and 9 are extra kinds with no menu entry.
     */
    public enum NoDataType {
        DOCUMENT_TO(0), // Tài liệu gửi đến
        DOCUMENT_SENT(1), // Tài liệu đã gửi
        DRAFT(2), // Nháp
        TRASH(3), // Thùng rác
        WAITING_ME_SIGN(4), // Chờ tôi ký
        WAITING_OTHERS_SIGN(5), // Chờ người khác ký
        ABOUT_EXPIRE(6), // sắp hết hạn
        COMPLETE(7), // Hoàn thành
        NO_SIGNATURE(8), // chưa có chữ ký
        NO_MY_DOCUMENT(9), // không có tài liệu nào của bạn
        ;
        public int value;

        NoDataType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Entries of a more-actions sheet. Each constant pairs its code with a drawable resource id,
     * stored in drawableImage by the constructor.
     */
    public enum BottomSheetMoreDoc {
        APPLY_PATTERN(0, R.drawable.ic_doc_pattern), // theo mẫu
        DELETE(1, R.drawable.ic_trash), // xóa
        EDIT(2, R.drawable.ic_edit), // Sửa
        SHARE(3, R.drawable.ic_share_menu), // Chia sẻ
        MOVE(4, R.drawable.ic_move_folder),// di chuyển
        ;
        public int value;
        public int drawableImage;
        public int title;

        BottomSheetMoreDoc(int value, int drawableImage) {
            this.value = value;
            this.drawableImage = drawableImage;
        }

        /**
         * Matches on value; codes outside 0 to 4 give null.
         */
        public static BottomSheetMoreDoc getType(int value) {
            for (BottomSheetMoreDoc m :
                    BottomSheetMoreDoc.values()) {
                if (m.value == value)
                    return m;
            }
            return null;
        }

        /**
         * Label per code through the given Context; any code outside 0 to 4 falls out of the
         * switch and returns null.
         */
        public static String getContent(int value, Context context) {
            switch (value) {
                case 0:
                    return context.getString(R.string.apply_according_to_the_pattern);
                case 1:
                    return context.getString(R.string.delete);
                case 2:
                    return context.getString(R.string.edit);
                case 3:
                    return context.getString(R.string.share);
                case 4:
                    return context.getString(R.string.move);
            }
            return null;
        }

        /**
         * Static accessor that takes the constant; a null argument throws NullPointerException on
         * model.value.
         */
        public static int getValue(BottomSheetMoreDoc model) {
            return model.value;
        }
    }

    /**
     * Entries of an add-document sheet. Declaration order is CAMERA, PICTURE, then codes 0 to 3, 6
     * and 7, so values() yields CAMERA first while getType and getContent key on the value. Insert
     * new entries with both orders in mind.
     */
    public enum BottomSheetAddDocument {
        CAMERA(4, R.drawable.ic_camera), // Máy ảnh
        PICTURE(5, R.drawable.ic_picture), // Ảnh
        DOCUMENT(0, R.drawable.ic_file), // Tệp tin
        DOCUMENT_TEMPLATE(1, R.drawable.ic_template), // Mẫu tài liệu
        GOOGLE_DRIVE(2, R.drawable.ic_google_drive_menu), // Google driver
        DROPBOX(3, R.drawable.ic_dropbox), // Dropbox
        EMAIL(6, R.drawable.ic_email_menu),
        ONE_DRIVE(7, R.drawable.ic_one_drive_menu), // Onedrive
        ;
        public int value;

        public int drawableImage;
        public String title;

        BottomSheetAddDocument(int value, int drawableImage) {
            this.value = value;
            this.drawableImage = drawableImage;
        }

        /**
         * An unknown code falls back to DOCUMENT (value 0) rather than null. For example, 9 gives
         * DOCUMENT.
         */
        public static BottomSheetAddDocument getType(int value) {
            for (BottomSheetAddDocument m :
                    BottomSheetAddDocument.values()) {
                if (m.value == value)
                    return m;
            }
            return DOCUMENT;
        }

        /**
         * Label per code 0 to 7; other codes leave the switch and return null.
         */
        public static String getContent(int value, Context context) {
            switch (value) {
                case 0:
                    return context.getString(R.string.file);
                case 1:
                    return context.getString(R.string.template);
                case 2:
                    return context.getString(R.string.google_drive);
                case 3:
                    return context.getString(R.string.dropbox);
                case 4:
                    return context.getString(R.string.camera);
                case 5:
                    return context.getString(R.string.picture);
                case 6:
                    return context.getString(R.string.email);
                case 7:
                    return context.getString(R.string.one_drive);
            }
            return null;
        }

        public static int getValue(BottomSheetAddDocument model) {
            return model.value;
        }
    }

    /**
     * Reminder interval in which the value equals the number of days, with 0 meaning no reminder.
     * For example, FOUR_DAY carries 4.
     */
    public enum BottomSheetReminder {
        NO_REMINDER(0), // không nhắc lại
        EVERY_DAY(1), // mỗi ngày
        TWO_DAY(2), // 2 ngày
        THREE_DAY(3), // 3 ngày
        FOUR_DAY(4), // 4 ngày
        FIVE_DAY(5), // 5 ngày
        SIX_DAY(6), // 6 ngày
        SENVEN_DAY(7),// 7 ngày
        ;

        public int value;

        public int title;

        BottomSheetReminder(int value) {
            this.value = value;
        }

        /**
         * Matches on value, so the argument is a day count; 8 or -1 gives null.
         */
        public static BottomSheetReminder getType(int value) {
            for (BottomSheetReminder m :
                    BottomSheetReminder.values()) {
                if (m.value == value)
                    return m;
            }
            return null;
        }

        /**
         * Text per day count 0 to 7; the explicit default returns null for anything else.
         */
        public static String getContent(int value, Context context) {
            switch (value) {
                case 0:
                    return context.getString(R.string.no_reminder);
                case 1:
                    return context.getString(R.string.one_day);
                case 2:
                    return context.getString(R.string.two_day);
                case 3:
                    return context.getString(R.string.three_day);
                case 4:
                    return context.getString(R.string.four_day);
                case 5:
                    return context.getString(R.string.five_day);
                case 6:
                    return context.getString(R.string.six_day);
                case 7:
                    return context.getString(R.string.seven_day);
                default:
                    return null;
            }
        }

        public static int getValue(BottomSheetReminder model) {
            return model.value;
        }
    }

    /**
     * Participant type: 0 for a signer, 1 for a recipient.
     */
    public enum ParticipantType {
        SIGNER(0),
        RECIPIENT(1);

        public int value;

        ParticipantType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * File kinds with no explicit codes; ordinal() is the only number they have, so reordering
     * them changes it.
     */
    public enum FileType {
        PDF,
        DOC,
        PNG,
        JPG
    }

    /**
     * Document list menu entries 0 to 7, in declaration order.
     */
    public enum MenuDocumentType {
        DOCUMENT_TO(0), // Tài liệu gửi đến
        DOCUMENT_SENT(1), // Tài liệu gửi đi
        DRAFT(2), // Nháp
        TRASH(3), // Thùng rác
        WAITING_ME_SIGN(4), // Chờ tôi ký
        WAITING_OTHERS_SIGN(5), // Chờ người khác ký
        ABOUT_EXPIRE(6), // Sắp hết hạn
        COMPLETE(7), // Hoàn thành
        ;
        public int value;

        MenuDocumentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Label per menu code. An unknown code leaves the switch and gets the same text as code 0
         * rather than null.
         */
        public static String getResource(int value, Activity context) {
            switch (value) {
                case 0:
                    return context.getString(R.string.document_sent_to);
                case 1:
                    return context.getString(R.string.tab_docs_sent);
                case 2:
                    return context.getString(R.string.draft);
                case 3:
                    return context.getString(R.string.trash);
                case 4:
                    return context.getString(R.string.wait_for_me_sign);
                case 5:
                    return context.getString(R.string.wait_for_someone_sign);
                case 6:
                    return context.getString(R.string.about_to_expire);
                case 7:
                    return context.getString(R.string.complete);
            }
            return context.getString(R.string.document_sent_to);
        }
    }

    /**
     * Edit modes 0 to 3, in declaration order.
     */
    public enum EditMode {
        ADD(0), // Thêm mới
        EDIT(1), // Để sửa
        DELETE(2), // để xóa
        SET_DEFAULT(3), // thiết lập làm mặc định
        ;
        public int value;

        EditMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Signature and form-field kinds. No constant carries 3, so ATTACH through RADIO_BUTTON have
     * values one above their ordinals (ATTACH is ordinal 3, value 4).
     */
    public enum SignatureType {
        MAINSIGNATURE(0),//Chữ ký chính
        FLASHSIGNATURE(1),//Chữ ký nhanh
        DIGITAL_SIGNATURE(2),//Chữ ký  số
        ATTACH(4),//Tải lên
        TEXT(5), // Văn bản
        CHECK_BOX(6), // Checkbox
        RADIO_BUTTON(7), // Radio button
        ;
        public int value;

        SignatureType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Participant role: 0 for a signer, 1 for a copy recipient.
     */
    public enum RolePaticipant {
        SIGNER(0), // Người ký
        RECEIVER(1); // Bản Sao
        public int value;

        RolePaticipant(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Four corner positions coded 0 to 3, running top-left, bottom-left, bottom-right, top-right.
     */
    public enum ScaleType {
        TOP_LEFT(0),
        BOTTOM_LEFT(1),
        BOTTOM_RIGHT(2),
        TOP_RIGHT(3),;

        public int value;

        ScaleType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Color choices. value holds the fill color resource id, colorBorder the border color resource
     * id, and indext a position from 0 to 11. getValue() therefore returns a resource id, not the
     * position.
     */
    public enum ColorItem {
        ORANGE(R.color.color_orange_view_signature, R.color.color_orange_view_signature_border, 0),
        BLUE(R.color.color_blue_view_signature, R.color.color_blue_view_signature_border, 1),
        YELLOW(R.color.color_yellow_view_signature, R.color.color_yellow_view_signature_border, 2),
        SEAFOAM(R.color.color_seafoam_view_signature, R.color.color_seafoam_view_signature_border, 3),
        LIME(R.color.color_lime_view_signature, R.color.color_lime_view_signature_border, 4),
        LAVENDER(R.color.color_lavender_view_signature, R.color.color_lavender_view_signature_border, 5),
        NEON_ORANGE(R.color.color_neon_orange_view_signature, R.color.color_neon_orange_view_signature_border, 6),
        NEON_LAVENDER(R.color.color_neon_lavender_view_signature, R.color.color_neon_lavender_view_signature_border, 7),
        NEON_PRINK(R.color.color_neon_prink_view_signature, R.color.color_neon_prink_view_signature_border, 8),
        YELLOW_GREEN(R.color.color_yellow_green_view_signature, R.color.color_yellow_green_view_signature_border, 9),
        GREY(R.color.color_grey_view_signature, R.color.color_grey_view_signature_border, 10),
        SKY_BLUE(R.color.color_sky_blue_view_signature, R.color.color_sky_blue_view_signature_border, 11),
        ;

        public int value;
        public int colorBorder;
        public int indext;

        ColorItem(int value, int colorBorder, int indext) {
            this.value = value;
            this.indext = indext;
            this.colorBorder = colorBorder;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches on indext, not value, so the argument is the 0 to 11 position. Anything else,
         * such as 12 or -1, falls back to ORANGE.
         */
        public static ColorItem getType(int value) {
            for (ColorItem m : ColorItem.values()) {
                if (m.indext == value)
                    return m;
            }
            return ORANGE;
        }
    }

    /**
     * Font families coded 1 to 6. The three static methods switch on the same codes and share the
     * same fallback family.
     */
    public enum SignatureFontFamily {
        GoogleSans(1),
        TimesNewRoman(2),
        Arial(3),
        Calibri(4),
        Tamoha(5),
        Helvetica(6),
        ;

        public int value;

        SignatureFontFamily(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Family name for a code. An unknown code, such as 0 or 7, gives "GoogleSans", the same as
         * code 1.
         */
        public static String getString(int fontFamily) {
            switch (fontFamily) {
                case 1:
                    return "GoogleSans";
                case 2:
                    return "TimesNewRoman";
                case 3:
                    return "Arial";
                case 4:
                    return "Calibri";
                case 5:
                    return "Tamoha";
                case 6:
                    return "Helvetica";
            }
            return "GoogleSans";
        }

        /**
         * Picks a font resource id by family and style. The bold-and-italic test comes first,
         * since the bold-only test would otherwise catch that case. For example, (3, true, true)
         * gives arial_bolditalic, and (3, true, false) gives arial_bold. An unknown family gives
         * google_sans_regular whatever the flags.
         */
        public static int getResource(int fontFamily, boolean isBold, boolean isItalic) {
            switch (fontFamily) {
                case 1:
                    if (isBold && isItalic)
                        return R.font.google_sans_bold_italic;
                    if (isBold)
                        return R.font.google_sans_bold;
                    if (isItalic)
                        return R.font.google_sans_italic;
                    return R.font.google_sans_regular;
                case 2:
                    if (isBold && isItalic)
                        return R.font.timesnewroman_bolditalic;
                    if (isBold)
                        return R.font.timesnewroman_bold;
                    if (isItalic)
                        return R.font.timesnewroman_italic;
                    return R.font.timesnewroman_normal;
                case 3:
                    if (isBold && isItalic)
                        return R.font.arial_bolditalic;
                    if (isBold)
                        return R.font.arial_bold;
                    if (isItalic)
                        return R.font.arial_italic;
                    return R.font.arial_normal;
                case 4:
                    if (isBold && isItalic)
                        return R.font.calibri_bolditalic;
                    // The bold Calibri resource is named calibrib_bold, unlike the other Calibri
                    // resources; getResourceString uses the same spelling.
                    if (isBold)
                        return R.font.calibrib_bold;
                    if (isItalic)
                        return R.font.calibri_italic;
                    return R.font.calibri_normal;
                case 5:
                    if (isBold && isItalic)
                        return R.font.tahoma_bolditalic;
                    if (isBold)
                        return R.font.tahoma_bold;
                    if (isItalic)
                        return R.font.tahoma_italic;
                    return R.font.tahoma_normal;
                case 6:
                    if (isBold && isItalic)
                        return R.font.helvetica_bolditalic;
                    if (isBold)
                        return R.font.helvetica_bold;
                    if (isItalic)
                        return R.font.helvetica_italic;
                    return R.font.helvetica_normal;
            }
            return R.font.google_sans_regular;
        }

        /**
         * Same selection order as getResource, but it returns a font file name instead of a
         * resource id. For family 6, the italic and regular names end in .otf while the bold ones
         * end in .ttf, so callers must use the returned name as is rather than rebuild the
         * extension.
         */
        public static String getResourceString(int fontFamily, boolean isBold, boolean isItalic) {
            switch (fontFamily) {
                case 1:
                    if (isBold && isItalic)
                        return "google_sans_bold_italic.ttf";
                    if (isBold)
                        return "google_sans_bold.ttf";
                    if (isItalic)
                        return "google_sans_italic.ttf";
                    return "google_sans_regular.ttf";
                case 2:
                    if (isBold && isItalic)
                        return "timesnewroman_bolditalic.ttf";
                    if (isBold)
                        return "timesnewroman_bold.ttf";
                    if (isItalic)
                        return "timesnewroman_italic.ttf";
                    return "timesnewroman_normal.ttf";
                case 3:
                    if (isBold && isItalic)
                        return "arial_bolditalic.ttf";
                    if (isBold)
                        return "arial_bold.ttf";
                    if (isItalic)
                        return "arial_italic.ttf";
                    return "arial_normal.ttf";
                case 4:
                    if (isBold && isItalic)
                        return "calibri_bolditalic.ttf";
                    if (isBold)
                        return "calibrib_bold.ttf";
                    if (isItalic)
                        return "calibri_italic.ttf";
                    return "calibri_normal.ttf";
                case 5:
                    if (isBold && isItalic)
                        return "tahoma_bolditalic.ttf";
                    if (isBold)
                        return "tahoma_bold.ttf";
                    if (isItalic)
                        return "tahoma_italic.ttf";
                    return "tahoma_normal.ttf";
                case 6:
                    if (isBold && isItalic)
                        return "helvetica_bolditalic.ttf";
                    if (isBold)
                        return "helvetica_bold.ttf";
                    if (isItalic)
                        return "helvetica_italic.otf";
                    return "helvetica_normal.otf";
            }
            return "google_sans_regular.ttf";
        }
    }

    /**
     * Text colors coded 1 to 3.
     */
    public enum SignatureTextColor {
        Blue(1),
        Black(2),
        Red(3),
        ;

        public int value;

        SignatureTextColor(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns a color resource id, not a drawable. An unknown code such as 0 falls back to
         * blue_v2, the same as code 1.
         */
        public static int getDrawable(int value) {
            switch (value) {
                case 1:
                    return R.color.blue_v2;
                case 2:
                    return R.color.color_black_normal;
                case 3:
                    return R.color.color_red;
            }
            return R.color.blue_v2;
        }
    }

    /**
     * Checked-checkbox style, using the same 1 to 3 codes as SignatureTextColor.
     */
    public enum SignatureCheckboxCheckedColor {
        Blue(1),
        Black(2),
        Red(3),
        ;

        public int value;

        SignatureCheckboxCheckedColor(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Drawable id of the checked box in the chosen color; codes outside 1 to 3 fall back to
         * the blue variant.
         */
        public static int getDrawable(int value) {
            switch (value) {
                case 1:
                    return R.drawable.ic_checked_blue;
                case 2:
                    return R.drawable.ic_checked_black;
                case 3:
                    return R.drawable.ic_checked_red;
            }
            return R.drawable.ic_checked_blue;
        }
    }

    /**
     * Unchecked-checkbox style, with the same 1 to 3 color codes.
     */
    public enum SignatureCheckboxNotCheckColor {
        Blue(1),
        Black(2),
        Red(3),
        ;

        public int value;

        SignatureCheckboxNotCheckColor(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Drawable id of the unchecked box; an unknown code gives the blue variant.
         */
        public static int getDrawable(int value) {
            switch (value) {
                case 1:
                    return R.drawable.ic_not_check_blue;
                case 2:
                    return R.drawable.ic_not_check_black;
                case 3:
                    return R.drawable.ic_not_check_red;
            }
            return R.drawable.ic_not_check_blue;
        }
    }

    /**
     * Checked radio-button style, with the same 1 to 3 color codes.
     */
    public enum SignatureRadioButtonCheckedColor {
        Blue(1),
        Black(2),
        Red(3),
        ;

        public int value;

        SignatureRadioButtonCheckedColor(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Drawable id of the checked radio button; an unknown code gives the blue variant.
         */
        public static int getDrawable(int value) {
            switch (value) {
                case 1:
                    return R.drawable.ic_radio_checked_blue;
                case 2:
                    return R.drawable.ic_radio_checked_black;
                case 3:
                    return R.drawable.ic_radio_checked_red;
            }
            return R.drawable.ic_radio_checked_blue;
        }
    }

    /**
     * Unchecked radio-button style, with the same 1 to 3 color codes.
     */
    public enum SignatureRadioButtonNotCheckColor {
        Blue(1),
        Black(2),
        Red(3),
        ;

        public int value;

        SignatureRadioButtonNotCheckColor(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Drawable id of the unchecked radio button; an unknown code gives the blue variant.
         */
        public static int getDrawable(int value) {
            switch (value) {
                case 1:
                    return R.drawable.ic_radio_not_check_blue;
                case 2:
                    return R.drawable.ic_radio_not_check_black;
                case 3:
                    return R.drawable.ic_radio_not_check_red;
            }
            return R.drawable.ic_radio_not_check_blue;
        }
    }

    /**
     * Signing states. The codes are 0, 2 and 3, and no constant carries 1, so ordinal and value
     * differ from the second constant on.
     */
    public enum SignStatus { // Trạng thái ký
        Success(0), // Ký thành công
        Singnning(2), // Đang ký
        Pendding(3), // Chờ ký
        ;
        public int value;

        SignStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Kinds of credential requested, coded 1 to 3 as explained in the trailing comments.
     */
    public enum PassType {
        PASS(1), // mật khẩu đăng nhập
        PHONE_NUMBER_OTP(2), // otp số điện thoại
        EMAIL_OTP(3),// otp mail
        ;
        public int value;

        PassType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Download progress states coded 1 to 3.
     */
    public enum DownloadDocumentStatus {
        DOWNLOADDING(1),
        DOWNLOAD_SUCCESS(2),
        DOWNLOAD_FAIL(3);

        public int value;

        DownloadDocumentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * String codes held in value. Most follow a colon-separated pattern whose prefix differs in
     * case from the constant names, so matching must use getValue(), not name(). No lookup exists;
     * compare with equals.
     */
    public enum WeSignCode {
        WeSign_EnvelopeOTP_Incorrect("Wesign:EnvelopeOTP:Incorrect"),
        WeSign_EnvelopeEmailOTP_Incorrect("Wesign:EnvelopeEmailOTP:Incorrect"),
        WeSign_EnvelopePassword_Required("Wesign:EnvelopePassword:Required"),
        WeSign_EnvelopeOTP_Locked("Wesign:EnvelopeOTP:Locked"),
        WeSign_EnvelopeEmailOTP_Locked("Wesign:EnvelopeEmailOTP:Locked"),
        WeSign_EnvelopeOTP_Required("Wesign:EnvelopeOTP:Required"),
        Wesign_EnvelopeEmailOTP_Required("Wesign:EnvelopeEmailOTP:Required"),
        failedVerificationTimes("failedVerificationTimes"),
        RSNotFoundToken("RSNotFoundToken"),
        RSDecodeTokenNotSuccess("RSDecodeTokenNotSuccess"),
        RSNotFoundCert("RSNotFoundCert"),
        RSCertIsNotValid("RSCertIsNotValid"),
        RSCertIsExpired("RSCertIsExpired"),
        RSCertIsRevoked("RSCertIsRevoked");
        public String value;

        WeSignCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Recent-document categories coded 0 to 4 in declaration order.
     */
    public enum RecentDocumentType {
        DOCUMENT_PROCESS(0),
        DOCUMENT_RECEIVER(1),
        DOCUMENT_SENT(2),
        DOCUMENT_WAIT_OTHER_SIGN(3),
        DOCUMENT_COMPLETED(4);

        public int value;

        RecentDocumentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Progress states of a document operation, 0 to 2.
     */
    public enum ProcessDocumentStatus {
        PROGRESS(0),
        SUCCESS(1),
        FAIL(2);

        public int value;

        ProcessDocumentStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Group kinds coded 1 and 2.
     */
    public enum DocumentGroupType {
        ENTER_OTP(1),
        PROCESS_DOCUMENT(2);

        public int value;

        DocumentGroupType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * How a signature is produced: 0 drawn, 1 sample, 2 image.
     */
    public enum SignatureTypeSelect {
        DRAW(0),
        SAMPLE(1),
        IMAGE(2);

        public int value;

        SignatureTypeSelect(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Permission keys whose String value equals the constant name. Lookups elsewhere read value,
     * so renaming a constant does not change the key.
     */
    public enum ListPermissionType {
        AddDocument("AddDocument"),
        SignMany("SignMany"),
        ViewDocument("ViewDocument"),
        EditDocument("EditDocument"),
        CancelDocument("CancelDocument"),
        AddFolder("AddFolder"),
        ViewFolder("ViewFolder"),
        EditFolder("EditFolder"),
        DeleteFolder("DeleteFolder"),
        AddTemplate("AddTemplate"),
        ViewTemplate("ViewTemplate"),
        EditTemplate("EditTemplate"),
        DeleteTemplate("DeleteTemplate"),
        ViewReport("ViewReport"),
        ViewSummaryInfo("ViewSummaryInfo"),
        EditSummaryInfo("EditSummaryInfo"),
        AddRole("AddRole"),
        EditRole("EditRole"),
        DeleteRole("DeleteRole"),
        AddUser("AddUser"),
        EditUserRole("EditUserRole"),
        DeleteUser("DeleteUser");

        public String value;

        ListPermissionType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Subsystem keys whose value equals the constant name, including its spelling.
     */
    public enum SubSystemCode {
        Document("Document"),
        Folder("Folder"),
        DocumentTemplate("DocumentTemplate"),
        Report("Report"),
        OrganizaitionSetting("OrganizaitionSetting");

        public String value;

        SubSystemCode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Notification actions coded 1 (delete) and 2 (read).
     */
    public enum NotificationActionType {
        DELETE(1),
        READ(2);

        public int value;

        NotificationActionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Participant roles 0 to 3, in declaration order.
     */
    public enum RoleType {
        Sign(0),
        RecipientOfTheCopy(1),
        Coordinator(2),
        Approval(3);

        public int value;

        RoleType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Bulk operations on documents coded 1 to 4.
     */
    public enum ProcessDocumentType {
        SIGN_ALL(1),
        APPROVAL_ALL(2),
        RESTORE_ALL(3),
        DELETE_ALL(4);

        public int value;

        ProcessDocumentType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Document filter: 1 for all documents, 2 for the user's own.
     */
    public enum DocumentFilterType {
        ALL_DOCUMENT(1),
        MY_DOCUMENT(2);

        public int value;

        DocumentFilterType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Points at which a license check is made, coded 0 to 4 in declaration order.
     */
    public enum ActionBeforeCheckLicense {
        OPEN_APP(0),
        AFTER_SIGN_AND_SEND_DOCUMENT(1),
        UPLOAD_DOCUMENT(2),
        SIGN_APPROVAL_COORDINATOR_DOCUMENT_REJECT(3),
        LOGIN(4)
        ;
        public int value;

        ActionBeforeCheckLicense(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * License kinds 0 to 2, as explained in the trailing comments.
     */
    public enum LicenseType { // loại gói sử dụng
        TRIAL(0), // dùng thử
        NORMAL(1),// cá nhân
        UNLIMITED(2),// không giới hạn
        ;

        public int value;

        LicenseType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Rejection kinds declared as coordinator (1), approval (2), sign (0). The ordinal therefore
     * differs from the value for every constant.
     */
    public enum TypeReject {
        REJECT_COORDINATOR(1), // Từ chối phối hợp
        REJECT_APPROVAL(2), // Từ chối phê duyệt
        REJECT_SIGN(0), // Từ chối ký
        ;
        public int value;

        TypeReject(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Request status strings whose value equals the constant name.
     */
    public enum VerifyPedingRequsetStatus {
        PENDING("PENDING"),
        SUCCESS("SUCCESS"),
        FAILED("FAILED"),
        CANCEL("CANCEL"),
        TIMEOUT("TIMEOUT");

        public String value;

        VerifyPedingRequsetStatus(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Connection state: 0 for not connected, 1 for connected.
     */
    public enum ConnecteSignStatus { // trạng thái kết nối Esign
        NOT_CONNECTED(0), // Không kết nối
        CONNECTED(1), // có kết nối
        ;
        public int value;

        ConnecteSignStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Other ways to receive an OTP, coded 0 to 3; getContent, getIcon and getType all key on these
     * codes.
     */
    public enum OTPAnotherWayType { // cách nhận OTP khác
        Email(0), //Xác thực bằng email
        PhoneNumber(1), // Xác thực bằng số điện thoại
        GoogleAuthen(2), // Xác thực bằng google authen
        MISASupport(3), // liên hệ hỗ trợ
        ;
        public int value;

        OTPAnotherWayType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Label per code; anything outside 0 to 3 leaves the switch and returns null.
         */
        public static String getContent(int value, Context context) {
            switch (value) {
                case 0:
                    return context.getString(R.string.receiver_otp_email);
                case 1:
                    return context.getString(R.string.receiver_otp_phone_number);
                case 2:
                    return context.getString(R.string.receiver_otp_google_authen);
                case 3:
                    return context.getString(R.string.misa_support);
            }
            return null;
        }

        /**
         * Icon per code. Codes 0 and 3 share ic_mess, and codes outside 0 to 3 return null.
         */
        public static Drawable getIcon(int value, Context context) {
            switch (value) {
                case 0:
                    return context.getResources().getDrawable(R.drawable.ic_mess);
                case 1:
                    return context.getResources().getDrawable(R.drawable.ic_wifi);
                case 2:
                    return context.getResources().getDrawable(R.drawable.ic_phone);
                case 3:
                    return context.getResources().getDrawable(R.drawable.ic_mess);
            }
            return null;
        }

        /**
         * An unknown code such as 4 or -1 falls back to GoogleAuthen (2) rather than null.
         */
        public static OTPAnotherWayType getType(int value) {
            for (OTPAnotherWayType m :
                    OTPAnotherWayType.values()) {
                if (m.getValue() == value)
                    return m;
            }
            return GoogleAuthen;
        }
    }

    /**
     * Item kinds for a signature-choosing list, coded 0 to 8 in declaration order, so each value
     * equals its ordinal.
     */
    public enum ChooseSignatureType {
        ELECTRONIC_SIGNATURE(0), // ký điện tử
        CERTIFICATE_NAME(1),
        TITLE_GROUP(2),
        DIGITAL_SIGNATURE(3), // ký số
        ADD_SIGNATURE(4),
        EDIT_DIGITAL_SIGNATURE(5),
        CONNECT_ESIGN_REMOTE_SIGNING(6),
        NO_DATA_DIGITAL_SIGNATURE(7),
        TITLE_SIGNATURE_ELECTRONIC(8),

        ;

        public int value;

        ChooseSignatureType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}
