/*
 * Uses one storage field and one int for four roles, chosen by constructor: an Object[] stack for
 * pooling, a Map with a code for JSON output, a String id with a count for a client call, and a
 * StringHolder read by getValue. Each method casts storage to the type its role needs, so it works
 * only on an instance built for that role.
 */
package util.pool;

import android.util.JsonWriter;

import ads.JsonMaps;
import ads.JsonWritable;
import ads.StringHolder;

import apicalls.ClientCall;

import com.google.android.gms.games.internal.zzf;

import java.io.IOException;
import java.util.Map;

import tasks.CompletionSource;

public class BoundedPool<T> implements ObjectPool<T>, ClientCall, JsonWritable  {

    public final Object storage;
    public int currentIndex;

    public BoundedPool(Object storage, int currentIndex) {
        this.storage = storage;
        this.currentIndex = currentIndex;
    }

    /**
     * Creates a new instance.
     *
     * @param maxInstances The max number of instances to pool.
     */
    public BoundedPool(int maxInstances) {
        // With this constructor currentIndex starts at 0, meaning the pool is empty.
        if (maxInstances <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        storage = new Object[maxInstances];
    }

    public BoundedPool(int currentIndex, Map storage) {
        this.currentIndex = currentIndex;
        this.storage = storage;
    }

    /** Writes the stored code and the stored map as a "params" JSON object. */
    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        int code = this.currentIndex;
        Map params = (Map) this.storage;
        // Writes {"params":{"firstline":{"code":N}, ...}}, with the entries JsonMaps.writeMap
        // writes for the map filling the rest of params.
        writer.name("params").beginObject();
        writer.name("firstline").beginObject();
        writer.name("code").value(code);
        writer.endObject();
        JsonMaps.writeMap(writer, params);
        writer.endObject();
    }

    @Override
    public T acquire() {
        // Last in, first out: after releasing A then B, acquire returns B and currentIndex drops
        // from 2 to 1. The emptied slot is nulled so the pool no longer holds the handed-out
        // object.
        if (currentIndex > 0) {
            final int lastIndex = currentIndex - 1;
            @SuppressWarnings("unchecked")
            final T instance = (T) ((Object[]) storage)[lastIndex];
            ((Object[]) storage)[lastIndex] = null;
            currentIndex--;
            return instance;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        // Duplicates are found with == over the filled slots, so an equal but distinct object is
        // still accepted.
        if (isInPool(instance)) {
            throw new IllegalStateException("Already in the pool!");
        }
        // A full pool returns false and leaves the instance out of the pool.
        if (currentIndex < ((Object[]) storage).length) {
            ((Object[]) storage)[currentIndex] = instance;
            currentIndex++;
            return true;
        }
        return false;
    }

    public String getValue() {
        return ((StringHolder) storage).value;
    }

    @Override
    public void accept(Object client, Object completion) {
        String id = (String) this.storage;
        int count = this.currentIndex;
        ((zzf) client).zza((CompletionSource) completion, id, count, true, false);
    }

    private boolean isInPool(T instance) {
        for (int i = 0; i < currentIndex; i++) {
            if (((Object[]) storage)[i] == instance) {
                return true;
            }
        }
        return false;
    }

}
