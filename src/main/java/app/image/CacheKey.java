package app.image;

public final class CacheKey {
    public final Loader loader;
    public final I1.i_2 state;

    public CacheKey(int index, Loader loader) {
        this.loader = loader;
        // Reads a static field so its class is initialized first
        int ignored = I1.j_2.a;
        this.state = new I1.i_2(index, 0);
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
