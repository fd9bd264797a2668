package vn.com.cyretro.wesign.screen.document.process.processdocument;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * The documents of a running bulk action with their state: in progress, done, or failed with a
 * "sign again" action.
 */
public class ProcessDocumentAdapter extends BaseRecyclerViewAdapter<DocumentResponse> {

    public interface ItemActionListener {
        void onViewDocument(DocumentResponse document, int position);

        void resignDocument(DocumentResponse document, int position);
    }

    public final ItemActionListener listener;

    public ProcessDocumentAdapter(Activity activity, ItemActionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<DocumentResponse> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProcessViewHolder(mInflater.inflate(R.layout.item_process_document, parent, false));
    }

    public class ProcessViewHolder extends BaseViewHolder<DocumentResponse> {
        public TextView tvDocumentName;
        public ProgressBar pbProcess;
        public ImageView ivStatus;
        public TextView tvResign;

        public ProcessViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findViewByID(View itemView) {
            tvDocumentName = itemView.findViewById(R.id.tvDocumentName);
            pbProcess = itemView.findViewById(R.id.pbProcess);
            ivStatus = itemView.findViewById(R.id.ivStatus);
            tvResign = itemView.findViewById(R.id.tvResign);
        }

        @Override
        public void binData(DocumentResponse item, int position) {
            tvDocumentName.setText(item.getName());
            CommonEnum.ProcessDocumentStatus status = item.getProcessStatus();
            pbProcess.setVisibility(status == CommonEnum.ProcessDocumentStatus.PROGRESS ? View.VISIBLE : View.GONE);
            ivStatus.setVisibility(status == CommonEnum.ProcessDocumentStatus.PROGRESS || status == null ? View.GONE : View.VISIBLE);
            ivStatus.setImageResource(status == CommonEnum.ProcessDocumentStatus.SUCCESS ? R.drawable.ic_process_success : R.drawable.ic_process_fail);
            tvResign.setVisibility(status == CommonEnum.ProcessDocumentStatus.FAIL ? View.VISIBLE : View.GONE);
            tvResign.setOnClickListener(v -> listener.resignDocument(item, position));
            itemView.setOnClickListener(v -> listener.onViewDocument(item, position));
        }
    }
}
