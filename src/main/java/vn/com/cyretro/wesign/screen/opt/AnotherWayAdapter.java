/*
 * Lists AnotherWay entries in a RecyclerView. It creates one AnotherWayHolder per row from
 * item_another_way and passes each holder the same callback.
 */
package vn.com.cyretro.wesign.screen.opt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.network.model.AnotherWay;

/**
 * The list of other ways to receive the OTP.
 */
public class AnotherWayAdapter extends RecyclerView.Adapter<AnotherWayHolder> {
    public final Context context;
    public final AnotherWayHolder.ICallbackItem callback;
    public List<AnotherWay> data = new ArrayList<>();

    public AnotherWayAdapter(Context context, AnotherWayHolder.ICallbackItem callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setData(List<AnotherWay> data) {
        // The list reference is stored as given, and nothing is notified here. The caller must
        // refresh the adapter after setting new data.
        this.data = data;
    }

    @NonNull
    @Override
    public AnotherWayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnotherWayHolder(LayoutInflater.from(context).inflate(R.layout.item_another_way, parent, false), callback);
    }

    @Override
    public void onBindViewHolder(@NonNull AnotherWayHolder holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows and onBindViewHolder is
        // never asked for a position.
        return data == null ? 0 : data.size();
    }
}
