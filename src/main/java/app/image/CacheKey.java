package app.image;

public final class CacheKey {
    public final int index;
    public final Loader loader;
    public final kotlinx.coroutines.sync.Semaphore state;

    public CacheKey(int index, Loader loader) {
        this.index = index;
        this.loader = loader;
        this.state = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(index, 0);
    }

    @Override
    public boolean equals(Object o) {
        // Keys with the same index and loader are equal; hashCode is built from the same two.
        return o instanceof CacheKey && ((CacheKey) o).index == index && java.util.Objects.equals(((CacheKey) o).loader, loader);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(index, loader);
    }
}
