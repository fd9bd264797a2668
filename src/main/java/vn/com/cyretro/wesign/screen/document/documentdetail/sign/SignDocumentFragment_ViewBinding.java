/*
 * The constructor finds each view in the fragment's root and stores it in the fragment's field,
 * then gives each clickable id one debounced listener that forwards to target.onClick. unbind
 * undoes this: it nulls those fields and removes the listeners, so the fragment keeps no views of
 * a destroyed hierarchy. findRequiredViewAsType throws when an id is missing or of another type,
 * so the layout must contain every view listed. Each binding can be unbound once.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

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

/**
 * Butter Knife binding for SignDocumentFragment (BaseNormalFragment's ButterKnife.bind(this, view)
 * finds it by name): its @BindView fields, and its @OnClick ids wired to target.onClick.
 */
public class SignDocumentFragment_ViewBinding implements Unbinder {
  public SignDocumentFragment target;
  /**
   * The views that got click listeners, in clickIds order, kept so unbind can remove them.
   */
  public View[] clickViews;

  /**
   * Marked for the main thread, where the fragment's views are read and their listeners set.
   */
  @UiThread
  public SignDocumentFragment_ViewBinding(SignDocumentFragment target, View source) {
    this.target = target;

    // The field name differs from the id here (llContent is bound to rlContent and typed
    // RelativeLayout); the quoted text only shows up in the error message when the view is missing
    // or of the wrong type.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.rlContent, "field 'llContent'", RelativeLayout.class);
    target.processPage = Utils.findRequiredViewAsType(source, R.id.processPage, "field 'processPage'", VerticalSeekBar.class);
    target.processBar = Utils.findRequiredViewAsType(source, R.id.processBar, "field 'processBar'", ProgressBar.class);
    target.zlDocument = Utils.findRequiredViewAsType(source, R.id.zlDocument, "field 'zlDocument'", ZoomLayout.class);
    target.llNextPositionSignature = Utils.findRequiredViewAsType(source, R.id.llNextPositionSignature, "field 'llNextPositionSignature'", LinearLayout.class);
    target.ivPagePdf = Utils.findRequiredViewAsType(source, R.id.ivPagePdf, "field 'ivPagePdf'", ImageView.class);
    target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.ivArrowUp, "field 'ivArrowUp'", ImageView.class);
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.ivArrowDown, "field 'ivArrowDown'", ImageView.class);
    target.ctvNextFileIndex = Utils.findRequiredViewAsType(source, R.id.ctvNextFileIndex, "field 'ctvNextFileIndex'", TextView.class);
    target.ctvNextFileName = Utils.findRequiredViewAsType(source, R.id.ctvNextFileName, "field 'ctvNextFileName'", TextView.class);
    target.lnNextFileInfo = Utils.findRequiredViewAsType(source, R.id.lnNextFileInfo, "field 'lnNextFileInfo'", LinearLayout.class);
    target.ctvDocPage = Utils.findRequiredViewAsType(source, R.id.ctvDocPage, "field 'ctvDocPage'", CustomTexView.class);
    target.ctvIndextDoc = Utils.findRequiredViewAsType(source, R.id.ctvIndextDoc, "field 'ctvIndextDoc'", CustomTexView.class);
    target.ctvDocName = Utils.findRequiredViewAsType(source, R.id.ctvDocName, "field 'ctvDocName'", CustomTexView.class);
    target.ctvDocNameFooter = Utils.findRequiredViewAsType(source, R.id.ctvDocNameFooter, "field 'ctvDocNameFooter'", CustomTexView.class);
    target.rlSign = Utils.findRequiredViewAsType(source, R.id.rlSign, "field 'rlSign'", RelativeLayout.class);
    target.ctvNext = Utils.findRequiredViewAsType(source, R.id.ctvNext, "field 'ctvNext'", CustomTexView.class);
    target.ctvMainSignature = Utils.findRequiredViewAsType(source, R.id.ctvMainSignature, "field 'ctvMainSignature'", CustomTexView.class);
    target.ctvMainSignatureDigital = Utils.findRequiredViewAsType(source, R.id.ctvMainSignatureDigital, "field 'ctvMainSignatureDigital'", CustomTexView.class);
    target.ctvFlashSignature = Utils.findRequiredViewAsType(source, R.id.ctvFlashSignature, "field 'ctvFlashSignature'", CustomTexView.class);
    target.ctvPositionSignature = Utils.findRequiredViewAsType(source, R.id.ctvPositionSignature, "field 'ctvPositionSignature'", CustomTexView.class);
    target.rlSlectFile = Utils.findRequiredViewAsType(source, R.id.rlSlectFile, "field 'rlSlectFile'", RelativeLayout.class);
    target.lnApproveDocument = Utils.findRequiredViewAsType(source, R.id.lnApproveDocument, "field 'lnApproveDocument'", LinearLayout.class);
    target.llSignatureType = Utils.findRequiredViewAsType(source, R.id.llSignatureType, "field 'llSignatureType'", LinearLayout.class);
    target.tvTextFake = Utils.findRequiredViewAsType(source, R.id.tvTextFake, "field 'tvTextFake'", TextView.class);
    // tvApproval gets a click listener but no field, so it is looked up only here; all seven views
    // share target.onClick, which receives the tapped view.
    int[] clickIds = {R.id.ctvNext, R.id.ctvFlashSignature, R.id.ctvMainSignature, R.id.ctvMainSignatureDigital,
        R.id.tvApproval, R.id.ivArrowUp, R.id.ivArrowDown};
    clickViews = new View[clickIds.length];
    for (int i = 0; i < clickIds.length; i++) {
      // A missing id stops construction with the fields already set but the later listeners not
      // attached.
      clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
      // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
      // the previous one, so a quick double tap reaches onClick once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDocumentFragment target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the fragment too.
    this.target = null;

    // From here on these fields stay null until the next bind, so fragment code running after its
    // view is destroyed must not expect them.
    target.llContent = null;
    target.processPage = null;
    target.processBar = null;
    target.zlDocument = null;
    target.llNextPositionSignature = null;
    target.ivPagePdf = null;
    target.ivArrowUp = null;
    target.ivArrowDown = null;
    target.ctvNextFileIndex = null;
    target.ctvNextFileName = null;
    target.lnNextFileInfo = null;
    target.ctvDocPage = null;
    target.ctvIndextDoc = null;
    target.ctvDocName = null;
    target.ctvDocNameFooter = null;
    target.rlSign = null;
    target.ctvNext = null;
    target.ctvMainSignature = null;
    target.ctvMainSignatureDigital = null;
    target.ctvFlashSignature = null;
    target.ctvPositionSignature = null;
    target.rlSlectFile = null;
    target.lnApproveDocument = null;
    target.llSignatureType = null;
    target.tvTextFake = null;

    // clickViews is filled by the constructor for every id, so each listener set there is removed
    // here.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
