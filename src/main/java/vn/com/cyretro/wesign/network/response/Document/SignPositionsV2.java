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
   private transient int CoordinateX;
   /**
    * These fields hide the parent's fields of the same names and are left out of JSON. The
    * accessors below use the parent's copies.
    */
   @SerializedName("CoordinateY")
   private transient int CoordinateY;
   @SerializedName("PageNo")
   private transient int PageNo;//đánh từ 1,2,3 --> LƯU Ý LÀ NHỚ -1 để đúng vị trí thực tế
   @SerializedName("UserSignatureType")
   private transient int UserSignatureType;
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
     * Callers holding a SignPositions reference reach the parent's fields through this override.
     */
    @Override
    public int getCoordinateX() {
        return super.getCoordinateX();
    }

    @Override
    public void setCoordinateX(int coordinateX) {
        super.setCoordinateX(coordinateX);
    }

    @Override
    public int getCoordinateY() {
        return super.getCoordinateY();
    }

    @Override
    public void setCoordinateY(int coordinateY) {
        super.setCoordinateY(coordinateY);
    }

    @Override
    public int getPageNo() {
        return super.getPageNo();
    }

    @Override
    public void setPageNo(int pageNo) {
        super.setPageNo(pageNo);
    }

    @Override
    public int getUserSignatureType() {
        return super.getUserSignatureType();
    }

    @Override
    public void setUserSignatureType(int userSignatureType) {
        super.setUserSignatureType(userSignatureType);
    }
}
