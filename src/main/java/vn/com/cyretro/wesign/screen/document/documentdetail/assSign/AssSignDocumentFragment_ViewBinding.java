/*
 * Connects an AssSignDocumentFragment to the views of its inflated layout, and later releases
 * them. The constructor looks up each view by id in the source view. It casts the view to the
 * field's type and stores it straight into the fragment's field. For the up arrow, down arrow and
 * next views it also installs a click listener that forwards to the fragment's onClick. Those
 * three views are also kept here so unbind can detach their listeners. After binding, unbind may
 * be called once; a second call throws.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.VerticalSeekBar;
import vn.com.cyretro.wesign.customview.zoomview.ZoomLayout;

public class AssSignDocumentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings have been
   * released, which is how a second unbind call is detected.
   */
  public AssSignDocumentFragment target;
  /**
   * The views that received click listeners, held so unbind can remove those listeners after the
   * fragment's own fields have been cleared.
   */
  public View arrowUpView;
  public View arrowDownView;
  public View nextView;

  @UiThread
  public AssSignDocumentFragment_ViewBinding(AssSignDocumentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source layout or if the view is not of the
    // given class. The quoted string names the field in that error message.
    target.ctvDocName = Utils.findRequiredViewAsType(source, R.id.ctvDocName, "field 'ctvDocName'", CustomTexView.class);
    target.ctvIndextDoc = Utils.findRequiredViewAsType(source, R.id.ctvIndextDoc, "field 'ctvIndextDoc'", CustomTexView.class);
    target.ivPagePdf = Utils.findRequiredViewAsType(source, R.id.ivPagePdf, "field 'ivPagePdf'", ImageView.class);
    target.rlSlectFile = Utils.findRequiredViewAsType(source, R.id.rlSlectFile, "field 'rlSlectFile'", RelativeLayout.class);
    // Field names and ids differ in places: llContent receives the view with id rlContent,
    // ctvMainSign gets ctvMainSignature, and ctvLabel gets ctvFlashSignature.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'llContent'", RelativeLayout.class);
    target.ctvDocPage = Utils.findRequiredViewAsType(source, R.id.ctvDocPage, "field 'ctvDocPage'", CustomTexView.class);
    target.ctvDocNameFooter = Utils.findRequiredViewAsType(source, R.id.ctvDocNameFooter, "field 'ctvDocNameFooter'", CustomTexView.class);
    target.ctvMainSign = Utils.findRequiredViewAsType(source, R.id.ctvMainSignature, "field 'ctvMainSign'", CustomTexView.class);
    target.ctvMainSignatureDigital = Utils.findRequiredViewAsType(source, R.id.ctvMainSignatureDigital, "field 'ctvMainSignatureDigital'", CustomTexView.class);
    target.ctvLabel = Utils.findRequiredViewAsType(source, R.id.ctvFlashSignature, "field 'ctvLabel'", CustomTexView.class);
    target.llSignatureType = Utils.findRequiredViewAsType(source, R.id.llSignatureType, "field 'llSignatureType'", LinearLayout.class);
    target.llNextPositionSignature = Utils.findRequiredViewAsType(source, R.id.llNextPositionSignature, "field 'llNextPositionSignature'", LinearLayout.class);
    target.zlDocument = Utils.findRequiredViewAsType(source, R.id.zlDocument, "field 'zlDocument'", ZoomLayout.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rlSign, "field 'rlSign'", RelativeLayout.class);
    View view;
    // The lookup and the cast are split here because the same view object is needed both for the
    // field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ivArrowUp, "field 'ivArrowUp' and method 'onClick'");
    target.ivArrowUp = Utils.castView(view, R.id.ivArrowUp, "field 'ivArrowUp'", ImageView.class);
    arrowUpView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
    // rapid taps reach the fragment's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArrowDown, "field 'ivArrowDown' and method 'onClick'");
    target.ivArrowDown = Utils.castView(view, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
    arrowDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctvNext, "field 'ctvNext' and method 'onClick'");
    target.ctvNext = Utils.castView(view, R.id.ctvNext, "field 'ctvNext'", CustomTexView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ctvPositionSignature = Utils.findRequiredViewAsType(source, R.id.ctvPositionSignature, "field 'ctvPositionSignature'", CustomTexView.class);
    target.processBar = Utils.findRequiredViewAsType(source, R.id.processBar, "field 'processBar'", ProgressBar.class);
    target.lnNextFileInfo = Utils.findRequiredViewAsType(source, R.id.lnNextFileInfo, "field 'lnNextFileInfo'", LinearLayout.class);
    target.ctvNextFileIndex = Utils.findRequiredViewAsType(source, R.id.ctvNextFileIndex, "field 'ctvNextFileIndex'", TextView.class);
    target.ctvNextFileName = Utils.findRequiredViewAsType(source, R.id.ctvNextFileName, "field 'ctvNextFileName'", TextView.class);
    target.processPage = Utils.findRequiredViewAsType(source, R.id.processPage, "field 'processPage'", VerticalSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssSignDocumentFragment target = this.target;
    // target is read first and nulled before the fields are cleared, so a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvDocName = null;
    target.ctvIndextDoc = null;
    target.ivPagePdf = null;
    target.rlSlectFile = null;
    target.llContent = null;
    target.ctvDocPage = null;
    target.ctvDocNameFooter = null;
    target.ctvMainSign = null;
    target.ctvMainSignatureDigital = null;
    target.ctvLabel = null;
    target.llSignatureType = null;
    target.llNextPositionSignature = null;
    target.zlDocument = null;
    target.rlSign = null;
    target.ivArrowUp = null;
    target.ivArrowDown = null;
    target.ctvNext = null;
    target.ctvPositionSignature = null;
    target.processBar = null;
    target.lnNextFileInfo = null;
    target.ctvNextFileIndex = null;
    target.ctvNextFileName = null;
    target.processPage = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from still
    // referring to it after unbinding.
    arrowUpView.setOnClickListener(null);
    arrowUpView = null;
    arrowDownView.setOnClickListener(null);
    arrowDownView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
