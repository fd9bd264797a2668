/*
 * Looks in the disk cache for data stored under any of a list of keys, then starts a fetch from
 * the first cached file that a model loader can read. startNext checks the keys in order until a
 * cached file has loaders left to try. It then tries those loaders until one yields load data with
 * a load path. The fetcher reports to onDataReady or onLoadFailed, which pass the result on to the
 * callback tagged as a data disk cache source. The index fields keep progress between calls, so a
 * later startNext resumes where the last one stopped.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DataFetcherGenerator;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements DataFetcherGenerator,
        DataFetcher.DataCallback<Object> {
    public final List<Key> keys;
    public final DecodeHelper<?> helper;
    public final FetcherReadyCallback callback;

    /**
     * Starts at -1 so that the first increment in startNext selects key 0.
     */
    public int sourceIdIndex = -1;
    public Key sourceKey;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public volatile ModelLoader.LoadData<?> loadData;
    public File cacheFile;

    public DataCacheGenerator(List<Key> cacheKeys, DecodeHelper<?> helper,
                              FetcherReadyCallback cb) {
        this.keys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    public DataCacheGenerator(DecodeHelper<?> helper, FetcherReadyCallback cb) {
        this(helper.getCacheKeys(), helper, cb);
    }

    @Override
    public boolean startNext() {
        // Repeats while there is no loader list or the current list is used up. A key with no
        // cached file leaves the old list in place, so the loop moves on to the next key.
        while (modelLoaders == null || !hasNextModelLoader()) {
            sourceIdIndex++;
            if (sourceIdIndex >= keys.size()) {
                return false;
            }

            Key sourceId = keys.get(sourceIdIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.signature);
            cacheFile = helper.getDiskCache().get(originalKey);
            if (cacheFile != null) {
                this.sourceKey = sourceId;
                modelLoaders = helper.glideContext.getRegistry().getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }
        // Cleared before the loaders are tried, so that cancel never reaches a fetcher from an
        // earlier attempt.
        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> modelLoader = modelLoaders.get(modelLoaderIndex++);
            loadData =
                    modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
            // A loader that returns null, or data with no load path, is skipped, and the index
            // still moves past it.
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                started = true;
                loadData.fetcher.loadData(helper.priority, this);
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    @Override
    public void cancel() {
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onDataFetcherReady(sourceKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, sourceKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onDataFetcherFailed(sourceKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }
}
