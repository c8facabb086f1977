package app.image;

public final class CacheKey {
    public final Loader loader;
    public final kotlinx.coroutines.sync.Semaphore state;

    public CacheKey(int index, Loader loader) {
        this.loader = loader;
        // Reads a static field so its class is initialized first
        int ignored = I1.j_2.a;
        this.state = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(index, 0);
    }

    @Override
    public boolean equals(Object o) {
        // Every CacheKey equals every other, whatever its index or loader. The constant hashCode
        // stays consistent with that.
        return o instanceof CacheKey;
    }

    @Override
    public int hashCode() {
        return CacheKey.class.hashCode();
    }
}
