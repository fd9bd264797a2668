package vn.com.cyretro.wesign.network.response.Document;

import com.google.gson.annotations.SerializedName;

/**
 * vị trí của chữ ký trên văn bản
 */
public class SignPositions {
   /* - int CoordinateX, CoordinateY: vị trí hiển thị của chữ ký trên trang
    - int PageNo:(string) từ 1 trở lên là số trang hiển thị chữ ký, dùng dấu phẩy ngăn cách các trang
    - int UserSignatureType: Loại chữ ký:
        + 1 - Viettel CA
        + 2 - MISA CA
        + 4 - Chữ ký ảnh
    => bắt buộc 1 loại giá trị khi request*/

   @SerializedName("CoordinateX")
   private  int CoordinateX;
   @SerializedName("CoordinateY")
   private  int CoordinateY;
   /**
    * The page is held as a single int. For example, PageNo 3 is index 2 once 1 is subtracted.
    */
   @SerializedName("PageNo")
   private  int PageNo;//đánh từ 1,2,3 --> LƯU Ý LÀ NHỚ -1 để đúng vị trí thực tế
   /**
    * This is 0 when the key is missing. Nothing here checks that it is one of the listed values.
    */
   @SerializedName("UserSignatureType")
   private  int UserSignatureType;

    public int getCoordinateX() {
        return CoordinateX;
    }

    public void setCoordinateX(int coordinateX) {
        CoordinateX = coordinateX;
    }

    public int getCoordinateY() {
        return CoordinateY;
    }

    public void setCoordinateY(int coordinateY) {
        CoordinateY = coordinateY;
    }

    public int getPageNo() {
        return PageNo;
    }

    public void setPageNo(int pageNo) {
        PageNo = pageNo;
    }

    public int getUserSignatureType() {
        return UserSignatureType;
    }

    public void setUserSignatureType(int userSignatureType) {
        UserSignatureType = userSignatureType;
    }
}
