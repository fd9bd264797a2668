package vn.com.cyretro.wesign.network.response.Document;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.annotations.SerializedName;

/**
 * vị trí của chữ ký trên văn bản, kèm thông tin hiển thị trên giao diện
 */
public class SignPositionsV2  extends SignPositions {
   /* - int CoordinateX, CoordinateY: vị trí hiển thị của chữ ký trên trang
    - int PageNo:(string) từ 1 trở lên là số trang hiển thị chữ ký, dùng dấu phẩy tách cách các trang
    - int UserSignatureType: Loại chữ ký:
        + 1 - Viettel CA
        + 2 - MISA CA
        + 4 - Chữ ký ảnh
    => bắt buộc 1 loại giá trị khi request*/
   @SerializedName("CoordinateX")
   private  int CoordinateX;
   /**
    * These fields hide the parent's fields of the same names. The accessors below are overridden
    * so they use only these copies.
    */
   @SerializedName("CoordinateY")
   private  int CoordinateY;
   @SerializedName("PageNo")
   private  int PageNo;//đánh từ 1,2,3 --> LƯU Ý LÀ NHỚ -1 để đúng vị trí thực tế
   @SerializedName("UserSignatureType")
   private  int UserSignatureType;
   //field for ui
   private boolean isSign;
   /**
    * A View keeps its Context alive, so this object should not outlive the screen that created the
    * view.
    */
   private View viewSignature;
   private ViewGroup.LayoutParams layoutParams;
    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public View getViewSignature() {
        return viewSignature;
    }

    public void setViewSignature(View viewSignature) {
        this.viewSignature = viewSignature;
    }

    public ViewGroup.LayoutParams getLayoutParams() {
        return layoutParams;
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    /**
     * Callers holding a SignPositions reference reach these fields through this override, not the
     * parent's.
     */
    @Override
    public int getCoordinateX() {
        return CoordinateX;
    }

    @Override
    public void setCoordinateX(int coordinateX) {
        CoordinateX = coordinateX;
    }

    @Override
    public int getCoordinateY() {
        return CoordinateY;
    }

    @Override
    public void setCoordinateY(int coordinateY) {
        CoordinateY = coordinateY;
    }

    @Override
    public int getPageNo() {
        return PageNo;
    }

    @Override
    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    @Override
    public int getUserSignatureType() {
        return UserSignatureType;
    }

    @Override
    public void setUserSignatureType(int userSignatureType) {
        UserSignatureType = userSignatureType;
    }
}
