/*
 * Gson adapter that lets JSON patch a collection instead of only replacing it. Writing, and
 * reading anything that is not a JSON object, go straight to the wrapped adapter. A JSON object is
 * read as a sequence of merge operations named $add, $remove or $clear, applied in order to a
 * collection that starts empty. For example, {"$add":[1,2],"$remove":[1]} yields [2].
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;

public final class CollectionMergeTypeAdapter extends TypeAdapter<Collection> {
    /**
     * Passed to the wrapped adapter's fromJsonTree to obtain the empty starting collection for a
     * merge.
     */
    public static final JsonElement EMPTY_JSON_ARRAY = new JsonArray();
    public final TypeAdapter<Collection> collectionAdapter;

    public CollectionMergeTypeAdapter(TypeAdapter<Collection> realCollectionAdapter) {
        this.collectionAdapter = realCollectionAdapter;
    }

    @Override
    public void write(JsonWriter out, Collection value) throws IOException {
        this.collectionAdapter.write(out, value);
    }

    @Override
    public Collection read(JsonReader in) throws IOException {
        Collection collection;
        JsonToken nextToken = in.peek();
        if (nextToken == JsonToken.BEGIN_OBJECT) {
            collection = this.collectionAdapter.fromJsonTree(EMPTY_JSON_ARRAY);
            in.beginObject();
            while (in.hasNext()) {
                // Any key other than the three operation names makes valueOf throw
                // IllegalArgumentException, which aborts the read.
                MergeOperation operation = MergeOperation.valueOf(in.nextName());
                if (operation == MergeOperation.$clear) {
                    // The value under $clear is skipped unread, whatever it holds, and null is
                    // passed because clear ignores its source.
                    in.skipValue();
                }
                // Every other operation reads its value as a collection through the wrapped
                // adapter, and each key acts on the result of the earlier ones.
                operation.apply(collection, operation == MergeOperation.$clear ? null : this.collectionAdapter.read(in));
            }
            in.endObject();
        } else {
            // Arrays, null and any other token are parsed by the wrapped adapter unchanged.
            collection = this.collectionAdapter.read(in);
        }
        return collection;
    }

    /**
     * The constant names double as JSON keys, so they must match the keys exactly, including the
     * dollar sign.
     */
    public enum MergeOperation {
        $add {
            @Override
            public void apply(Collection original, Collection source) {
                original.addAll(source);
            }
        },
        $remove {
            @Override
            public void apply(Collection original, Collection source) {
                original.removeAll(source);
            }
        },
        $clear {
            @Override
            public void apply(Collection original, Collection source) {
                original.clear();
            }
        };

        public abstract void apply(Collection collection, Collection collection2);
    }
}
